/*
 * Builds an AlertDialog for entering a courier company name and a tracking number, prefilled from
 * the given OrderForm.Express. Saving and deleting are left to subclasses through the two abstract
 * callbacks. Both callbacks receive the dialog itself. The scan link does not scan anything
 * itself; it only posts an EventBus event, and the scanned number comes back into the code field
 * through setCode. In edit mode the negative button deletes instead of cancelling.
 */
package com.gardania.mymj.ui.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.OrderForm;
import com.gardania.mymj.model.eventbus.MsgIntent;

import org.greenrobot.eventbus.EventBus;

/**
 * 填写快递信息的对话框：快递公司、快递单号（可扫码），编辑时可删除
 */
public abstract class ExpressDialog {

    private final AlertDialog mDialog;
    private final EditText mEtName;
    private final EditText mEtCode;

    /**
     * express must not be null, because its fields are read right away. isEdit chooses both the
     * title text and whether the negative button deletes or just cancels.
     */
    public ExpressDialog(Context context, final OrderForm.Express express, final boolean isEdit) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_express, null, false);
        // The dialog is only created here, so callers must call show(). On the positive and delete
        // paths the dialog never closes itself; the subclass receives the dialog and must dismiss
        // it.
        mDialog = new AlertDialog.Builder(context, R.style.customDialog).setView(contentView).create();
        ((TextView) contentView.findViewById(R.id.tvExpressDialogTitle)).setText(isEdit ? "编辑快递信息" : "添加快递信息");
        mEtName = (EditText) contentView.findViewById(R.id.etExpressDialogName);
        mEtCode = (EditText) contentView.findViewById(R.id.etExpressDialogCode);
        mEtName.setText(express.expressName);
        mEtCode.setText(express.expressCode);
        contentView.findViewById(R.id.tvExpressDialogScan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 由界面申请相机权限后打开扫码，结果通过setCode填入
                EventBus.getDefault().post(new MsgIntent(1));
            }
        });
        TextView tvNegative = (TextView) contentView.findViewById(R.id.tvExpressDialogNegative);
        tvNegative.setText(isEdit ? "删除" : "取消");
        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only in edit mode does this button hand the original express to onClickDelete.
                // In add mode it simply dismisses without any callback.
                if (isEdit) {
                    onClickDelete(mDialog, express);
                } else {
                    mDialog.dismiss();
                }
            }
        });
        contentView.findViewById(R.id.tvExpressDialogPositive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed before being passed on. Empty strings are not rejected
                // here, so any validation belongs in onClickPositive.
                onClickPositive(mDialog, mEtName.getText().toString().trim(), mEtCode.getText().toString().trim());
            }
        });
    }

    protected abstract void onClickPositive(Dialog dialog, String name, String code);

    protected abstract void onClickDelete(Dialog dialog, OrderForm.Express express);

    public void show() {
        mDialog.show();
    }

    /**
     * 扫码得到的快递单号
     */
    public void setCode(String code) {
        // Replaces whatever the user typed in the code field. The name field is left as it was.
        mEtCode.setText(code);
    }
}
