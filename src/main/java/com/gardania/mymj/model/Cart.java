/*
 * Serializable cart holding its SKU items; Quantity carries just a single count.
 */
package com.gardania.mymj.model;

import java.io.Serializable;
import java.util.List;

public class Cart implements Serializable {
    public List<CartItem> skuProductList;

    public static class Quantity implements Serializable {
        public int quantity;
    }
}
