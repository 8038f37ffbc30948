/*
 * An EditText for money amounts: a numeric decimal keyboard plus an InputFilter that works out
 * what the text would become after each edit and rejects the edit unless the result is digits with
 * at most two decimals and no larger than maxValue.
 */
package com.gardania.mymj.ui.component;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 金额输入框：只能输入数字和最多两位小数，且不能超过最大值
 */
public class DecimalEditText extends EditText {

    private long maxValue = Long.MAX_VALUE;

    public DecimalEditText(Context context) {
        super(context);
        init();
    }

    public DecimalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DecimalEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Replaces any filters set from XML, such as a maxLength.
        setFilters(new InputFilter[]{new DecimalFilter()});
    }

    public void setMaxValue(long maxValue) {
        this.maxValue = maxValue;
    }

    private class DecimalFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (start == end) {
                // 删除总是允许
                return null;
            }
            // Builds the would-be text from the kept head of dest, the inserted source, then the
            // kept tail. With dest "12.3" and "4" typed at the end this is "12.34", accepted; one
            // more digit gives "12.345", which the pattern rejects, and returning "" drops the
            // keystroke.
            String result = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            if (!result.matches("\\d*(\\.\\d{0,2})?")) {
                return "";
            }
            // "" and "." match the pattern but can't be parsed as numbers, so they skip the
            // maximum check.
            if (!result.isEmpty() && !result.equals(".") && Double.parseDouble(result) > maxValue) {
                return "";
            }
            return null;
        }
    }
}
