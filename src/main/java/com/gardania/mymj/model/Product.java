/*
 * Serializable SKU with its price in fen, stock, quantity and presents. The quantity used for
 * display and counting comes from the bound text field when that holds a valid integer, and from
 * the server quantity otherwise. Equality and hashing depend only on skuId.
 */
package com.gardania.mymj.model;

import android.databinding.ObservableField;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * 商品(sku)，价格单位为分
 */
public class Product implements Serializable, IComplaint {
    public String skuId;
    public String skuName;
    public String thumbUrl;
    public int stock;
    public long retailPrice;
    public int quantity;
    public List<PresentsEntity> presents;

    // 购物车数量输入框的绑定值，只是界面状态，不参与 JSON
    public transient ObservableField<String> quantity2 = new ObservableField<>();

    public int getQuantity() {
        try {
            // A null field, or text that is null, empty or non-numeric, throws
            // NumberFormatException; so "3" gives 3, while "" gives quantity. A null field can
            // occur because Java deserialization leaves transient fields null.
            return Integer.parseInt(quantity2 == null ? null : quantity2.get());
        } catch (NumberFormatException e) {
            return quantity;
        }
    }

    public String getRealMarketPrice() {
        return String.format(Locale.getDefault(), "%.2f", retailPrice / 100d);
    }

    public String getSkuName() {
        return skuName;
    }

    @Override
    public String getName() {
        return getSkuName();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Product)) return false;
        String other = ((Product) o).skuId;
        // Two products with the same skuId are equal whatever their quantities or subclass, so
        // lookups in lists and sets match by SKU.
        return skuId == null ? other == null : skuId.equals(other);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: the same skuId gives the same hash, and a null id hashes to 0.
        return skuId == null ? 0 : skuId.hashCode();
    }

    /**
     * 赠品
     */
    public static class PresentsEntity implements Serializable {
        public String skuName;
        public int quantity;
    }
}
