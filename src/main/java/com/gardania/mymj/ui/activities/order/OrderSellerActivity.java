/*
 * Seller's order screen built on OrderActivity. It installs a SellerOrderAdapter whose row buttons
 * call ClickHandler, and it answers the list requests with the seller endpoints. Closing an order,
 * confirming payment and transferring to purchase all follow the same steps: show loading, call
 * the API, and on a result that hasError accepts, show the server message and reload through
 * updateAdapter. Shipping and partial transfer open the ship page, and an OK result from it
 * reloads the list the same way.
 */
package com.gardania.mymj.ui.activities.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.model.OrderForm;
import com.gardania.mymj.model.api.ListResult;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.ui.adapter.list.order.SellerOrderAdapter;
import com.gardania.mymj.ui.component.dialog.OrderDialog;
import com.gardania.mymj.ui.component.dialog.WJDialog;
import com.gardania.mymj.utils.ToastUtils;

import retrofit2.Response;

import rx.Subscription;

/**
 * Controller:卖家——订单
 */
public class OrderSellerActivity extends OrderActivity {
    private Subscription mSubscribe;
    private final SellerOrderAdapter adapter = new SellerOrderAdapter(); //用于订单的列表显示

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        super.onCreateContentView(container, savedInstanceState);
        // Every action button on a row calls back into ClickHandler below.
        adapter.setClickHandler(new ClickHandler());
        setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
        }
    }

    @Override
    protected void downTime(int status) {
    }

    @Override
    protected void requestOrderList(int page, int orderStatus, com.gardania.mymj.api.callback.Callback<ListResult<OrderForm>> callback) {
        // ALL_ORDER uses its own endpoint with no status, and any other status goes to the
        // filtered list; for example, page 2 of status 3 calls sellerOrderList(2, 3).
        if (orderStatus == ALL_ORDER) {
            ApiManager.buildApi(this).allOfSellerOrder(page).enqueue(callback);
        } else {
            ApiManager.buildApi(this).sellerOrderList(page, orderStatus).enqueue(callback);
        }
    }

    /**
     * 重新加载订单数据，与服务器保持一致
     */
    private void updateAdapter(String orderCode) {
        // Reloads the whole list instead of one row, so every status change made on the server
        // shows up.
        dm.reloadData();
    }

    /**
     * 经销商对：自己或下级的订单——确认收款
     *
     * @param orderCode 订单code
     * @param remark    确认收款的留言内容——备注
     */
    private void requestReceivedMoney(final String orderCode, String remark) {
        showLoading();
        ApiManager.buildApi(this).receivedMoney(orderCode, remark).enqueue(new com.gardania.mymj.api.callback.Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                // Only a result that hasError accepts shows its message and triggers a reload; a
                // failed call only hides loading and shows the error.
                if (!hasError(result)) {
                    showToast(result.message);

                    updateAdapter(orderCode);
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
     * 跳转到发货页面
     *
     * @param orderCode 要操作的订单
     */
    private void toShipPage(String orderCode) {
        Intent intent = new Intent(this, ShipActivity.class);
        intent.putExtra("ORDER_CODE", orderCode);
        // 106 is the request code that onActivityResult below reacts to.
        startActivityForResult(intent, 106);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing reloads unless the ship page returned OK with data; the ORDER_CODE it returns is
        // passed on to updateAdapter.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 106) {
                String orderCode = data.getStringExtra("ORDER_CODE");
                updateAdapter(orderCode);
            }
        }
    }

    /**
     * 代销订单转换:快速转采购
     */
    private void requestTransfer(final OrderForm order) {
        showLoading();
        ApiManager.buildApi(this).transferOrder(order.orderMain.orderCode).enqueue(new com.gardania.mymj.api.callback.Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                if (!hasError(result)) {
                    // transferType 1, or a message that contains the fixed phrase, shows the
                    // message in a dialog that must be confirmed; otherwise a toast is enough.
                    if (order.orderMain.transferType != 1 && !result.message.contains("部分商品需要")) {
                        ToastUtils.show(OrderSellerActivity.this, result.message);
                    } else { //采购部分商品
                        showBufenDialog(result.message, order);
                    }
                    // Reloads in both cases, after the message is shown.
                    updateAdapter(order.orderMain.orderCode);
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
     * 弹出站点提示采购部分
     *
     * @param message 提示用语
     * @param order   被操作的订单
     */
    private void showBufenDialog(String message, final OrderForm order) {
        // Not cancelable, so the message stays on screen until the confirm button dismisses it.
        final WJDialog wjDialog = new WJDialog(this);
        wjDialog.show();
        wjDialog.setContentText(message);
        wjDialog.setConfirmText("确定");
        wjDialog.setCancelable(false);  //点是否可以area外 取消 默认true
        wjDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wjDialog.dismiss();
            }
        });
    }

    /**
     * 经销商：取消订单的操作
     *
     * @param orderCode 订单号
     * @param remark    备注信息
     */
    private void cancelOrder(final String orderCode, String remark) {
        showLoading();
        ApiManager.buildApi(this).cancelOrderBySeller(orderCode, remark).enqueue(new com.gardania.mymj.api.callback.Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                if (!hasError(result)) {
                    showToast(result.message);
                    updateAdapter(orderCode);
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    public class ClickHandler extends OrderClickHandler {

        @Override
        public void onClickCancelOrder(View view, final OrderForm order) {
            OrderDialog dialog = new OrderDialog(view.getContext()) {
                @Override
                protected void onClickPositive(AlertDialog dialog, String content) {
                    // The dialog closes before the request shows its loading state; content is
                    // passed as the remark.
                    dialog.dismiss();
                    cancelOrder(order.orderMain.orderCode, content);
                }
            };
            dialog.setTitle("关闭订单");
            dialog.show();
        }

        @Override
        public void onClickRecieveMoney(View view, final OrderForm order) {
            OrderDialog dialog = new OrderDialog(view.getContext()) {
                @Override
                protected void onClickPositive(AlertDialog dialog, String content) {
                    requestReceivedMoney(order.orderMain.orderCode, content);
                    dialog.dismiss();
                }
            };
            // Same dialog as closing an order, but with its own title and button text; content
            // becomes the payment remark.
            dialog.setTitle("确认收款");
            dialog.setButtonText("确认");
            dialog.show();
        }

        @Override
        public void onClickShip(View view, OrderForm order) {
            toShipPage(order.orderMain.orderCode);
        }

        @Override//转采购--->物流信息
        public void onClickCopyShip(View view, OrderForm order) {
            Intent intent = new Intent(OrderSellerActivity.this, CopyShipActivity.class);
            intent.putExtra("order", order);
            startActivity(intent);
        }

        @Override
        public void onClickTransfer(View view, OrderForm order) {
            requestTransfer(order);
        }

        @Override
        public void onClickBufenTransfer(View view, OrderForm order) {
            // Partial transfer opens the same ship page as onClickShip, under request code 106.
            toShipPage(order.orderMain.orderCode);
        }
    }
}
