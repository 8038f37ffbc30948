/*
 * Serializable pair of earnings amounts; both getters format fen as yuan with two decimals, so
 * 12345 gives 123.45.
 */
package com.gardania.mymj.model;

import java.io.Serializable;
import java.util.Locale;

/**
 * 收益：可提现金额、累计收益，单位为分
 */
public class MemberMoney implements Serializable {
    public long availableMoney;
    public long profitSumMoney;

    public String getAvailableMoney() {
        return String.format(Locale.getDefault(), "%.2f", availableMoney / 100d);
    }

    public String getProfitSumMoney() {
        return String.format(Locale.getDefault(), "%.2f", profitSumMoney / 100d);
    }
}
