// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, a wheel picker dialog): a plain
// list dialog of each item's getPickerViewText(); picking item i calls onOptionsSelect(i, 0, 0, the list view)
// and closes the dialog.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<? extends IPickerViewData> items;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(context, listener);
        }
    }

    private OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<? extends IPickerViewData> items) {
        this.items = items;
    }

    public void show() {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[count];
        for (int i = 0; i < count; i++) {
            texts[i] = items.get(i).getPickerViewText();
        }
        // Unlike the library's wheel picker, this stub shows a plain list dialog that closes on a
        // single tap and always reports 0 for options2 and options3.
        new AlertDialog.Builder(context)
                .setItems(texts, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        View list = ((AlertDialog) dialog).getListView();
                        dialog.dismiss();
                        listener.onOptionsSelect(which, 0, 0, list);
                    }
                })
                .show();
    }
}
