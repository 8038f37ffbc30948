/*
 * Serializable prestored-funds record with a balance and a signed change, both formatted from fen
 * as two-decimal yuan.
 */
package com.gardania.mymj.model;

import java.io.Serializable;
import java.util.Locale;

/**
 * 预存货款：余额 money，及一条变动记录（prestoredMoney 正为存入、负为支出），金额单位为分
 */
public class Prestore implements Serializable {
    public long money;
    public long prestoredMoney;
    public String typeStr;
    public String statusStr;
    public String createDate;

    public String getMoney() {
        // Balance in fen as yuan: 12345 gives 123.45.
        return String.format(Locale.getDefault(), "%.2f", money / 100d);
    }

    public boolean isPlus() {
        return prestoredMoney > 0;
    }

    public String getPrestoredMoney() {
        // Plus sign only when positive: 2000 gives +20.00, -500 gives -5.00, and 0 gives 0.00.
        return String.format(Locale.getDefault(), "%s%.2f", isPlus() ? "+" : "", prestoredMoney / 100d);
    }
}
