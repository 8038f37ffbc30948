// Stand-in for AndroidUtilCode's TimeUtils (com.blankj.utilcode.utils, date helpers): reads a time written
// "yyyy-MM-dd HH:mm:ss" (in the device's time zone); a missing or unreadable time gives -1 ms.
package com.blankj.utilcode.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static long string2Millis(String time) {
        if (time == null) {
            return -1;
        }
        try {
            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public static Date string2Date(String time) {
        return new Date(string2Millis(time));
    }
}
