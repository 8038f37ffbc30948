/*
 * Buyer's order list: supplies the buyer endpoints for each page and handles the row actions for
 * closing an order and confirming receipt. After the base content view is built, it attaches its
 * click handler to its own BuyerOrderAdapter. It then passes that adapter up through setAdapter,
 * which starts loading. Both actions ask for confirmation, call the API, and on success drop the
 * order's row from the adapter instead of reloading.
 */
package com.gardania.mymj.ui.activities.order;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.model.OrderForm;
import com.gardania.mymj.model.api.ListResult;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.ui.adapter.list.order.BuyerOrderAdapter;
import com.gardania.mymj.ui.component.dialog.OrderDialog;

import retrofit2.Response;

public class OrderBuyerActivity extends OrderActivity {
    /**
     * A reference is held here as well as in the base class so the click handler can be attached
     * to this adapter directly.
     */
    private final BuyerOrderAdapter adapter = new BuyerOrderAdapter();

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateContentView(parent, savedInstanceState);
        // The handler is set before setAdapter so the adapter already has it before any data
        // arrives.
        init();
        setAdapter(adapter);
    }

    private void init() {

        com.gardania.mymj.ui.activities.order.clickhandler.OrderClickHandler handler = new com.gardania.mymj.ui.activities.order.clickhandler.OrderClickHandler(
                new com.gardania.mymj.ui.activities.order.clickhandler.OrderClickHandler.IOrderHandler() {
                    @Override
                    public void onClickCancelOrder(View view, final OrderForm.Order order) {
                        OrderDialog dialog = new OrderDialog(view.getContext()) {
                            @Override
                            protected void onClickPositive(AlertDialog dialog, String content) {
                                // Cancels through the base class request, which removes the row on
                                // success.
                                requestCancelOrder(order.orderCode);
                                dialog.dismiss();
                            }
                        };
                        dialog.setTitle("关闭订单");
                        dialog.show();
                    }

                    @Override
                    public void onClickReceived(View view, final OrderForm.Order order) {
                        showDialog(order);
                    }
                }
        );
        adapter.setClickHandler(handler);
    }

    @Override
    protected void downTime(int status) {
    }

    @Override
    protected void requestOrderList(int page, int status, com.gardania.mymj.api.callback.Callback<ListResult<OrderForm>> callback) {
        // ALL_ORDER (-1) selects the all-orders endpoint; any other status, for example 2, is sent
        // with the page to the filtered list.
        if (status == OrderActivity.ALL_ORDER) {
            // 所有订单
            ApiManager.buildApi(this).allOfBuyerOrder(page).enqueue(callback);
        } else {
            // 指定状态的订单列表
            ApiManager.buildApi(this).buyerOrderList(page, status).enqueue(callback);
        }
    }

    private void showDialog(final OrderForm.Order order) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认收货?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirms receipt with an empty remark.
                OrderBuyerActivity.this.requestReceived(order.orderCode, "");
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void requestReceived(final String orderCode, String remark) {
        showLoading();
        ApiManager.buildApi(this).received(orderCode, remark)
                .enqueue(new com.gardania.mymj.api.callback.Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<Object> result) {
                        hideLoading();
                        // An error result stops here once the loading view is hidden. Success
                        // removes the row by order code, so the list shrinks without a refetch.
                        if (hasError(result)) {
                            return;
                        }

                        showToast(result.message);
                        adapter.removeGroup(orderCode);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        hideLoading();
                        showError(error);
                    }
                });
    }
}
