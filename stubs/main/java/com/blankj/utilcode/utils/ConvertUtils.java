// Stand-in for AndroidUtilCode's ConvertUtils (com.blankj.utilcode.utils, unit conversions): dp to pixels
// with the screen's density.
package com.blankj.utilcode.utils;

import android.content.res.Resources;

public class ConvertUtils {

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
