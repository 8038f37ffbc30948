// Stand-in for AndroidUtilCode's LogUtils (com.blankj.utilcode.utils, logging): logs at error level.
package com.blankj.utilcode.utils;

import android.util.Log;

public class LogUtils {

    public static void e(Object msg) {
        Log.e("LogUtils", String.valueOf(msg));
    }
}
