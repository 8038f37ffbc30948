/*
 * Carries an order submission: address id, cart items, buyer remark and the chosen gift activity
 * and gift SKU, all stored as passed, with the product list held by reference.
 */
package com.gardania.mymj.model.api.requestbody;

import com.gardania.mymj.model.CartItem;

import java.util.ArrayList;

/**
 * 下单（JSON）：地址、商品、买家留言，以及选中的赠品活动和赠品
 */
public class OrderRequestBody {
    public String addressId;
    public ArrayList<CartItem> products;
    public String remark;
    public String activeId;
    public String skuId;

    public OrderRequestBody(String addressId, ArrayList<CartItem> products, String remark,
                            String activeId, String skuId) {
        this.addressId = addressId;
        this.products = products;
        this.remark = remark;
        this.activeId = activeId;
        this.skuId = skuId;
    }
}
