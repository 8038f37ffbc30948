/*
 * Lists products with one item layout, gaining optional header and footer support from HFAdapter.
 */
package com.gardania.mymj.ui.adapter.list;

import com.gardania.mymj.R;
import com.gardania.mymj.model.Product;

/**
 * 发现商品列表适配器
 */
public class HomeAdapter extends HFAdapter<Product> {
    @Override
    protected int getLayoutId(int type) {
        return R.layout.view_item_home_product;
    }

}
