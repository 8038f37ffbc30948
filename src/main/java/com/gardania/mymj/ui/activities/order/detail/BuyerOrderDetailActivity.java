/*
 * Buyer-side order detail screen: it loads the order through the buyer detail endpoint, marks it
 * as the buyer's, and hands it to the base class to lay out. Orders in status 1 or 3 get a footer
 * bound to an OrderClickHandler, whose callbacks open either a close-order dialog or a receipt
 * confirmation. A pending-payment order also gets a right title button that opens the same close
 * dialog. Closing updates the header in place and sets an OK result carrying the order code, while
 * confirming receipt sets that result and finishes the screen.
 */
package com.gardania.mymj.ui.activities.order.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.BR;
import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ViewFooterBuyerDetailBinding;
import com.gardania.mymj.model.OrderDetail;
import com.gardania.mymj.model.OrderForm;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.ui.activities.order.clickhandler.OrderClickHandler;
import com.gardania.mymj.ui.component.dialog.OrderDialog;

import retrofit2.Response;

public class BuyerOrderDetailActivity extends OrderDetailActivity {
    private ViewFooterBuyerDetailBinding footerBinding;

    /**
     * This is set on the first successful load and read by onClickRightButton, so it stays null
     * until the detail request succeeds.
     */
    private OrderDetail mOrderDetail;

    @Override
    protected void requestOrderDetail(String orderCode) {
        showLoading();
        ApiManager.buildApi(this).buyerOrderDetail(orderCode).enqueue(new MyCallback<OrderDetail>() {
            @Override
            protected void onSuccess(OrderDetail data) {
                mOrderDetail = data;
                // This flag is set before updateOrderInfo builds the header and footer from this
                // same object.
                data.orderMain.isBuyer = true;
                hideLoading();
                updateOrderInfo(data);
                // Only a pending-payment order gets the right button, and onClickRightButton
                // checks the same condition again before acting.
                if (data.orderMain.isWaitPay()) {
                    setTitleRight("关闭订单");
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }

        });
    }

    @Override
    protected View getBottomView(ViewGroup parent, OrderDetail detail) {
        OrderForm.Order order = detail.orderMain;
        // Statuses 1 and 3 get the action footer. Status 0, which requestCancelOrder assigns after
        // closing, falls to default, and the base class then hides the container.
        switch (order.orderStatus) {
            case 1:
            case 3:
                footerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_footer_buyer_detail, parent, false);
                footerBinding.setItem(detail.orderMain);
                // The click handler is passed in through setVariable with its BR id.
                // executePendingBindings applies the item and the handler at once, so the returned
                // view is already filled.
                footerBinding.setVariable(BR.clickHandler, getClickHandler());
                footerBinding.executePendingBindings();
                return footerBinding.getRoot();
            default://其它状态隐藏
                return null;
        }
    }

    private void requestCancelOrder(String orderCode, final OrderForm.Order order) {
        showLoading();
        ApiManager.buildApi(this).cancelOrder(orderCode).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> data) {
                hideLoading();
                // The order is marked closed only when hasError reports no error for the response
                // body.
                if (!hasError(data)) {
                    showToast(data.message);
                    // The order shared with the header binding is changed in place and rebound, so
                    // the header shows 已关闭 without a reload. The result tells the caller which
                    // order changed, but the screen stays open.
                    order.orderStatus = 0;
                    order.orderStatusStr = "已关闭";
                    getHeaderBinding().setData(order);
                    getHeaderBinding().executePendingBindings();
                    setResult(RESULT_OK, new Intent().putExtra("ORDER_CODE", order.orderCode));
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }

        });
    }

    private void requestReceived(final String orderCode) {
        // The second argument is sent as an empty string. On success the screen finishes through
        // sendResult instead of updating the header.
        ApiManager.buildApi(this).received(orderCode, "").enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> data) {
                hideLoading();
                if (!hasError(data)) {
                    showToast(data.message);
                    sendResult(orderCode);
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }

        });
    }

    /**
     * Returns RESULT_OK with the order code under ORDER_CODE, the same key the cancel path uses,
     * and then closes the screen.
     */
    private void sendResult(String orderCode) {
        Intent intent = new Intent();
        intent.putExtra("ORDER_CODE", orderCode);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Only the positive button sends the receipt request; the negative button just dismisses the
     * dialog.
     */
    private void showDialog(final OrderForm.Order order) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage("确认收货?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestReceived(order.orderCode);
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

    @Override
    public void onClickRightButton(View view) {
        // Nothing happens for an order that is not pending payment; otherwise the same cancel flow
        // as the footer runs.
        if (mOrderDetail.orderMain.isWaitPay()) {
            getClickHandler().onClickCancelOrder(view, mOrderDetail.orderMain);
        }
    }

    private OrderClickHandler getClickHandler() {
        // Each call returns a new handler. Both callbacks only open dialogs, and the requests
        // start from the dialogs' positive buttons.
        OrderClickHandler handler = new OrderClickHandler(new OrderClickHandler.IOrderHandler() {
            @Override
            public void onClickCancelOrder(View view, final OrderForm.Order order) {
                OrderDialog dialog = new OrderDialog(view.getContext()) {
                    @Override
                    protected void onClickPositive(AlertDialog dialog, String content) {
                        // The close request is started and the dialog is dismissed at once; the
                        // outcome arrives later through requestCancelOrder's callback.
                        requestCancelOrder(order.orderCode, order);
                        dialog.dismiss();
                    }
                };

                dialog.setTitle("关闭订单");
                dialog.show();
            }

            @Override
            public void onClickReceived(View view, OrderForm.Order order) {
                showDialog(order);
            }
        });

        return handler;
    }
}
