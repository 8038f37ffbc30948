/*
 * Serializable result of a pre-order present check: the activity's title and the presents that can
 * be chosen, each with its activity id, SKU, image, properties and quantity.
 */
package com.gardania.mymj.model;

import java.io.Serializable;
import java.util.List;

/**
 * 下单前检查到的赠品活动及可选赠品
 */
public class CheckAndGetPresent implements Serializable {
    public OrderActiveBean orderActiveBean;
    public List<ProductsEntity> products;

    public static class OrderActiveBean implements Serializable {
        public String title;
    }

    public static class ProductsEntity implements Serializable {
        public String activeId;
        public String skuId;
        public String skuName;
        public String thumbUrl;
        public String properties;
        public int quantity;
    }
}
