/*
 * Serializable checkout group that wraps a list of cart items.
 */
package com.gardania.mymj.model;

import java.io.Serializable;
import java.util.List;

/**
 * 结算页的商品分组
 */
public class CartAccountItem implements Serializable {
    public List<CartItem> skuProductList;
}
