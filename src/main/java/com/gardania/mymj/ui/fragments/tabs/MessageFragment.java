/*
 * Shows counts of unread system messages and of order messages of three types. The counts are held
 * in a MessageFragmentViewModel bound to the layout. They are fetched on resume and when the tab
 * is checked, but only for a logged-in user. Each refresh sends four independent requests, and
 * each success updates one view-model field. Taps go through the bound ClickHandler to the notice,
 * system-message or order-message screens; for order messages, the type code is passed along.
 */
package com.gardania.mymj.ui.fragments.tabs;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.FragmentMessageBinding;
import com.gardania.mymj.manager.persistent.UserDao;
import com.gardania.mymj.model.NotreadOrderMsg;
import com.gardania.mymj.model.NotreadSysMsg;
import com.gardania.mymj.ui.activities.message.NoticeListActivity;
import com.gardania.mymj.ui.activities.message.OrderMessageActivity;
import com.gardania.mymj.ui.activities.message.SystemMessageActivity;
import com.gardania.mymj.ui.fragments.BaseFragment;
import com.gardania.mymj.viewmodel.MessageFragmentViewModel;

/**
 * 消息: 公告, 系统消息和订单消息(待收款 41/待发货 42/已发货 44)的未读数
 */
public class MessageFragment extends BaseFragment {

    /**
     * Created once for each fragment instance and bound in onCreateView. The network callbacks
     * write into it, and the layout updates through data binding.
     */
    private final MessageFragmentViewModel viewModel = new MessageFragmentViewModel();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentMessageBinding b = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        b.setViewModel(viewModel);
        b.setClickHandler(new ClickHandler());
        return b.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserDao.getInstance().isLogin()) {
            requestCount();
        }
    }

    @Override
    public void onCheck() {
        // getView() != null skips a refresh when the tab is checked before onCreateView has run.
        // onResume fetches the counts later in that case.
        if (UserDao.getInstance().isLogin() && getView() != null) {
            requestCount();
        }
    }

    /**
     * The four requests run in parallel and fail separately. Each failure calls showError on its
     * own, so one outage can produce up to four error calls.
     */
    private void requestCount() {
        ApiManager.buildApi(getContext()).getNotreadSysMsg().enqueue(new MyCallback<NotreadSysMsg>() {
            @Override
            protected void onSuccess(NotreadSysMsg result) {
                viewModel.setSysMessageCount(result.count);
            }

            @Override
            public void onFailure(ApiError error) {
                showError(error);
            }
        });
        // The same three type codes are used here, in the success branches below and in
        // ClickHandler.
        requestOrderCount(41);
        requestOrderCount(42);
        requestOrderCount(44);
    }

    private void requestOrderCount(final int type) {
        // The type goes into the relative path as a query string. For example, type 42 requests
        // message/order/notread?type=42.
        ApiManager.buildApi(getContext()).getNotreadOrderMsg("message/order/notread?type=" + type)
                .enqueue(new MyCallback<NotreadOrderMsg>() {
                    @Override
                    protected void onSuccess(NotreadOrderMsg result) {
                        // Any type other than 41 or 42 falls into the last branch, which is the
                        // one 44 uses.
                        if (type == 41) {
                            viewModel.setSellerwaitPayCount(result.count);
                        } else if (type == 42) {
                            viewModel.setSellerwaitShipCount(result.count);
                        } else {
                            viewModel.setBuyersHasShipCount(result.count);
                        }
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        showError(error);
                    }
                });
    }

    /**
     * Passes the same type code used for the counts to OrderMessageActivity under its EXTRA_TYPE
     * key.
     */
    private void toOrderMessage(int type) {
        Intent intent = new Intent(getContext(), OrderMessageActivity.class);
        intent.putExtra(OrderMessageActivity.EXTRA_TYPE, type);
        startActivity(intent);
    }

    /**
     * Public, and each method takes a View, so the generated binding class can call these methods
     * as click handlers from the layout.
     */
    public class ClickHandler {
        public void onClickNotice(View v) {
            startActivity(new Intent(getContext(), NoticeListActivity.class));
        }

        public void onClickSystemMessage(View v) {
            startActivity(new Intent(getContext(), SystemMessageActivity.class));
        }

        public void onClickOrderSellerWaitPay(View v) {
            toOrderMessage(41);
        }

        public void onClickOrderSellerWaitShip(View v) {
            toOrderMessage(42);
        }

        public void onClickOrderBuyersHasShip(View v) {
            toOrderMessage(44);
        }
    }
}
