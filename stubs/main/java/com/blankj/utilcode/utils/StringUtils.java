// Stand-in for AndroidUtilCode's StringUtils (com.blankj.utilcode.utils, string helpers): null-or-empty test.
package com.blankj.utilcode.utils;

public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
