/*
 * Shows one list of consignment orders in a pull-to-refresh expandable list: either the orders not
 * yet turned into purchase orders or those already turned, as chosen by the int argument set in
 * newInstance. Loading goes through the DataManager field dm. A pull or autoRefresh calls
 * reloadData, reaching the end calls loadData, and requestData fetches a page into the adapter.
 * The load callbacks then stop the right indicator and expand every group. Row buttons go through
 * MyClickHandler to the ship page, the copy-ship page or a transfer request, and a successful
 * transfer sends a local broadcast that only the transferred-list fragment listens for.
 */
package com.gardania.mymj.ui.activities.order;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.FragmentOrderBinding;
import com.gardania.mymj.manager.DataManager;
import com.gardania.mymj.model.OrderForm;
import com.gardania.mymj.model.api.ListResult;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.ui.activities.order.detail.SellerOrderDetailActivity;
import com.gardania.mymj.ui.adapter.list.order.SellerOrderAdapter;
import com.gardania.mymj.ui.component.dialog.WJDialog;
import com.gardania.mymj.ui.fragments.BaseFragment;
import com.gardania.mymj.utils.EmptyViewUtils;
import com.gardania.mymj.utils.ToastUtils;

import retrofit2.Response;

/**
 * 我的——>代销订单：
 * 代销模式---订单---订单转采购
 */

public class OrderFragment extends BaseFragment {

    /**
     * Set in onCreateView; expandAll reads elList through it, so expandAll cannot run before the
     * view exists.
     */
    private FragmentOrderBinding binding;
    /**
     * Created with the fragment so newInstance can set its flag before any view exists; it is also
     * the data source that dm fills.
     */
    private SellerOrderAdapter adapter = new SellerOrderAdapter();
    private PtrFrameLayout ptrLayout;
    private MyReceiver receiver;
    /**
     * 1 for the transferred list, 0 for the other.
     */
    private int mIsTransfer;

    public static OrderFragment newInstance(boolean isTransfered) {
        Bundle args = new Bundle();
        OrderFragment fragment = new OrderFragment();
        args.putInt("isTransfer", (isTransfered) ? 1 : 0); //判断是否已转采购订单，1=是；0=否
        fragment.adapter.setTransfered(isTransfered);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Refreshes this list when a transfer is reported; autoRefresh runs onRefreshBegin, which
     * calls dm.reloadData.
     */
    private class MyReceiver extends BroadcastReceiver {
        public static final String ACTION_UPDATE_ORDER = "ACTION_UPDATE_ORDER";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION_UPDATE_ORDER)) {
                ptrLayout.autoRefresh();
            }
        }
    }

    private void initReceiver() {
        receiver = new MyReceiver();
        IntentFilter filter = new IntentFilter(MyReceiver.ACTION_UPDATE_ORDER);
        // The receiver is kept in a field so onDestroyView can unregister the same instance.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, filter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);
        ptrLayout = binding.pullRefresh;
        init(binding);
        mIsTransfer = getArguments().getInt("isTransfer");
        adapter.setTransfered(mIsTransfer == 1); // a fragment the system recreates has only its arguments
        // Only the transferred list listens, because a transfer moves an order from the other list
        // into this one.
        if (mIsTransfer == 1) {
            initReceiver();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without data, leaves the list as it is.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 105 || requestCode == 106) { // the detail page or the ship page
                dm.reloadData();    //对所有的数据进行重新加载
            }
        }
    }

    /**
     * reloadData starts the list over and loadData asks for the next page; both end in
     * requestData, and the two callbacks use isReload to tell which indicator to stop.
     */
    private final DataManager<OrderForm> dm = new DataManager<OrderForm>() {
        @Override
        protected void onLoadSuccess(ListResult<OrderForm> result) {
            if (isReload()) { //在刷新时为true
                ptrLayout.refreshComplete();
            } else {
                ptrLayout.loadMoreComplete(hasNextPage());
            }
            // Groups added by the new page start collapsed, so every group is expanded again.
            expandAll();
        }

        @Override
        protected void onLoadError(ApiError error) {
            if (isReload()) {
                ptrLayout.refreshComplete();
            } else {
                ptrLayout.loadMoreComplete(hasNextPage());
            }
            showError(error);
        }

        @Override
        protected void requestData() {
            int page = nextPage();
            // Read from the arguments on each request; a missing key counts as 0, the
            // untransferred list.
            int transferStatus = getArguments().getInt("isTransfer", 0);
            ApiManager.buildApi(getContext())
                    .sellerShipOrderList(page, 2, transferStatus)    //0=未转代销订单；1=已转
                    .enqueue(getCallback());
        }
    };

    private void init(FragmentOrderBinding b) {
        b.elList.setEmptyView(getEmptyView(b.flContainer));

        adapter.setClickHandler(new MyClickHandler());
        b.pullRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                dm.reloadData();
            }
        });
        b.pullRefresh.setLoadMoreEnable(true);
        b.pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                dm.loadData();
            }
        });
        // The spacer header is not selectable, and it is added before setAdapter, which ListView
        // on older Android versions requires.
        b.elList.addHeaderView(createHeaderView(b.elList), null, false);
        // dm needs its data source before the first load, which the autoRefresh at the end of init
        // starts.
        dm.setDataSource(adapter);
        b.elList.setAdapter(adapter);
        expandAll();
        b.elList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Any child row opens the detail of its group's order; returning true marks the
                // click as handled.
                OrderForm order = (OrderForm) adapter.getGroup(groupPosition);
                toOrderDetail(order.orderMain);
                return true;
            }
        });

        // Shows the refresh header and runs onRefreshBegin, which starts the first load.
        ptrLayout.autoRefresh();
    }

    private void toOrderDetail(OrderForm.Order order) {
        Intent intent = new Intent(getContext(), SellerOrderDetailActivity.class);
        intent.putExtra("ORDER_CODE", order.orderCode);
        intent.putExtra("ORDER_STATUS", 2);
        intent.putExtra("ORDER_TRANSFER", order.transferStatus);
        // 105 is one of the request codes onActivityResult reloads the list for.
        startActivityForResult(intent, 105);
    }

    private View createHeaderView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(R.layout.view_line_10dp, parent, false);
    }

    /**
     * 默认所有分组都展开
     */
    private void expandAll() {
        // Checking isGroupExpanded first skips open groups, so calls after each load only touch
        // new groups.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (!binding.elList.isGroupExpanded(i)) {
                binding.elList.expandGroup(i);
            }
        }
    }

    private class MyClickHandler extends OrderClickHandler {

        @Override
        public void onClickCancelOrder(View view, OrderForm order) {

        }

        @Override
        public void onClickRecieveMoney(View view, OrderForm order) {

        }

        @Override
        public void onClickShip(View view, OrderForm order) {
            toShipPage(order.orderMain.orderCode);
        }

        @Override//转采购物流信息
        public void onClickCopyShip(View view, OrderForm order) {
            Intent intent = new Intent(getContext(), CopyShipActivity.class);
            intent.putExtra("order", order);
            startActivity(intent);
        }

        @Override
        public void onClickTransfer(View view, OrderForm order) {
            requestTransfer(order);
        }

        @Override
        public void onClickBufenTransfer(View view, OrderForm order) {
            // The partial-transfer button opens the same ship page as onClickShip.
            toShipPage(order.orderMain.orderCode);
        }
    }

    private void toShipPage(String orderCode) {
        Intent intent = new Intent(getContext(), ShipActivity.class);
        intent.putExtra("ORDER_CODE", orderCode);
        // 106 makes onActivityResult reload the list when the ship page returns OK with data.
        startActivityForResult(intent, 106);
    }

    private void requestTransfer(final OrderForm order) {
        showLoading();
        ApiManager.buildApi(getContext()).transferOrder(order.orderMain.orderCode).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                if (!ApiManager.hasError(getContext(), result)) {
                    // A toast is used only when transferType is not 1 and the message lacks the
                    // fixed phrase. For example, transferType 2 with a plain message gives a
                    // toast, while transferType 1 always gives the dialog.
                    if (order.orderMain.transferType != 1 && !result.message.contains("部分商品需要")) {
                        ToastUtils.show(getContext(), result.message);
                    } else {
                        showBufenDialog(result.message, order);
                    }
                    // The list reloads whichever way the message was shown, and notifyUpdate makes
                    // the transferred list refresh too.
                    dm.reloadData();
                    ptrLayout.autoRefresh();
                    notifyUpdate();
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void showBufenDialog(String message, final OrderForm order) {
        // Because it is not cancelable, only the confirm button closes it.
        final WJDialog wjDialog = new WJDialog(getActivity());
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
     * 广播通知订单列表刷新
     */
    private void notifyUpdate() {
        // Only fragments that ran initReceiver, which are the transferred lists, react to this
        // action.
        Intent intent = new Intent(MyReceiver.ACTION_UPDATE_ORDER);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    private View getEmptyView(ViewGroup container) {
        // isTransfer 0 gives the untransferred wording, and any other value gives the transferred
        // wording.
        String msg = String.format("没有%s的订单哦~", getArguments().getInt("isTransfer", 0) == 0 ? "未转采购" : "已转采购");
        return EmptyViewUtils.getEmptyView(container, msg, R.drawable.ic_nodata_order);
    }
}
