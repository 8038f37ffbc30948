/*
 * A single named label, Serializable so it can travel inside other Serializable models.
 */
package com.gardania.mymj.model;

import java.io.Serializable;

/**
 * 商品标题前的标签
 */
public class Tag implements Serializable {
    public String name;
}
