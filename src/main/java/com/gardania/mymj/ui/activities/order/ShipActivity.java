/*
 * Screen for entering the shipping details of one order, identified by the ORDER_CODE intent
 * extra. A list holds express rows, each with a company name and a tracking code, edited through
 * ExpressDialog. A footer holds the remark and the add and ship buttons. Loaded order details add
 * product header rows above the list. A MsgIntent event with action 1 asks for the camera and
 * opens a scanner whose result fills the open dialog's code. Submitting sends the rows that have a
 * code, plus the remark; on result code 0 the order code is returned with RESULT_OK. DataHandler
 * and the row list are kept in saved state across recreation.
 */
package com.gardania.mymj.ui.activities.order;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.activity.CaptureActivity;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ActivityShipBinding;
import com.gardania.mymj.databinding.ViewShipFooterBinding;
import com.gardania.mymj.model.CartItem;
import com.gardania.mymj.model.OrderDetail;
import com.gardania.mymj.model.OrderForm;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.model.api.requestbody.ShipRequestBody;
import com.gardania.mymj.model.eventbus.MsgIntent;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.adapter.simple.SimpleAdapter;
import com.gardania.mymj.ui.component.dialog.ExpressDialog;
import com.gardania.mymj.ui.component.dialog.WJDialog;
import com.gardania.mymj.utils.ToastUtils;
import com.gardania.mymj.viewmodel.DataFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

import retrofit2.Response;

import rx.functions.Action1;

//发货
public class ShipActivity extends BaseActivity {
    private final ExpressAdapter adapter = new ExpressAdapter();
    private ExpressDialog mDialog;
    private ListView mListView;
    private DataHandler data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "填写发货信息";
        super.onCreate(savedInstanceState);
        // Registration lets getMessage receive MsgIntent events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // This reads data.orderCode and mListView, which onCreateContentView sets, so that method
        // must already have run.
        getOrderData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {

        ActivityShipBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_ship, parent, true);
        // Paired with DataFactory.persistState in onSaveInstanceState.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        // The order code always comes from the intent, even when other fields came from saved
        // state.
        data.orderCode = getIntent().getStringExtra("ORDER_CODE");

        initView(b);
        if (savedInstanceState != null) { // the express rows entered before the screen was recreated
            // This runs after initView, so the saved list is applied after the blank starter row
            // that initView added.
            adapter.setDataList((ArrayList<OrderForm.Express>) savedInstanceState.getSerializable("EXPRESS_LIST"));
        }
    }

    @Parcel
    public static class DataHandler {
        public String orderCode;
        public OrderForm.Express selected;
        public ObservableField<String> remark = new ObservableField<>("");
    }

    private void initView(ActivityShipBinding b) {
        // One blank row is there from the start; getExpress skips rows with no code, so the blank
        // row is never sent.
        adapter.getDataList().add(new OrderForm.Express());
        b.lvList.addFooterView(getFooterView(), null, false);
        b.lvList.setAdapter(adapter);
        b.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With header or footer views, parent.getAdapter() is the ListView's wrapping
                // adapter, so position, which counts the product header rows, still maps to the
                // right Express.
                data.selected = (OrderForm.Express) parent.getAdapter().getItem(position);

                // isEdit true makes the dialog change this object in place instead of adding it
                // again.
                showDialog(data.selected, true);
            }
        });
        mListView = b.lvList;
    }

    /**
     * Click targets for the footer buttons.
     */
    public class ClickHandler {

        public void onClickShip(View view) {
            // This counts rows that have a tracking code, so a list holding only the blank starter
            // row still shows the toast.
            if (adapter.getExpress().size() <= 0) {
                showToast("请添加快递信息");
            } else {
                requestShipOrder(data.orderCode);
            }

        }

        public void onClickAdd(View view) {

            showDialog(new OrderForm.Express(), false);
        }
    }

    private View getFooterView() {
        ViewShipFooterBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_ship_footer, null, false);
        // The footer binds this same DataHandler, so the remark typed there is what
        // requestShipOrder sends.
        b.setDataHandler(data);
        b.setClickHandler(new ClickHandler());
        return b.getRoot();
    }

    private void getOrderData() {
        showLoading();
        ApiManager.buildApi(this)
                .buyerOrderDetail(data.orderCode)
                .enqueue(new MyCallback<OrderDetail>() {
                    @Override
                    protected void onSuccess(OrderDetail result) {
                        hideLoading();
                        // Products are only shown when the order's transferStatus is 1, and then
                        // only those whose own transferStatus is 2; they are added as
                        // non-selectable header rows.
                        if (result.orderMain.transferStatus == 1) {
                            for (CartItem orderProduct : result.orderProducts) {
                                if (orderProduct.transferStatus == 2) {

                                    mListView.addHeaderView(createCartItemView(orderProduct), null, false);
                                }
                            }

                            adapter.notifyDataChange();

                        }
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        hideLoading();
                        showError(error);
                    }
                });
    }


    private View createCartItemView(final CartItem cartItem) {
        View view = View.inflate(this, R.layout.item_ship_cart_item, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.ivProductImg);
        Picasso.with(this).load(cartItem.getImage()).into(imageView);
        TextView tvName = (TextView) view.findViewById(R.id.tvSkuName);
        // The product name is used only when skuName is null; an empty skuName is shown as is.
        tvName.setText((cartItem.skuName == null ? cartItem.productName : cartItem.skuName));
        TextView tvPropreties = (TextView) view.findViewById(R.id.tvPropreties);
        tvPropreties.setText(cartItem.properties);
        TextView tvQuantity = (TextView) view.findViewById(R.id.tvQuantity);
        // For a quantity of 3 this shows "x3".
        tvQuantity.setText("x" + cartItem.getQuantity());
        return view;
    }

    private void showDialog(final OrderForm.Express express, final boolean isEdit) {
        mDialog = new ExpressDialog(this, express, isEdit) {


            @Override
            protected void onClickPositive(Dialog dialog, String name, String code) {
                // The typed values are written to the row before validation, so an edited row
                // keeps them even when check fails and the dialog stays open.
                express.expressName = name;
                express.expressCode = code;
                if (check(name, code)) {
                    dialog.dismiss();
                    // A new row is added to the list only here, after it passes the check; an
                    // edited row is already in the list.
                    if (!isEdit) {
                        adapter.getDataList().add(express);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onClickDelete(Dialog dialog, OrderForm.Express express) {
                // The row shown in the dialog is removed and the list refreshed before the dialog
                // closes.
                adapter.getDataList().remove(express);
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        };
        mDialog.show();

    }


    /**
     * The company name is checked first, so if both fields are empty only its toast appears; the
     * method returns true only when both are non-empty.
     */
    private boolean check(String name, String code) {
        boolean flag = false;
        if (TextUtils.isEmpty(name)) {
            showToast("请填写快递公司");
        } else {
            if (TextUtils.isEmpty(code)) {
                showToast("请填写快递单号");
            } else {
                flag = true;
            }
        }
        return flag;


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        DataFactory.persistState(outState, data);
        // The rows are copied into an ArrayList, the type onCreateContentView casts them back to.
        outState.putSerializable("EXPRESS_LIST", new ArrayList<>(adapter.getDataList()));
        super.onSaveInstanceState(outState);
    }


    private void requestShipOrder(final String orderSn) {
        showLoading();
        // Only rows with a tracking code are sent, along with the remark's current text.
        ShipRequestBody requestBody = new ShipRequestBody(orderSn, adapter.getExpress(), data.remark.get());
        ApiManager.buildApi(this).shipOrder(requestBody).enqueue(new com.gardania.mymj.api.callback.Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                // A non-zero code shows the server message in a dialog that cannot be cancelled
                // and keeps the screen open; code 0 shows a toast and finishes.
                if (result.code != 0) {
                    final WJDialog wjDialog = new WJDialog(ShipActivity.this);
                    wjDialog.show();
                    wjDialog.setContentText(result.getMessage());
                    wjDialog.setConfirmText("确定");
                    wjDialog.setCancelable(false);
                    wjDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            wjDialog.dismiss();
                        }
                    });
                } else {
                    showToast(result.message);
                    sendResult();
                }


            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void sendResult() {
        Intent intent = new Intent();
        // The caller gets the order code back with RESULT_OK.
        intent.putExtra("ORDER_CODE", data.orderCode);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * 处理扫码返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 107 is the request code that getMessage passes to startActivityForResult. The data
        // parameter hides the DataHandler field inside this method.
        if (requestCode == 107 && resultCode == RESULT_OK) {
            String code = data.getStringExtra("qr_scan_result");
            if (mDialog != null) { // a recreated screen has lost the dialog the scan was for
                mDialog.setCode(code);
            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(MsgIntent msgIntent) {
        // Only action 1 is handled: it asks for camera permission and, if granted, opens the
        // scanner with request code 107. Other actions do nothing.
        switch (msgIntent.getAction()) {

            case 1:

                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.CAMERA)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    Intent intent = new Intent(ShipActivity.this, CaptureActivity.class);
                                    intent.putExtra("title", "扫描快递号");
                                    startActivityForResult(intent, 107);
                                } else {
                                    ToastUtils.show(ShipActivity.this, "照相机权限授权失败,无法扫码");
                                }

                            }
                        });
                break;

        }
    }


    /**
     * List adapter for the express rows, using the view_item_ship layout for each.
     */
    private static class ExpressAdapter extends SimpleAdapter<OrderForm.Express> {

        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.view_item_ship;
        }

        /**
         * Filters on the code only; for example, rows [blank, name with code "123"] give a list
         * holding just the second. TextUtils.isEmpty treats both null and "" as missing.
         */
        public ArrayList<OrderForm.Express> getExpress() {
            ArrayList<OrderForm.Express> list = new ArrayList<>();
            for (int i = 0; i < getDataList().size(); i++) {
                OrderForm.Express express = getItem(i);

                if (!TextUtils.isEmpty(express.expressCode)) {
                    list.add(express);
                }
            }
            return list;
        }
    }
}
