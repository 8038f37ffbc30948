// Stand-in for AndroidUtilCode's Utils (com.blankj.utilcode.utils, the library's init): keeps the
// application context for the static helpers that need one (ToastUtils).
package com.blankj.utilcode.utils;

import android.content.Context;

public class Utils {

    static Context context;

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }
}
