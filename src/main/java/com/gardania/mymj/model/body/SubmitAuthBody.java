/*
 * Holds the four string fields sent for real-name verification.
 */
package com.gardania.mymj.model.body;

/**
 * 提交实名认证（JSON）
 */
public class SubmitAuthBody {
    public String realName;
    public String idCard;
    public String phone;
    public String checkNumber;
}
