/*
 * ProgressDialog whose show() does nothing while it is already showing, so callers may call show()
 * repeatedly without checking first.
 */
package com.gardania.mymj.ui.component;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Description:自定义ProgressDialog
 */
public class ZjmProgressDialog extends ProgressDialog {

    public ZjmProgressDialog(Context context) {
        super(context);
    }

    public ZjmProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * 仅在未显示时才显示
     */
    @Override
    public void show() {
        if (!this.isShowing()) {
            super.show();
        }
    }
}
