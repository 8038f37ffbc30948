/*
 * Broadcast receiver that writes a cart quantity into the badge TextView passed to its
 * constructor.
 */
package com.gardania.mymj.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

/**
 * 购物车数量广播("ACTION_SHOPCART_QUANTITY", extra "quantity"), 更新角标
 */
public class QuantityReceiver extends BroadcastReceiver {

    private static final String EXTRA_QUANTITY = "quantity";

    private final TextView badge;

    public QuantityReceiver(TextView badge) {
        this.badge = badge;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra counts as 0, which hides the badge; counts above 99 show as 99+, so 150
        // shows 99+ while 5 shows 5.
        int quantity = intent.getIntExtra(EXTRA_QUANTITY, 0);
        badge.setText(quantity > 99 ? "99+" : String.valueOf(quantity));
        badge.setVisibility(quantity > 0 ? View.VISIBLE : View.GONE);
    }
}
