/*
 * Reusable confirmation dialog for order actions, with a title, one free-text field and a confirm
 * button. Callers set the title and the button text, then call show(). Subclasses decide what
 * confirm does through onClickPositive, which receives the dialog and the trimmed text. Cancel
 * only dismisses.
 */
package com.gardania.mymj.ui.component.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gardania.mymj.R;

/**
 * 订单操作对话框（关闭订单、确认收款）：标题、备注输入框和确定按钮
 */
public abstract class OrderDialog {

    private final AlertDialog mDialog;
    private final TextView mTvTitle;
    private final TextView mTvPositive;
    private final EditText mEtContent;

    /**
     * All views are looked up once here and kept in fields, so the setters below work whether they
     * are called before or after show().
     */
    public OrderDialog(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_order, null, false);
        mDialog = new AlertDialog.Builder(context, R.style.customDialog).setView(contentView).create();
        mTvTitle = (TextView) contentView.findViewById(R.id.tvOrderDialogTitle);
        mEtContent = (EditText) contentView.findViewById(R.id.etOrderDialogContent);
        mTvPositive = (TextView) contentView.findViewById(R.id.tvOrderDialogPositive);
        mTvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after confirm, so onClickPositive is responsible for
                // dismissing it. The text is trimmed; an empty remark arrives as an empty string.
                onClickPositive(mDialog, mEtContent.getText().toString().trim());
            }
        });
        contentView.findViewById(R.id.tvOrderDialogCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel never calls back into the subclass.
                mDialog.dismiss();
            }
        });
    }

    protected abstract void onClickPositive(AlertDialog dialog, String content);

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setButtonText(String text) {
        mTvPositive.setText(text);
    }

    public void show() {
        mDialog.show();
    }
}
