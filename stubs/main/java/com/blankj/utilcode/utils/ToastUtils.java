// Stand-in for AndroidUtilCode's ToastUtils (com.blankj.utilcode.utils, static toasts): shows a short or long
// Toast with the context given to Utils.init.
package com.blankj.utilcode.utils;

import android.widget.Toast;

public class ToastUtils {

    public static void showShortToast(CharSequence text) {
        Toast.makeText(Utils.context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(CharSequence text) {
        Toast.makeText(Utils.context, text, Toast.LENGTH_LONG).show();
    }
}
