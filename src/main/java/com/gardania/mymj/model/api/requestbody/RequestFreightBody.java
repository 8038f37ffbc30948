/*
 * Freight request pairing a delivery address id with a list of SKU id and quantity pairs, each
 * pair being a ProductsEntity.
 */
package com.gardania.mymj.model.api.requestbody;

import java.util.List;

/**
 * 计算运费（JSON）
 */
public class RequestFreightBody {
    public String addressId;
    public List<ProductsEntity> products;

    public RequestFreightBody(String addressId, List<ProductsEntity> products) {
        this.addressId = addressId;
        this.products = products;
    }

    public static class ProductsEntity {
        public String skuId;
        public int quantity;

        public ProductsEntity(String skuId, int quantity) {
            this.skuId = skuId;
            this.quantity = quantity;
        }
    }
}
