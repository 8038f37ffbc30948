/*
 * Shows the seller tab: a grid of order categories with badge counts, and a panel of monthly and
 * total sales money that the user can mask. DataHandler holds the bound money values. It comes
 * from DataFactory with the saved state and goes back through DataFactory in onSaveInstanceState.
 * ClickHandler receives the layout's events. Whenever the user is logged in on resume or onCheck,
 * the fragment requests order counts and achievement figures again. The callbacks push the results
 * into the adapter and into DataHandler, and the binding displays them.
 */
package com.gardania.mymj.ui.fragments.tabs;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.squareup.picasso.Picasso;
import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.FragmentSellBinding;
import com.gardania.mymj.manager.SettingManager;
import com.gardania.mymj.manager.persistent.UserDao;
import com.gardania.mymj.model.Achivement;
import com.gardania.mymj.model.OrderBadge;
import com.gardania.mymj.model.OrderUI;
import com.gardania.mymj.ui.activities.order.OrderActivity;
import com.gardania.mymj.ui.activities.order.OrderSellerActivity;
import com.gardania.mymj.ui.activities.order.OrderTransferActivity;
import com.gardania.mymj.ui.adapter.list.OrderUIAdapter;
import com.gardania.mymj.ui.fragments.BaseFragment;
import com.gardania.mymj.viewmodel.DataFactory;

import org.parceler.Parcel;

public class SellFragment extends BaseFragment {

    @Parcel
    public static class DataHandler extends BaseObservable {
        // 业绩统计
        public Achivement achivement;
        public ObservableField<Boolean> showMoney;
        public ObservableField<String>  money;
        public ObservableField<String>  totalMoney;

        public DataHandler() {
            showMoney = new ObservableField<>(false);
            money = new ObservableField<>("0.00");
            totalMoney = new ObservableField<>("0.00");
        }

        /**
         * Masks both displayed figures with dashes. The achievement itself is kept, so showMoney
         * can restore the real values later.
         */
        public void hideMoney() {
            money.set("-------");
            totalMoney.set("-------");
        }

        public void showMoney() {
            // Before any achievement has arrived this does nothing, so the figures keep their last
            // values, such as the initial 0.00.
            if (achivement != null) {
                money.set(achivement.getMonthMoneyStr());
                totalMoney.set(achivement.getTotalMoneyStr());
            }
        }

        public void setAchivement(Achivement achivement) {
            this.achivement = achivement;
            // The current flag decides the display: with showMoney false, a new achievement is
            // stored but both figures show dashes.
            boolean isShow = showMoney.get();
            if (isShow) {
                showMoney();
            }
            else {
                hideMoney();
            }
        }
    }

    public class ClickHandler {

        public void onCheckedChange(View v, boolean checked) {
            // checked 为切换前的状态
            boolean isChecked = !checked;
            // The new state is applied to the figures first. It is then stored in the bound flag
            // and persisted through SettingManager, where initData reads it the next time the view
            // is created.
            if (isChecked) {
                data.showMoney();
            } else {
                data.hideMoney();
            }
            data.showMoney.set(isChecked);
            SettingManager.setShowMoney(v.getContext(), isChecked);
        }

        public void onClickAllOrder(View v) {
            OrderUI orderUI = new OrderUI();
            orderUI.orderStatus = OrderActivity.ALL_ORDER;
            toOrderPage(orderUI);
        }
    }

    private DataHandler data;
    private OrderUIAdapter adapter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // data must exist before initData and setData run below, since both read it.
        data = DataFactory.create(savedInstanceState, DataHandler.class);

        FragmentSellBinding b = DataBindingUtil.inflate(inflater, R.layout.fragment_sell,
                container, false);
        b.tvTeamMoney.getPaint().setFakeBoldText(true);
        b.tvTotalMoney.getPaint().setFakeBoldText(true);
        b.setClickHandler(new ClickHandler());

        // Runs before setData so the binding first sees the stored show/hide preference rather
        // than the default false.
        initData();
        b.setData(data);

        Picasso.with(getContext()).load(R.drawable.bg_sale)
                .fit().centerCrop().into(b.ivBG);
        // initOrder creates the adapter before requestOrderCount, whose callback writes badges
        // into that adapter.
        initOrder(b);
        requestOrderCount();
        return b.getRoot();
    }

    @Override
    public void onResume() {
        if (UserDao.getInstance().isLogin()) {
            requestOrderCount();
            requestAchivement();
        }
        super.onResume();
    }

    @Override
    public void onCheck() {
        // onCheck can arrive before onCreateView has created data. Refreshing is skipped until
        // data exists, because the achievement callback writes into it.
        if (UserDao.getInstance().isLogin() && data != null) {
            requestOrderCount();
            requestAchivement();
        }
    }

    private void initData() {
        data.showMoney.set(SettingManager.isShowMoney(getContext()));
    }

    private void initOrder(FragmentSellBinding b) {
        adapter = new OrderUIAdapter(OrderUIAdapter.Type.SELL);
        b.gvOrder.setAdapter(adapter);
        b.gvOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OrderUI orderUI = (OrderUI) parent.getAdapter().getItem(position);
                toOrderPage(orderUI);
            }
        });
    }

    private void toOrderPage(OrderUI orderUI) {
        Intent intent = new Intent(getContext(), OrderSellerActivity.class);
        intent.putExtra("ORDER_STATUS", orderUI.orderStatus);
        // Status value 2 opens OrderTransferActivity instead of OrderSellerActivity, and the
        // ORDER_STATUS extra is passed either way.
        if (orderUI.orderStatus == 2) {
            intent.setClass(getContext(), OrderTransferActivity.class);
        }
        startActivity(intent);
    }

    private void requestOrderCount() {
        ApiManager.buildApi(getContext()).sellerOrderStatusCount().enqueue(new MyCallback<OrderBadge>() {
            @Override
            protected void onSuccess(OrderBadge result) {
                adapter.setBadge(result);
            }

            @Override
            public void onFailure(ApiError error) {
                ApiManager.showError(getActivity(), error);
            }
        });
    }

    private void requestAchivement() {
        ApiManager.buildApi(getContext()).getMemberAchivement()
                .enqueue(new MyCallback<Achivement>() {
                    @Override
                    protected void onSuccess(Achivement result) {
                        // setAchivement applies the current show/hide flag itself, so the figures
                        // come out masked or visible with no further step.
                        data.setAchivement(result);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        SellFragment.this.showError(error);
                    }
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores data through DataFactory, so the next onCreateView can get it back from the saved
        // Bundle.
        DataFactory.persistState(outState, data);
    }

}
