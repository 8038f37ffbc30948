/*
 * Checks a WeChat ID: the whole string must be at least five letters, digits, underscores or
 * hyphens.
 */
package com.gardania.mymj.utils;

public class StringUtils {

    /**
     * 微信号: 5位以上的数字、字母、下划线和中划线的组合
     */
    public static boolean isWX(String str) {
        return str != null && str.matches("[a-zA-Z0-9_-]{5,}");
    }
}
