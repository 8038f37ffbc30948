/*
 * Binds each CartItem to the view_item_balance layout. When the item carries gifts (presents), it
 * fills a nested vertical list through CartPresentsAdapter; otherwise it hides the gift section.
 */
package com.gardania.mymj.ui.adapter.list;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gardania.mymj.R;
import com.gardania.mymj.databinding.ViewItemBalanceBinding;
import com.gardania.mymj.model.CartItem;
import com.gardania.mymj.model.Product;
import com.gardania.mymj.ui.adapter.simple.SimpleAdapter;

import java.util.List;

public class BalanceProductAdapter extends SimpleAdapter<CartItem> {

    @Override
    protected int getLayoutId(int position) {
        return R.layout.view_item_balance;
    }

    @Override
    protected void onBindData(ViewDataBinding binding, CartItem data, int position) {
        super.onBindData(binding, data, position);
        ViewItemBalanceBinding b = (ViewItemBalanceBinding) binding;
        // A null list and an empty list both take the hide branch. Setting GONE explicitly matters
        // because a recycled row may still be VISIBLE from an earlier item.
        if (data.presents != null && data.presents.size() > 0) {
            b.layoutPresents.setVisibility(View.VISIBLE);
            setPresentsList(b.rvPresents, data.presents);
        } else {
            b.layoutPresents.setVisibility(View.GONE);
        }
    }

    /**
     * 设置赠品列表
     *
     * @param rvPresents rv
     * @param presents   赠品集合
     */
    private void setPresentsList(RecyclerView rvPresents, List<Product.PresentsEntity> presents) {
        // A new adapter and a default vertical LinearLayoutManager are attached on every bind,
        // replacing whatever the recycled nested list showed before.
        CartPresentsAdapter cartPresentsAdapter = new CartPresentsAdapter(presents);
        rvPresents.setLayoutManager(new LinearLayoutManager(rvPresents.getContext()));
        rvPresents.setAdapter(cartPresentsAdapter);
    }
}
