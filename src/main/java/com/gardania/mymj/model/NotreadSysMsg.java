/*
 * Serializable holder carrying just one unread count field.
 */
package com.gardania.mymj.model;

import java.io.Serializable;

/**
 * 未读系统消息数
 */
public class NotreadSysMsg implements Serializable {
    public int count;
}
