/*
 * Serializable page of notices, each entry with an id, a title and a creation date.
 */
package com.gardania.mymj.model;

import java.io.Serializable;
import java.util.List;

/**
 * 公告列表
 */
public class NoticeListModel implements Serializable {
    public List<DatasEntity> datas;

    public static class DatasEntity implements Serializable {
        public String notesId;
        public String title;
        public String createDate;
    }
}
