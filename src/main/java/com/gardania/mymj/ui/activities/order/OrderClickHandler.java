/*
 * Declares six row actions an order list can report, each passed the tapped view and the full
 * OrderForm; subclasses decide what each action does.
 */
package com.gardania.mymj.ui.activities.order;

import android.view.View;

import com.gardania.mymj.model.OrderForm;

public abstract class OrderClickHandler {
    public abstract void onClickCancelOrder(View view, OrderForm data);

    public abstract void onClickShip(View view, OrderForm data);

    public abstract void onClickCopyShip(View view, OrderForm data);

    public abstract void onClickTransfer(View view, OrderForm data);

    public abstract void onClickBufenTransfer(View view, OrderForm data);

    public abstract void onClickRecieveMoney(View view, OrderForm data);
}
