/*
 * A Serializable section with an integer type, a title and its list of cart-item products.
 */
package com.gardania.mymj.page.bean;

import com.gardania.mymj.model.CartItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 首页的一个版块：标题及其商品
 */
public class Element implements Serializable {
    public int type;
    public String title;
    public ArrayList<CartItem> products;
}
