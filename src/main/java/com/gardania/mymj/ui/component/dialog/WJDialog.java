/*
 * Plain Dialog with a title, content, cancel and confirm buttons, whose views and clicks are bound
 * through ButterKnife. Cancel always dismisses. Confirm runs the listener if one is set, otherwise
 * it just dismisses.
 */
package com.gardania.mymj.ui.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.gardania.mymj.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 提示对话框：标题、内容、取消和确定按钮
 */
public class WJDialog extends Dialog {

    @BindView(R.id.titleTv)
    TextView mTitleTv;
    @BindView(R.id.contentTv)
    TextView mContentTv;
    @BindView(R.id.cancelBtn)
    TextView mCancelBtn;
    @BindView(R.id.confirmBtn)
    TextView mConfirmBtn;

    private View.OnClickListener onConfirmListener;

    public WJDialog(Context context) {
        super(context, R.style.customDialog);
        // requestWindowFeature has to come before setContentView. ButterKnife.bind then needs the
        // content view in place to find the annotated TextViews and click targets.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_wj);
        ButterKnife.bind(this);
    }

    public void setContentText(String text) {
        mContentTv.setText(text);
    }

    public void setConfirmText(String text) {
        mConfirmBtn.setText(text);
    }

    public void setOnConfirmListener(View.OnClickListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @OnClick(R.id.cancelBtn)
    void onClose(View view) {
        dismiss();
    }

    @OnClick(R.id.confirmBtn)
    void onConfirm(View view) {
        // When a listener is set, confirm does not dismiss the dialog on its own. The listener
        // must call dismiss() if the dialog should close.
        if (onConfirmListener != null) {
            onConfirmListener.onClick(view);
        } else {
            dismiss();
        }
    }
}
