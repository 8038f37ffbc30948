/*
 * Shipping request for one order code, with a list of express entries held by reference and a
 * seller remark.
 */
package com.gardania.mymj.model.api.requestbody;

import com.gardania.mymj.model.OrderForm;

import java.util.ArrayList;

/**
 * 发货（JSON）：订单号、快递信息、卖家备注
 */
public class ShipRequestBody {
    public String orderCode;
    public ArrayList<OrderForm.Express> expressLists;
    public String remark;

    public ShipRequestBody(String orderCode, ArrayList<OrderForm.Express> expressLists, String remark) {
        this.orderCode = orderCode;
        this.expressLists = expressLists;
        this.remark = remark;
    }
}
