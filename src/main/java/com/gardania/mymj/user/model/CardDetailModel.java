/*
 * Holds a bank account's review state as a status code plus a result text.
 */
package com.gardania.mymj.user.model;

import java.io.Serializable;

/**
 * 收款账号（银行卡）
 */
public class CardDetailModel implements Serializable {
    // 0 待审核，1 已通过，2 审核失败
    public int accountStatus;
    public String checkResult;
}
