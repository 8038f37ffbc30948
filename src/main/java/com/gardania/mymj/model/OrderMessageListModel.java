/*
 * Serializable page of order messages, each entry carrying only an order's main record.
 */
package com.gardania.mymj.model;

import java.io.Serializable;
import java.util.List;

/**
 * 订单消息列表
 */
public class OrderMessageListModel implements Serializable {
    public List<DatasEntity> datas;

    public static class DatasEntity implements Serializable {
        public OrderForm.Order orderMain;
    }
}
