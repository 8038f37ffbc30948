/*
 * Binds cart items into product rows on a header/footer adapter, then sets the name view to a
 * tagged title built from the item's SKU name and tags.
 */
package com.gardania.mymj.ui.adapter.list;

import android.databinding.ViewDataBinding;

import com.gardania.mymj.R;
import com.gardania.mymj.databinding.ViewItemProductBinding;
import com.gardania.mymj.model.CartItem;
import com.gardania.mymj.utils.TextViewUtil;

public class ProductAdapter extends HFAdapter<CartItem> {

    @Override
    protected int getLayoutId(int position) {
        return R.layout.view_item_product;
    }

    @Override
    protected void onBindData(ViewDataBinding dataBinding, CartItem data, int position) {
        ViewItemProductBinding binding = (ViewItemProductBinding) dataBinding;
        // The tagged title is written after the base binding, so it is the last value written to
        // the name view.
        super.onBindData(dataBinding, data, position);
        TextViewUtil.setTagTitle(binding.tvName,data.skuName,data.tags);
    }

}
