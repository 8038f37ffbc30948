/*
 * Holds an anti-counterfeit lookup; exist treats any non-empty product name as a hit, and the
 * query count is also exposed as text.
 */
package com.gardania.mymj.model;

import java.io.Serializable;

/**
 * 防伪码查询结果
 */
public class AntiFake implements Serializable {
    public String code;
    public String product;
    public String company;
    // base64 商品图片
    public String image;
    // 已被查询次数
    public int count;

    /**
     * 防伪码查到了商品
     */
    public boolean exist() {
        return product != null && product.length() > 0;
    }

    public String getCountStr() {
        return String.valueOf(count);
    }
}
