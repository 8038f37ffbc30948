/*
 * Plain grid cell: a title, a drawable int and a Class value.
 */
package com.gardania.mymj.model;

/**
 * 设置/功能入口格子
 */
public class Setting {
    public String title;
    public int drawable;
    public Class clazz;
}
