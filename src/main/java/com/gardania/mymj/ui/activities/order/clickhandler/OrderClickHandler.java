/*
 * Forwards clicks for cancelling an order and for confirming receipt to the IOrderHandler given at
 * construction. Layouts bound through data binding can call this one object, while the owning
 * screen supplies what each click does.
 */
package com.gardania.mymj.ui.activities.order.clickhandler;

import android.view.View;

import com.gardania.mymj.model.OrderForm;

public class OrderClickHandler {
    public interface IOrderHandler {

        void onClickCancelOrder(View view, OrderForm.Order order);

        void onClickReceived(View view, OrderForm.Order order);
    }

    /**
     * This is never null-checked, so a null handler throws on the first click.
     */
    private IOrderHandler handler;

    public OrderClickHandler(IOrderHandler orderHandler) {
        this.handler = orderHandler;
    }

    public void onClickCancelOrder(View view, OrderForm.Order order) {
        handler.onClickCancelOrder(view, order);
    }

    public void onClickReceived(View view, OrderForm.Order order) {
        handler.onClickReceived(view, order);
    }
}
