/*
 * Serializable SPU detail whose sku list links property value ids and SKU ids in both directions:
 * one lookup returns a SKU's value ids, and the other finds the first SKU that holds the chosen
 * values.
 */
package com.gardania.mymj.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品(spu)详情：图片、规格、规格组合对应的 sku
 */
public class SpuDetail implements Serializable {
    // 秒杀开始/结束时间 yyyy-MM-dd HH:mm:ss，非秒杀为空
    public String sellBegin;
    public String sellEnd;
    public String content;
    public ArrayList<String> images;
    public ArrayList<Property> properties;
    public ArrayList<Tag> tags;
    public ArrayList<Sku> skus;

    /**
     * sku 对应的规格值 id
     */
    public List<String> getPropertyValueIds(String skuId) {
        if (skus != null) {
            for (Sku sku : skus) {
                if (sku.skuId != null && sku.skuId.equals(skuId)) {
                    // Returns the SKU's own list, so changes made to it change this detail.
                    return sku.propertyValueIds;
                }
            }
        }
        // An unknown id or a null sku list gives a new empty list rather than null.
        return new ArrayList<>();
    }

    /**
     * 由选中的规格值 id 找 sku（只有一个规格时 pid2 为空）
     */
    public String getSkuId(String pid1, String pid2) {
        if (skus != null) {
            for (Sku sku : skus) {
                if (sku.propertyValueIds.contains(pid1)
                        && (pid2 == null || pid2.isEmpty() || sku.propertyValueIds.contains(pid2))) {
                    return sku.skuId;
                }
            }
        }
        // Null when no SKU has the combination.
        return null;
    }

    public static class Property implements Serializable {
        public String name;
        public ArrayList<PropertyValue> values;
    }

    public static class PropertyValue implements Serializable {
        public String id;
        public String name;
    }

    public static class Sku implements Serializable {
        public String skuId;
        public ArrayList<String> propertyValueIds = new ArrayList<>();
    }
}
