/*
 * Highlights a single category row by position. The selection starts at 0, so the first row is
 * highlighted until setSelected is called.
 */
package com.gardania.mymj.ui.adapter.list;

import android.databinding.ViewDataBinding;

import com.gardania.mymj.R;
import com.gardania.mymj.databinding.ViewItemCategoryBinding;
import com.gardania.mymj.model.Category;
import com.gardania.mymj.ui.adapter.simple.SimpleAdapter;

public class CategoryAdapter extends SimpleAdapter<Category> {
    private int selected;

    @Override
    protected int getLayoutId(int position) {
        return R.layout.view_item_category;
    }

    @Override
    protected void onBindData(ViewDataBinding binding, Category data, int position) {
        super.onBindData(binding, data, position);
        ViewItemCategoryBinding b = (ViewItemCategoryBinding) binding;
        b.setSelected(selected == position);
    }

    public void setSelected(int position) {
        this.selected = position;
        // A full refresh rebinds both the previously highlighted row and the newly highlighted
        // one.
        notifyDataSetChanged();
    }
}
