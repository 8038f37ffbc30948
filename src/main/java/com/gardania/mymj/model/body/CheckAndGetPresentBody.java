/*
 * Pairs a SKU id with its quantity, both set once by the constructor.
 */
package com.gardania.mymj.model.body;

/**
 * 下单前查询赠品（JSON 数组的一项）
 */
public class CheckAndGetPresentBody {
    public String skuId;
    public int quantity;

    public CheckAndGetPresentBody(String skuId, int quantity) {
        this.skuId = skuId;
        this.quantity = quantity;
    }
}
