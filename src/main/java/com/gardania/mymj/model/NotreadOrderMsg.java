/*
 * Serializable holder for a single unread-count value.
 */
package com.gardania.mymj.model;

import java.io.Serializable;

/**
 * 未读订单消息数
 */
public class NotreadOrderMsg implements Serializable {
    public int count;
}
