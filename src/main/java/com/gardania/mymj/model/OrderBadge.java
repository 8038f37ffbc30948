/*
 * Serializable order counts, one int field for each order state.
 */
package com.gardania.mymj.model;

import java.io.Serializable;

/**
 * 各状态订单数
 */
public class OrderBadge implements Serializable {
    public int waitPay;
    public int waitShip;
    public int hasShip;
    public int hasComplete;
    public int afterSales;
}
