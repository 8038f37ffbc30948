/*
 * Static helpers for visibility, background resource and bold text on views.
 */
package com.gardania.mymj.ui.bindingAdapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

/**
 * View 相关的 binding adapter
 */
public class ViewAdapter {

    public static void show(View view, boolean show) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space; isShow does the
        // same and isGone is the inverse.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static void isShow(View view, boolean isShow) {
        view.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public static void isGone(View view, boolean isGone) {
        view.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    /**
     * @param resId 背景资源 id
     */
    public static void setBackgroundRes(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    public static void setBold(TextView view, boolean bold) {
        // A null typeface means the default family in the given style, so any custom font on the
        // view is replaced.
        view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }
}
