/*
 * A vertical list of express-delivery rows, one inflated per entry of the list passed to
 * setExpress. Each row shows company and tracking number and reports a tap, with its entry and
 * index, to the registered listener.
 */
package com.gardania.mymj.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.OrderForm;

import java.util.List;

/**
 * 订单的快递列表：每行显示快递公司和单号，点击一行查看物流
 */
public class ExpressView extends LinearLayout {

    public interface OnExpressClickListener {
        void onExpressClick(OrderForm.Express express, int position);
    }

    private OnExpressClickListener onExpressClickListener;

    public ExpressView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ExpressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnExpressClickListener(OnExpressClickListener onExpressClickListener) {
        this.onExpressClickListener = onExpressClickListener;
    }

    public void setExpress(List<OrderForm.Express> expressList) {
        // Each call rebuilds every row; the list must be non-null.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < expressList.size(); i++) {
            final OrderForm.Express express = expressList.get(i);
            // Final copies so each click handler keeps its own row's entry and index.
            final int position = i;
            // Inflated with this as parent but not attached, so the row's layout parameters are
            // built for a LinearLayout before addView.
            View row = inflater.inflate(R.layout.view_express_row, this, false);
            ((TextView) row.findViewById(R.id.tvExpressName)).setText("快递公司：" + express.expressName);
            ((TextView) row.findViewById(R.id.tvExpressCode)).setText("快递单号：" + express.expressCode);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so it can be set before or after the rows
                    // exist.
                    if (onExpressClickListener != null) {
                        onExpressClickListener.onExpressClick(express, position);
                    }
                }
            });
            addView(row);
        }
    }
}
