/*
 * Base screen for a paged, pull-to-refresh order list shown as an expandable list; subclasses
 * supply the request for each page and status. The status comes from the ORDER_STATUS extra and is
 * stored in a parcelable DataHandler that survives state saving. DataManager pages results into
 * the adapter and reports back so the refresh or load-more spinner can end. Subclasses must call
 * setAdapter once the content view exists; it wires the list listeners and starts the first load.
 * Tapping a row opens seller or buyer order detail, and an OK result from that screen reloads the
 * list.
 */
package com.gardania.mymj.ui.activities.order;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ActivityOrderBinding;
import com.gardania.mymj.manager.DataManager;
import com.gardania.mymj.model.OrderForm;
import com.gardania.mymj.model.api.ListResult;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.activities.order.detail.BuyerOrderDetailActivity;
import com.gardania.mymj.ui.activities.order.detail.SellerOrderDetailActivity;
import com.gardania.mymj.ui.adapter.list.order.BuyerOrderAdapter;
import com.gardania.mymj.ui.adapter.list.order.OrderAdapter;
import com.gardania.mymj.utils.OrderUtils;
import com.gardania.mymj.viewmodel.DataFactory;

import org.parceler.Parcel;

import retrofit2.Response;

public abstract class OrderActivity extends BaseActivity {
    // 全部订单的状态值
    public static final int ALL_ORDER = -1;
    private ActivityOrderBinding binding;
    private DataHandler data;
    private PtrFrameLayout ptrLayout;
    private OrderAdapter adapter;
    /**
     * A reload finishes the pull-to-refresh and turns load-more back on, while a later page
     * reports whether another page exists so the footer can stop offering more. Groups are
     * re-expanded after every successful load because new groups arrive collapsed.
     */
    public final DataManager<OrderForm> dm =
            new DataManager<OrderForm>() {
                @Override
                protected void onLoadSuccess(ListResult<OrderForm> result) {
                    hideLoading();
                    if (isReload()) {
                        ptrLayout.setLoadMoreEnable(true);
                        ptrLayout.refreshComplete();
                    } else {
                        ptrLayout.loadMoreComplete(hasNextPage());
                    }
                    expandAll();
                }

                @Override
                protected void onLoadError(ApiError error) {
                    hideLoading();
                    if (isReload()) {
                        ptrLayout.refreshComplete();
                    } else {
                        ptrLayout.loadMoreComplete(hasNextPage());
                    }
                    showError(error);
                }

                // Gets the page number from nextPage and hands the DataManager's own callback to
                // the subclass. Success and error therefore land in the two methods above, and
                // each of them hides the loading view shown here.
                @Override
                protected void requestData() {
                    int status = data.orderStatus;
                    int page = nextPage();
                    requestOrderList(page, status, getCallback());
                    showLoading();
                }
            };

    protected abstract void downTime(int status);

    protected abstract void requestOrderList(
            int page, int status, com.gardania.mymj.api.callback.Callback<ListResult<OrderForm>> callback);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // data must exist before getOrderTitle writes the intent's status into it, and downTime
        // then receives that status; all of this runs before super.onCreate.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        getNavBar().title = getOrderTitle();
        downTime(data.orderStatus);
        super.onCreate(savedInstanceState);
    }

    private String getOrderTitle() {
        // Falls back to status 1 when the extra is absent.
        int orderStatus = getIntent().getIntExtra("ORDER_STATUS", 1);
        data.orderStatus = orderStatus;
        return OrderUtils.getTitleByStatus(orderStatus);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_order, parent, true);
        // The empty view depends on the status, so an empty list shows the placeholder chosen for
        // that status.
        binding.elList.setEmptyView(
                OrderUtils.getOrderEmptyView(binding.flContainer, data.orderStatus));
        ptrLayout = binding.pullRefresh;
    }

    /**
     * Needs both binding and adapter to be set, so it runs only from setAdapter.
     */
    private void init() {
        binding.pullRefresh.setPtrHandler(
                new PtrDefaultHandler() {
                    @Override
                    public void onRefreshBegin(PtrFrameLayout frame) {
                        dm.reloadData();
                    }
                });
        binding.pullRefresh.setLoadMoreEnable(true);
        binding.pullRefresh.setOnLoadMoreListener(
                new OnLoadMoreListener() {
                    @Override
                    public void loadMore() {
                        dm.loadData();
                    }
                });
        binding.elList.setAdapter(adapter);
        expandAll();
        // 点击列表子项跳转到订单详情页
        binding.elList.setOnChildClickListener(
                new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(
                            ExpandableListView parent,
                            View v,
                            int groupPosition,
                            int childPosition,
                            long id) {
                        // The OrderForm is read from the group, not the child, so tapping any
                        // child opens the whole order; returning true consumes the click.
                        OrderForm order = (OrderForm) adapter.getGroup(groupPosition);
                        toOrderDetail(order.orderMain);
                        return true;
                    }
                });
    }

    private View createHeaderView(ViewGroup parent) {
        return LayoutInflater.from(this).inflate(R.layout.view_line_10dp, parent, false);
    }

    private void toOrderDetail(OrderForm.Order order) {
        Intent intent = new Intent(OrderActivity.this, SellerOrderDetailActivity.class);
        // Seller detail is the default, and a buyer adapter swaps in the buyer screen. Request
        // code 105 is matched again in onActivityResult.
        if (adapter instanceof BuyerOrderAdapter) {
            // 如果是买家订单列表
            intent.setClass(this, BuyerOrderDetailActivity.class);
        }
        intent.putExtra("ORDER_CODE", order.orderCode);
        intent.putExtra("ORDER_STATUS", data.orderStatus);
        intent.putExtra("ORDER_TRANSFER", order.transferStatus);
        startActivityForResult(intent, 105);
    }


    private void expandAll() {
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            // Skipping groups that are already expanded avoids expanding them again on every load.
            if(!binding.elList.isGroupExpanded(i)) {
                binding.elList.expandGroup(i);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves orderStatus so that DataFactory.create can rebuild the DataHandler when the
        // activity is recreated.
        DataFactory.persistState(outState, data);
        super.onSaveInstanceState(outState);
    }

    public void setAdapter(OrderAdapter adapter) {
        this.adapter = adapter;
        dm.setDataSource(adapter);
        init();
        // Order matters here: the data source must be set and the listeners wired before the first
        // reload fills the adapter.
        dm.reloadData();
    }

    protected void requestCancelOrder(final String orderCode) {
        showLoading();
        ApiManager.buildApi(this)
                .cancelOrder(orderCode)
                .enqueue(
                        new com.gardania.mymj.api.callback.Callback<Result<Object>>() {
                            @Override
                            public void onSuccess(Response<?> response, Result<Object> result) {
                                hideLoading();
                                // On an error result nothing else happens. On success the row is
                                // removed locally by order code, without a reload.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries an Intent triggers the reload; any other result leaves
        // the list as it is.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 105) {
                // 交易订单详情页面操作后刷新列表
                dm.reloadData();
            }
        }
    }

    @Parcel
    public static class DataHandler {
        public int orderStatus;
    }
}
