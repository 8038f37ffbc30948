/*
 * Seller-side order detail screen built on OrderDetailActivity. It loads the order from the seller
 * endpoint and keeps the main order for the title-bar close action. For status 1 or 2 it inflates
 * a bound footer whose ClickHandler starts the cancel, transfer, ship and confirm-payment actions.
 * A countdown of five days from the pay date, held in mSubscribe, rewrites the transfer button
 * every second and is cancelled on reload and in onDestroy. Cancel and confirm-payment hand the
 * order code back to the caller and finish, while transfer reloads the detail in place.
 */
package com.gardania.mymj.ui.activities.order.detail;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.utils.LogUtils;
import com.blankj.utilcode.utils.TimeUtils;
import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ViewFooterOrderDetailBinding;
import com.gardania.mymj.model.OrderDetail;
import com.gardania.mymj.model.OrderForm;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.ui.activities.order.ShipActivity;
import com.gardania.mymj.ui.component.dialog.OrderDialog;
import com.gardania.mymj.ui.component.dialog.WJDialog;
import com.gardania.mymj.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * 卖家订单详情
 */
public class SellerOrderDetailActivity extends OrderDetailActivity {

    /**
     * Running countdown; it is replaced on each new footer and unsubscribed in onDestroy, so ticks
     * stop reaching the views of a destroyed activity.
     */
    private Subscription mSubscribe;
    /**
     * Main order from the last successful load; it stays null until one completes, and
     * onClickRightButton reads it.
     */
    private OrderForm.Order mOrderMain;
    /**
     * Set only when the footer is inflated for status 1 or 2; the countdown's final tick uses it
     * to reveal the no-transfer label.
     */
    private ViewFooterOrderDetailBinding footerBinding;
    /**
     * Transfer button text that the countdown rewrites once per second.
     */
    private TextView mTvTrans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
        }
    }

    /**
     * mOrderMain is stored before updateOrderInfo runs, so the title-bar close action and the
     * footer work on the same order; the close button is added only when the order allows closing.
     */
    @Override
    protected void requestOrderDetail(final String orderId) {
        showLoading();
        ApiManager.buildApi(this)
                .sellerOrderDetail(orderId)
                .enqueue(new MyCallback<OrderDetail>() {
                    @Override
                    protected void onSuccess(OrderDetail result) {
                        mOrderMain = result.orderMain;
                        hideLoading();
                        updateOrderInfo(result);
                        if (result.orderMain.showCloseBtn()) {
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

    /**
     * Only statuses 1 and 2 get the action footer; for any other status this returns null and no
     * bottom view is shown.
     */
    @Override
    protected View getBottomView(ViewGroup parent, final OrderDetail detail) {
        final OrderForm.Order order = detail.orderMain;
        View layout = null;
        switch (order.orderStatus) {
            case 1:
            case 2:
                // Inflated with attachToParent false, so the caller decides where the returned
                // root goes.
                footerBinding = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.view_footer_order_detail,
                        parent, false);
                footerBinding.setItem(detail.orderMain);
                footerBinding.setClickHandler(new ClickHandler());
                mTvTrans = footerBinding.tvTrans;

                // Starts or restarts the transfer countdown for this order's pay date.
                setDownTimeText(order.payDate);

                layout = footerBinding.getRoot();
                break;
        }
        return layout;
    }

    /**
     * The deadline is the pay date plus five days, counted in whole seconds. For example, paying 4
     * days and 23 hours ago leaves 3,600,000 ms, so downTime is 3600 and the ticks run 3600 down
     * to 0. When the deadline has passed (downTime ≤ 0), no countdown starts and the footer keeps
     * its inflated state.
     */
    private void setDownTimeText(String payDate) {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe(); // a reload's countdown replaces the old one
        }
        long payMs = TimeUtils.string2Millis(payDate);
        // 1000 * 60 * 60 * 24 * 5 is 432,000,000 ms, which still fits in int before it is added to
        // the long.
        long diff = (payMs + 1000 * 60 * 60 * 24 * 5) - System.currentTimeMillis();
        // Integer division drops the partial second, e.g. 3,600,999 ms gives 3600.
        final long downTime = diff / 1000;
        if (downTime > 0) {
            LogUtils.e("倒计时：" + downTime);
            // interval emits 0, 1, 2 … starting at once and then each second. take(downTime + 1)
            // ends right after the tick that maps to 0.
            mSubscribe = Observable
                    .interval(0, 1, TimeUnit.SECONDS)
                    .take((int) downTime + 1) // down to 0, which hides the button
                    .map(new Func1<Long, Long>() {
                        @Override
                        public Long call(Long increaseTime) {
                            // Turns the tick count into seconds left: tick 0 gives downTime, and
                            // the last tick gives 0.
                            return downTime - increaseTime;
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long next) {
                            // Splits seconds into days and clock time. For example, 93,784 gives
                            // day 1, hour 2, min 3, sec 4, shown as 转采购(1天 02:03:04).
                            if (next > 0) {
                                long day = next / 60 / 60 / 24;
                                long hour = next % (60 * 60 * 24) / 60 / 60;
                                long min = next / 60 % 60;
                                long sec = next % 60;

                                // The day part is shown only while at least one full day remains;
                                // below that, just hh:mm:ss.
                                if (day > 0) {
                                    mTvTrans.setText(String.format("转采购(%d天 %02d:%02d:%02d)", day,
                                            hour, min, sec));
                                    LogUtils.e("倒计时：" + String.format("转采购(%d天 %02d:%02d:%02d)", day,
                                            hour, min, sec));
                                } else {
                                    LogUtils.e("倒计时：" + String.format("转采购(%02d:%02d:%02d)", hour, min, sec));
                                    mTvTrans.setText(String.format("转采购(%02d:%02d:%02d)", hour, min, sec));
                                }
                            } else {
                                // At zero the transfer button is swapped for the no-transfer
                                // label.
                                mTvTrans.setVisibility(View.GONE);
                                footerBinding.tvNoTrans.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        }
    }

    /**
     * Sends the seller's close reason. On a result that hasError accepts, it shows the server
     * message and returns the order code to the caller.
     */
    private void requestCancelOrder(final String orderId, String content) {
        showLoading();
        ApiManager.buildApi(this)
                .cancelOrderBySeller(orderId, content)
                .enqueue(new Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<Object> result) {
                        hideLoading();
                        if (!hasError(result)) {
                            showToast(result.message);
                            sendResult(orderId);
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
     * Transfers by order code. When transferType is 1 or the message mentions a partial transfer,
     * the message is shown in a blocking dialog, otherwise as a toast. Either way the detail is
     * reloaded, so the footer and countdown reflect the new state.
     */
    private void requestTransfer(final OrderForm.Order order) {
        showLoading();
        ApiManager.buildApi(this)
                .transferOrder(order.orderCode)
                .enqueue(new Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<Object> result) {
                        hideLoading();
                        if (!hasError(result)) {
                            if (order.transferType == 1 || result.message.contains("部分商品需要")) {
                                showBufenDialog(result.message, order);
                            } else {
                                ToastUtils.show(SellerOrderDetailActivity.this, result.message);
                            }
                            requestOrderDetail(order.orderCode);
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
     * The one-button dialog can't be cancelled by back or outside taps; confirm only dismisses it.
     */
    private void showBufenDialog(String message, final OrderForm.Order order) {
        final WJDialog wjDialog = new WJDialog(this);
        wjDialog.show();
        wjDialog.setContentText(message);
        wjDialog.setConfirmText("确定");
        wjDialog.setCancelable(false);
        wjDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wjDialog.dismiss();
            }
        });

    }

    /**
     * Same flow as cancelling: the entered text goes with the confirmation, and success returns
     * the order code to the caller.
     */
    private void requestReceivedMoney(final String orderId, String content) {
        showLoading();
        ApiManager.buildApi(this)
                .receivedMoney(orderId, content)
                .enqueue(new Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<Object> result) {
                        hideLoading();
                        if (!hasError(result)) {
                            showToast(result.message);
                            sendResult(orderId);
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
     * Returns RESULT_OK with the order code under ORDER_CODE, then closes, so the caller can
     * refresh that order.
     */
    private void sendResult(String orderCode) {
        Intent intent = new Intent();
        intent.putExtra("ORDER_CODE", orderCode);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Opens the ship screen for a result with request code 106, passing the order code under the
     * same ORDER_CODE key.
     */
    private void toShipPage(String orderCode) {
        Intent intent = new Intent(this, ShipActivity.class);
        intent.putExtra("ORDER_CODE", orderCode);
        startActivityForResult(intent, 106);
    }

    /**
     * Re-checks showCloseBtn before opening the close dialog, since mOrderMain comes from the last
     * load.
     */
    @Override
    public void onClickRightButton(View v) {
        if (mOrderMain.showCloseBtn()) {
            new ClickHandler().onClickCancelOrder(v, mOrderMain);
        }
    }

    /**
     * Set on the footer binding through setClickHandler; each method receives the clicked view and
     * an order.
     */
    public class ClickHandler {

        /**
         * The positive button sends the text typed in the dialog as the close reason, then
         * dismisses the dialog.
         */
        public void onClickCancelOrder(View v, final OrderForm.Order order) {
            OrderDialog dialog = new OrderDialog(v.getContext()) {
                @Override
                protected void onClickPositive(AlertDialog dialog, String content) {
                    requestCancelOrder(order.orderCode, content);
                    dialog.dismiss();
                }
            };
            dialog.setTitle("关闭订单");
            dialog.show();
        }

        /**
         * Sends the transfer right away, with no confirmation dialog.
         */
        public void onClickTransfer(View v, OrderForm.Order order) {
            requestTransfer(order);
        }

        public void onClickShip(View v, final OrderForm.Order order) {
            toShipPage(order.orderCode);
        }

        /**
         * The dialog's text goes with the payment confirmation; the positive button sends it and
         * dismisses.
         */
        public void onClickRecieveMoney(View v, final OrderForm.Order order) {
            OrderDialog dialog = new OrderDialog(v.getContext()) {
                @Override
                protected void onClickPositive(AlertDialog dialog, String content) {
                    requestReceivedMoney(order.orderCode, content);
                    dialog.dismiss();
                }
            };
            dialog.setTitle("确认收款");
            dialog.setButtonText("确认");
            dialog.show();
        }
    }
}
