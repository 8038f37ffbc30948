/*
 * Holds a list of system messages, each with id, title, content, creation date and a numeric type
 * code; both levels are Serializable.
 */
package com.gardania.mymj.model;

import java.io.Serializable;
import java.util.List;

/**
 * 系统消息列表
 */
public class SystemMessageListModel implements Serializable {
    public List<DatasEntity> datas;

    public static class DatasEntity implements Serializable {
        public String messageId;
        public String title;
        public String content;
        public String createDate;
        // 41 待收款，42 待发货，44 已发货（有详情），其它为普通通知
        public int type;
    }
}
