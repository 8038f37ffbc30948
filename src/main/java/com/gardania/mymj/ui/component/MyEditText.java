/*
 * An EditText that can't take focus by touch or keys, so a tap reaches its click listener and no
 * keyboard opens.
 */
package com.gardania.mymj.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 列表中显示数量的输入框：本身不取焦点，点击时由外部弹出输入对话框，
 * 这样第一次点击就能触发点击事件，也不会抢走列表项的点击
 */
public class MyEditText extends EditText {

    public MyEditText(Context context) {
        super(context);
        init();
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFocusable(false);
        setFocusableInTouchMode(false);
    }
}
