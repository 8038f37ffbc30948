/*
 * Formats amounts given in cents as yuan strings. One form has the currency symbol from
 * R.string.rmb and a fixed two decimals; the other drops trailing zeros.
 */
package com.gardania.mymj.utils;

import android.content.Context;

import com.gardania.mymj.R;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * 金额转换, 参数单位为分
 */
public class ConvertUtil {

    /**
     * 1250 -> "¥12.50"
     */
    public static String centToCurrency(Context context, double cent) {
        // The amount is a double in cents. It is divided by 100 and %.2f rounds it to two
        // decimals, with the default locale's separator.
        return context.getString(R.string.rmb) + String.format(Locale.getDefault(), "%.2f", cent / 100d);
    }

    /**
     * 1250 -> "¥12.5", 1200 -> "¥12"
     */
    public static String centToCurrencyNoZero(Context context, double cent) {
        return context.getString(R.string.rmb) + cent2yuanNoZero(cent);
    }

    /**
     * 1250 -> "12.5", 1200 -> "12"
     */
    public static String cent2yuanNoZero(double cent) {
        // movePointLeft(2) turns cents into yuan, and setScale rounds half up to two places. For
        // example, 1234.5 becomes 12.345 and then 12.35.
        BigDecimal yuan = BigDecimal.valueOf(cent).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP);
        // toPlainString is needed because stripTrailingZeros turns 1000 cents (10.00) into 1E+1,
        // which toString would print in exponent form.
        return yuan.stripTrailingZeros().toPlainString();
    }
}
