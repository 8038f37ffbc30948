/*
 * A RelativeLayout subclass with no behaviour of its own; its three constructors pass straight
 * through, so it measures and lays out exactly like a RelativeLayout.
 */
package com.gardania.mymj.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 用户信息头部的容器
 */
public class UserInfoRelativeLayout extends RelativeLayout {

    public UserInfoRelativeLayout(Context context) {
        super(context);
    }

    public UserInfoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserInfoRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
