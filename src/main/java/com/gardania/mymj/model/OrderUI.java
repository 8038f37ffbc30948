/*
 * Plain grid cell for an order entry; badges above 99 show as 99+, so 100 gives 99+ and 99 stays
 * 99.
 */
package com.gardania.mymj.model;

/**
 * 订单入口格子
 */
public class OrderUI {
    public String title;
    public int drawable;
    public int badge;
    public int orderStatus;

    public String getBadgeStr() {
        return badge > 99 ? "99+" : String.valueOf(badge);
    }
}
