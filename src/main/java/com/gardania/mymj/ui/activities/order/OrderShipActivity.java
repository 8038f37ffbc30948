/*
 * Reuses the seller order screen to list only orders waiting for delivery, filtered by the
 * ORDER_TRANSFER extra.
 */
package com.gardania.mymj.ui.activities.order;

import android.os.Bundle;
import android.view.ViewGroup;

import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.model.OrderForm;
import com.gardania.mymj.model.api.ListResult;
import com.gardania.mymj.ui.adapter.list.order.SellerOrderAdapter;

public class OrderShipActivity extends OrderSellerActivity {
    private int transfer;
    private final SellerOrderAdapter adapter = new SellerOrderAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Title and transfer are set before super.onCreate, so both are in place when the base
        // class builds the screen.
        getNavBar().title = "待发货";
        init();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        super.onCreateContentView(container, savedInstanceState);
        // Replaces the adapter the superclass just set with this class's own.
        setAdapter(adapter);
    }

    private void init() {
        transfer = getIntent().getIntExtra("ORDER_TRANSFER", 0);
    }

    @Override
    protected void requestOrderList(int page, int orderStatus, com.gardania.mymj.api.callback.Callback<ListResult<OrderForm>> callback) {
        // Every page comes from the waiting-delivery list whatever orderStatus is; transfer is 0
        // when the extra is absent.
        ApiManager.buildApi(this).waitDeliveryOrderList(page, transfer).enqueue(callback);
    }
}
