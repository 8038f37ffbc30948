/*
 * Turns a yyyyMM string into Chinese year-month text, such as 201703 to 2017年03月; null or shorter
 * input comes back unchanged.
 */
package com.gardania.mymj.utils;

public class DateUtils {

    /**
     * "201703" -> "2017年03月"
     */
    public static String parseYM(String month) {
        if (month == null || month.length() < 6) {
            return month;
        }
        return month.substring(0, 4) + "年" + month.substring(4, 6) + "月";
    }
}
