/*
 * Holds a notice's title, content and creation date as plain strings.
 */
package com.gardania.mymj.model;

import java.io.Serializable;

/**
 * 公告详情
 */
public class NoticeDetailsModel implements Serializable {
    public String title;
    public String content;
    public String createDate;
}
