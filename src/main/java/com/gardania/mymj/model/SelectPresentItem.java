/*
 * Row for a multi-type list whose type is fixed at construction, while the title or the item is
 * set afterwards. The constructor does not check the type, so callers fill the field that matches
 * it, and the other stays null.
 */
package com.gardania.mymj.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 选择赠品列表的一行：1 = 活动标题，2 = 赠品
 */
public class SelectPresentItem implements MultiItemEntity {
    private final int itemType;
    private String title;
    private CheckAndGetPresent.ProductsEntity item;

    public SelectPresentItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CheckAndGetPresent.ProductsEntity getItem() {
        return item;
    }

    public void setItem(CheckAndGetPresent.ProductsEntity item) {
        this.item = item;
    }
}
