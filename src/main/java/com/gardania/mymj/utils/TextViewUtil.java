/*
 * Shows a product title in a TextView. Each tag with a non-empty name is drawn first as a red
 * badge with white text, and the plain name follows.
 */
package com.gardania.mymj.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.gardania.mymj.model.Tag;

import java.util.ArrayList;

public class TextViewUtil {

    private static final int TAG_COLOR = Color.parseColor("#FF4A4A");

    /**
     * 商品标题, 前面加上标签(红底白字)
     */
    public static void setTagTitle(TextView textView, String name, ArrayList<Tag> tags) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (tags != null) {
            for (Tag tag : tags) {
                if (TextUtils.isEmpty(tag.name)) {
                    continue;
                }
                // start and end bracket the tag plus one padding space on each side. The separator
                // appended after it lies outside the span, so the gaps stay uncoloured. For tags A
                // and BB, " A " spans 0-3, a gap sits at 3, " BB " spans 4-8, and the name starts
                // at 9.
                int start = sb.length();
                sb.append(" ").append(tag.name).append(" ");
                int end = sb.length();
                // EXCLUSIVE_EXCLUSIVE stops the colours from growing over the text appended later
                // at the span's end.
                sb.setSpan(new BackgroundColorSpan(TAG_COLOR), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.append(" ");
            }
        }
        if (name != null) {
            sb.append(name);
        }
        textView.setText(sb);
    }
}
