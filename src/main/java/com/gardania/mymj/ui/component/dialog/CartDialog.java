/*
 * Wraps an AlertDialog for editing a purchase quantity: an EditText, plus and minus buttons, and
 * confirm and cancel buttons, each reported to a subclass hook. show sets the upper limit max and
 * the starting quantity. One TextWatcher clamps typed values above max down to max, and
 * CartWatcher enables the buttons against the stock given at construction. Quantities are read by
 * parsing the field, with empty or non-numeric text counting as 0.
 */
package com.gardania.mymj.ui.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gardania.mymj.R;

/**
 * 修改购买数量的对话框：加减按钮和数量输入框
 */
public abstract class CartDialog {

    private final AlertDialog mDialog;
    private final EditText mEtQuantity;
    /**
     * Zero until show; the clamp and the plus button both read it, so show must run before the
     * dialog is used.
     */
    private int max;

    public CartDialog(Context context, int stock) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_cart, null, false);
        mDialog = new AlertDialog.Builder(context, R.style.customDialog).setView(contentView).create();
        mEtQuantity = (EditText) contentView.findViewById(R.id.etCartDialogQuantity);
        TextView tvIncrement = (TextView) contentView.findViewById(R.id.tvCartDialogIncrement);
        TextView tvDecrement = (TextView) contentView.findViewById(R.id.tvCartDialogDecrement);
        // 输入的数量不能超过max
        mEtQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Replacing the Editable notifies the watchers again; the second pass reads max,
                // which isn't above max, so it stops. Example: max 5 and typing "8" leaves "5".
                if (parse(s) > max) {
                    s.replace(0, s.length(), String.valueOf(max));
                }
            }
        });
        // CartWatcher acts in onTextChanged, so it also runs on the clamp's replacement and ends
        // up reflecting the clamped value.
        mEtQuantity.addTextChangedListener(new CartWatcher(tvIncrement, tvDecrement, stock));
        tvIncrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int quantity = getQuantity();
                // Steps up only below max, but the hook is called either way.
                if (quantity < max) {
                    setQuantity(quantity + 1);
                }
                onClickIncrement(mDialog);
            }
        });
        tvDecrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int quantity = getQuantity();
                // Never steps below 1; the hook is still called.
                if (quantity > 1) {
                    setQuantity(quantity - 1);
                }
                onClickDecrement(mDialog);
            }
        });
        contentView.findViewById(R.id.tvCartDialogPositive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or zero field confirms as 1.
                onClickPositive(mDialog, Math.max(getQuantity(), 1));
            }
        });
        contentView.findViewById(R.id.tvCartDialogCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickCancel(mDialog);
            }
        });
    }

    protected abstract void onClickIncrement(Dialog dialog);

    protected abstract void onClickDecrement(Dialog dialog);

    protected abstract void onClickPositive(Dialog dialog, int quantity);

    protected abstract void onClickCancel(Dialog dialog);

    /**
     * @param quantity 当前数量
     * @param max      可以输入的最大数量
     */
    public void show(int quantity, int max) {
        this.max = max;
        // Setting the text runs both watchers, so the clamp and the button states apply before the
        // dialog appears; a quantity above max is shown as max.
        setQuantity(quantity);
        mDialog.show();
    }

    private int getQuantity() {
        return parse(mEtQuantity.getText());
    }

    private void setQuantity(int quantity) {
        mEtQuantity.setText(String.valueOf(quantity));
        // Puts the cursor after the last digit.
        mEtQuantity.setSelection(mEtQuantity.length());
    }

    private static int parse(CharSequence s) {
        try {
            return Integer.parseInt(s.toString());
        } catch (NumberFormatException e) {
            // Empty text, a lone sign or a number beyond int range all give 0.
            return 0;
        }
    }

    /**
     * 根据输入的数量控制加减按钮是否可用：数量范围1..stock
     */
    public static class CartWatcher implements TextWatcher {

        private final TextView increment;
        private final TextView decrement;
        private final int stock;

        public CartWatcher(TextView increment, TextView decrement, int stock) {
            this.increment = increment;
            this.decrement = decrement;
            this.stock = stock;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int quantity = parse(s);
            // Plus is enabled only below stock and minus only above 1: with stock 3, a quantity of
            // 3 disables plus and 1 disables minus; empty text counts as 0 and disables minus.
            increment.setEnabled(quantity < stock);
            decrement.setEnabled(quantity > 1);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
