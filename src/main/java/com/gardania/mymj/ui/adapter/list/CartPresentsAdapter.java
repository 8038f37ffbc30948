/*
 * Lists one item's gifts, showing each gift's sku name and quantity with an "x" prefix, so
 * quantity 2 reads "x2".
 */
package com.gardania.mymj.ui.adapter.list;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardania.mymj.R;
import com.gardania.mymj.model.Product;

import java.util.List;

public class CartPresentsAdapter extends BaseQuickAdapter<Product.PresentsEntity, BaseViewHolder> {

    public CartPresentsAdapter(@Nullable List<Product.PresentsEntity> data) {
        super(R.layout.item_cart_presents, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Product.PresentsEntity item) {
        helper.setText(R.id.tvName, item.skuName);
        helper.setText(R.id.tvQuantity, "x" + item.quantity);
    }
}
