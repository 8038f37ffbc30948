/*
 * Holds this month's and the running total in cents and formats each as a two-decimal string, e.g.
 * 12345 gives 123.45 (the separator follows the default locale).
 */
package com.gardania.mymj.model;

import java.io.Serializable;
import java.util.Locale;

/**
 * 业绩：本月、累计，单位为分
 */
public class Achivement implements Serializable {
    public long monthMoney;
    public long totalMoney;

    public String getMonthMoneyStr() {
        return String.format(Locale.getDefault(), "%.2f", monthMoney / 100d);
    }

    public String getTotalMoneyStr() {
        return String.format(Locale.getDefault(), "%.2f", totalMoney / 100d);
    }
}
