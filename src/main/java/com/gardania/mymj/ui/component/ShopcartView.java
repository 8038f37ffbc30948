/*
 * Cart icon whose badge text is kept current by a QuantityReceiver listening for the local
 * broadcast ACTION_SHOPCART_QUANTITY. The receiver is registered as soon as the view is built and
 * is unregistered and dropped on detach. It is registered again when the view is attached with no
 * receiver, so at most one is registered at a time.
 */
package com.gardania.mymj.ui.component;

import android.content.Context;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.receiver.QuantityReceiver;

/**
 * Description:购物车
 */
public class ShopcartView extends FrameLayout {

    private TextView tvBadge;
    private QuantityReceiver receiver;

    public ShopcartView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ShopcartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // tvBadge must be found before initReceiver runs, since the receiver is built around it.
        View layout = LayoutInflater.from(context).inflate(R.layout.view_shopcart, this, true);
        tvBadge = (TextView) layout.findViewById(R.id.tvBadge);
        initReceiver();
    }

    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter("ACTION_SHOPCART_QUANTITY");
        receiver = new QuantityReceiver(tvBadge);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (receiver == null) { // attached again after a detach unregistered it
            initReceiver();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
        // Clearing the field is what lets onAttachedToWindow tell that registration is needed
        // again.
        receiver = null;
        super.onDetachedFromWindow();
    }
}
