/*
 * Holds one feedback or complaint record. orderType picks the labels and which name field the
 * getters return, so one object can fill either kind of record row. Through getName it can also be
 * a feedback-type choice, since only categoryId and categoryName are then needed.
 */
package com.gardania.mymj.model;

import com.gardania.mymj.ui.activities.complaint.ComplaintRecordActivity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 投诉/反馈记录，也用作反馈类型（categoryId + categoryName）
 */
public class Complaint implements Serializable, IComplaint {
    public String orderId;
    public String orderCode;
    // 1 反馈，2 投诉
    public int orderType;
    public String orderStatusStr;
    public String categoryId;
    public String categoryName;
    public String content;
    public ArrayList<String> images;
    public String createDate;
    public String dealDate;
    public String dealResult;
    // 反馈的产品
    public String productName;
    // 投诉的上级
    public String relationName;
    public String relationPhone;

    @Override
    public String getName() {
        return categoryName;
    }

    public String getCode() {
        return (isComplaint() ? "投诉编号：" : "反馈编号：") + orderCode;
    }

    public String getTypeStr() {
        return isComplaint() ? "投诉类型：" : "反馈类型：";
    }

    public String getNameStr() {
        return isComplaint() ? "投诉对象：" : "产品名称：";
    }

    public String getNameValue() {
        return isComplaint() ? relationName : productName;
    }

    public String getPhone() {
        return relationPhone;
    }

    /**
     * True only when orderType equals ComplaintRecordActivity's complaint constant. Any other
     * value, including 0 when unset, gets the feedback labels and productName.
     */
    private boolean isComplaint() {
        return orderType == ComplaintRecordActivity.TYPE_COMPLAINT;
    }
}
