/*
 * Wraps either a title or one month's entry as a row for a multi-type list adapter, which picks
 * the layout from getItemType.
 */
package com.gardania.mymj.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 业绩列表的一行：1 = 标题，2 = 月度业绩
 */
public class AchivememberItem implements MultiItemEntity {
    private final int itemType;
    private String title;
    private Achivemember.MemberAchivementMonthsEntity entity;

    public AchivememberItem(String title) {
        // Title rows leave entity null.
        this.itemType = 1;
        this.title = title;
    }

    public AchivememberItem(Achivemember.MemberAchivementMonthsEntity entity) {
        // Month rows leave title null, so callers check the type before reading either field.
        this.itemType = 2;
        this.entity = entity;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public Achivemember.MemberAchivementMonthsEntity getEntity() {
        return entity;
    }
}
