/*
 * Base screen for order details: subclasses fetch the order in requestOrderDetail and pass it to
 * updateOrderInfo. updateOrderInfo stores the order in the DataHandler and builds the list from a
 * product adapter, a header bound to the order's main record, an express footer and an optional
 * bottom view from getBottomView. onCreate copies ORDER_CODE and ORDER_TRANSFER from the intent
 * into the DataHandler, which goes through DataFactory with the saved state on create and on save.
 * Subclasses get the header binding and the nav bar so they can update the status and add a right
 * title button after loading.
 */
package com.gardania.mymj.ui.activities.order.detail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.R;
import com.gardania.mymj.databinding.ActivityOrderDetailBinding;
import com.gardania.mymj.databinding.ViewOrderDetailFooterBinding;
import com.gardania.mymj.databinding.ViewOrderDetailHeaderBinding;
import com.gardania.mymj.model.CartItem;
import com.gardania.mymj.model.OrderDetail;
import com.gardania.mymj.model.OrderForm;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.activities.MyWebViewActivity;
import com.gardania.mymj.ui.adapter.list.BalanceProductAdapter;
import com.gardania.mymj.ui.adapter.simple.SimpleAdapter;
import com.gardania.mymj.ui.component.ExpressView;
import com.gardania.mymj.utils.ToastUtils;
import com.gardania.mymj.viewmodel.DataFactory;
import com.gardania.mymj.viewmodel.NavigationBar;

import java.util.Locale;

import org.parceler.Parcel;

public abstract class OrderDetailActivity extends BaseActivity {
    /**
     * Screen state kept across recreation. orderDetail starts as an ObservableField holding null,
     * and transfer is 0 when the intent has no ORDER_TRANSFER.
     */
    @Parcel
    public static class DataHandler {
        public String orderCode;
        public int transfer = 0;
        public ObservableField<OrderDetail> orderDetail = new ObservableField<>(null);
    }

    private DataHandler data;
    private ActivityOrderDetailBinding binding;
    private ViewOrderDetailHeaderBinding headerBinding;

    private NavigationBar mNavBar;
    private View header;
    private View footer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The DataHandler is obtained before the intent is read. ORDER_TRANSFER therefore always
        // overwrites transfer, and a non-empty ORDER_CODE overwrites orderCode.
        data = DataFactory.create(savedInstanceState, DataHandler.class);

        String code = getIntent().getStringExtra("ORDER_CODE");
        data.transfer = getIntent().getIntExtra("ORDER_TRANSFER", 0);
        // An empty or missing code shows a toast and finishes the screen; onCreateContentView
        // checks isFinishing, so no request is made in that case.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(this, "错误的订单号,订单不存在");
            finish(); // the screen closes; the framework still needs super.onCreate
            super.onCreate(savedInstanceState);
        } else {
            data.orderCode = code;
            // mNavBar is assigned only on this branch, and setTitleRight depends on it.
            mNavBar = getNavBar();
            mNavBar.title = "订单详情";
            super.onCreate(savedInstanceState);
        }
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        // Inflated with attachToParent set to true, so the layout is added straight into the
        // parent supplied by the base class.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_order_detail, parent, true);

        if (!isFinishing()) {
            requestOrderDetail(data.orderCode);
        }


    }

    protected abstract void requestOrderDetail(String orderCode);

    protected void updateOrderInfo(OrderDetail orderDetail) {
        // The transfer value from the intent is copied onto the main record before any view binds
        // to it.
        orderDetail.orderMain.transferStatus = data.transfer;
        data.orderDetail.set(orderDetail);

        init(binding);
    }

    private void init(ActivityOrderDetailBinding b) {
        SimpleAdapter<CartItem> adapter = new BalanceProductAdapter();
        adapter.setDataList(data.orderDetail.get().orderProducts);
        // a second load (after 转采购) replaces the first one's header, footer and bottom bar
        b.lvList.removeHeaderView(header);
        b.lvList.removeFooterView(footer);
        b.flContainer.removeAllViews();
        header = getHeaderView();
        footer = getFooterView();
        // The current detail is passed so subclasses can choose the bottom bar from its status; a
        // null return hides the container.
        View bottomView = getBottomView(b.flContainer, data.orderDetail.get());

        if (bottomView == null) {
            b.flContainer.setVisibility(View.GONE);
        } else {
            b.flContainer.addView(bottomView);
        }

        // The false argument makes the header and footer non-selectable, and both are added before
        // setAdapter.
        b.lvList.addHeaderView(header, null, false);
        b.lvList.addFooterView(footer, null, false);
        b.lvList.setAdapter(adapter);

    }

    /**
     * 获取底部布局
     */
    protected abstract View getBottomView(ViewGroup parent, OrderDetail detail);

    private View getHeaderView() {
        // headerBinding is replaced on every build, so getHeaderBinding returns the binding of the
        // header currently shown.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_order_detail_header, null, false);
        headerBinding.setData(data.orderDetail.get().orderMain);
        return headerBinding.getRoot();
    }

    private View getFooterView() {
        ViewOrderDetailFooterBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_order_detail_footer, null, false);
        // expressLists must not be null here. An empty list hides the express view, but the click
        // listener is still set.
        if (data.orderDetail.get().expressLists.size() > 0) {
            b.expressView.setExpress(data.orderDetail.get().expressLists);
        } else {
            b.expressView.setVisibility(View.GONE);
        }
        b.expressView.setOnExpressClickListener(new ExpressView.OnExpressClickListener() {
            @Override
            public void onExpressClick(OrderForm.Express express, int position) {
                // The express name fills the type parameter and the express code fills postid in
                // the tracking URL that opens in the web view.
                String url = String.format(
                        Locale.getDefault(),
                        "https://m.kuaidi100.com/index_all.html?type=%s&postid=%s",
                        express.expressName,
                        express.expressCode
                );

                toExpressPage(url);
            }
        });
        b.setData(data.orderDetail.get());
        return b.getRoot();
    }

    public OrderDetail getOrderDetail() {
        return data.orderDetail.get();
    }

    private void toExpressPage(String link) {
        Intent intent = new Intent(this, MyWebViewActivity.class);


        // MyWebViewActivity receives the page title under the key title and the URL under the key
        // link.
        intent.putExtra("title", "物流信息");
        intent.putExtra("link", link);

        startActivity(intent);
    }

    public ActivityOrderDetailBinding getDataBinding() {
        return binding;
    }

    public ViewOrderDetailHeaderBinding getHeaderBinding() {
        return headerBinding;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The DataHandler, including any loaded OrderDetail, is saved here, and DataFactory.create
        // receives this state in onCreate.
        DataFactory.persistState(outState, data);
        super.onSaveInstanceState(outState);
    }

    public void setTitleRight(String rightText) {
        // notifyChange makes the bound nav bar show the right button. Call this only after
        // onCreate's normal path has set mNavBar.
        mNavBar.showRight = true;
        mNavBar.rightText = rightText;
        mNavBar.notifyChange();
    }
}
