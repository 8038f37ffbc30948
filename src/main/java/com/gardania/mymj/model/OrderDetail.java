/*
 * Adds the shipments' express list to the order form fields.
 */
package com.gardania.mymj.model;

import java.util.ArrayList;

/**
 * 订单详情：订单 + 快递信息
 */
public class OrderDetail extends OrderForm {
    public ArrayList<OrderForm.Express> expressLists = new ArrayList<>();
}
