/*
 * Extends Product with the SPU, display and member-price fields used for cart, checkout and order
 * lines.
 */
package com.gardania.mymj.model;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 购物车、下单、订单中的商品
 */
public class CartItem extends Product {
    public String spuId;
    public String productName;
    public String properties;
    // 订单商品的转采购状态，2 = 需卖家自己发货
    public int transferStatus;
    public int showMemberTypePriceStatus;
    public String showMemberTypeStr;
    public long showMemberTypeTotalPrice;
    public ArrayList<Tag> tags;

    public String getSpuId() {
        return spuId;
    }

    public String getImage() {
        return thumbUrl;
    }

    public String getOrderShowPrice() {
        // Turns the amount in fen into yuan: 1999 gives ¥19.99.
        return String.format(Locale.getDefault(), "¥%.2f", retailPrice / 100d);
    }

    public void setBindingQuantity(int quantity) {
        // 只在第一次绑定时初始化，重新绑定时保留已修改的数量
        if (quantity2.get() == null) {
            // Stores the number as text in the bound input field, which getQuantity then prefers
            // over quantity.
            quantity2.set(String.valueOf(quantity));
        }
    }

    @Override
    public String getSkuName() {
        // Falls back to productName when the SKU name is missing.
        return skuName == null ? productName : skuName;
    }
}
