/*
 * Static helpers that set a TextView's colour from a colour resource and set its selected state.
 */
package com.gardania.mymj.ui.bindingAdapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * 文字相关的 binding adapter
 */
public class TextAdapter {

    /**
     * @param colorRes 颜色资源 id
     */
    public static void setColor(TextView view, int colorRes) {
        // Resolves the resource id to an ARGB value first, because setTextColor would read a raw
        // id as a colour.
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    public static void selected(TextView view, boolean selected) {
        view.setSelected(selected);
    }
}
