/*
 * Serializable payment record; the money text adds a plus sign only for positive amounts.
 */
package com.gardania.mymj.model;

import java.io.Serializable;
import java.util.Locale;

/**
 * 预存货款的付款凭证记录，金额单位为分
 */
public class Payment implements Serializable {
    public long payMoney;
    public String orderStatusStr;
    public String createDate;

    public boolean isPlus() {
        return payMoney > 0;
    }

    public String getPayMoneyStr() {
        // 1050 gives +10.50, -300 gives -3.00 with the sign coming from formatting, and 0 gives
        // 0.00.
        return String.format(Locale.getDefault(), "%s%.2f", isPlus() ? "+" : "", payMoney / 100d);
    }
}
