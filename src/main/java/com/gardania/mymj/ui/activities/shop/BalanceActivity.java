/*
 * Builds the checkout page for cart items and places the order. The `DATA_CARTS` extra yields a
 * comma-joined sku id list, and the server expands it into account groups that fill the list
 * adapter. Loading the list triggers the gift lookup and the freight calculation. Freight is
 * requested from three places: after the default address loads, after the list loads, and after an
 * address is picked with request code 102. Each attempt returns early until an address and list
 * rows both exist. A chosen gift becomes a list row with no `skuId`; freight and order bodies skip
 * such rows, and the gift is sent as `mActiveId`/`mSkuId`.
 */
package com.gardania.mymj.ui.activities.shop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.utils.LogUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.google.gson.Gson;
import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ActivityBalanceBinding;
import com.gardania.mymj.databinding.ViewBalanceFooterBinding;
import com.gardania.mymj.databinding.ViewBalanceHeaderBinding;
import com.gardania.mymj.manager.persistent.UserDao;
import com.gardania.mymj.model.Address;
import com.gardania.mymj.model.CartAccountItem;
import com.gardania.mymj.model.CartItem;
import com.gardania.mymj.model.CheckAndGetPresent;
import com.gardania.mymj.model.Freight;
import com.gardania.mymj.model.SelectPresentItem;
import com.gardania.mymj.model.User;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.model.api.requestbody.OrderRequestBody;
import com.gardania.mymj.model.api.requestbody.RequestFreightBody;
import com.gardania.mymj.model.body.CheckAndGetPresentBody;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.activities.order.OrderBuyerActivity;
import com.gardania.mymj.ui.activities.user.AddressListActivity;
import com.gardania.mymj.ui.activities.user.LoginActivity;
import com.gardania.mymj.ui.adapter.list.BalanceProductAdapter;
import com.gardania.mymj.ui.adapter.simple.SimpleAdapter;
import com.gardania.mymj.ui.component.dialog.SelectPresentDialog;
import com.gardania.mymj.utils.ConvertUtil;
import com.gardania.mymj.utils.OrderUtils;
import com.gardania.mymj.viewmodel.DataFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcel;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 购物车下单页面
 */
public class BalanceActivity extends BaseActivity {

    private ActivityBalanceBinding mBinding;
    /**
     * Holds the product rows, plus any gift row added by `selectPresent`.
     */
    private SimpleAdapter<CartItem> adapter = new BalanceProductAdapter();
    /**
     * Shared by the main binding, the header and the footer, so changes made through its
     * observable fields show in all three.
     */
    private DataHandler data;
    private ClickHandler clickHandler = new ClickHandler();
    /**
     * Comma-joined sku ids from the intent; `getIntentData` must set this before `initData` sends
     * it.
     */
    private String mSkuIds;
    /**
     * Stays null until `initListView` runs after the account list loads.
     */
    private TextView mTvTotalMoney;
    /**
     * Last freight result; `setTotalMoney` reads it right after it is stored.
     */
    private Freight mFreight;
    /**
     * Activity id and sku id of the chosen gift; these stay null when no gift is picked and are
     * passed as they are into the order body.
     */
    private String mActiveId;
    private String mSkuId;
    /**
     * These footer views are assigned in `getFooterView`, so they exist only after the account
     * list has loaded.
     */
    private LinearLayout mLayoutMemberTypePrice;
    private TextView mTvMemberTypeStr;
    private TextView mTvMemberTypePrice;
    private TextView mTvFreight;
    private LinearLayout mLayoutFreight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "结算下单";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        // Created before inflating, because the header, footer and main bindings all read this
        // instance.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_balance, parent, true);
        mBinding.setClickHandler(clickHandler);

        // The address request and the list request run concurrently, and both end in
        // `requestFreight`; whichever completes second gets past that method's early returns.
        requestDefaultAddress();
        getIntentData();
        initData();

    }

    private void initData() {
        Call<Result<List<CartAccountItem>>> accountList = ApiManager.buildApi(BalanceActivity.this).getAccountList(mSkuIds);
        accountList.enqueue(new MyCallback<List<CartAccountItem>>() {
            @Override
            protected void onSuccess(List<CartAccountItem> result) {
                initListView(mBinding, result);

                // Computed only after `initListView` has filled the adapter, and set before
                // binding so that the layout shows the total.
                data.totalPrice = OrderUtils.totalPrice(adapter.getDataList());
                mBinding.setDataHandler(data);

                // `JSONException` can only arise while building the logged JSON copy; it is
                // printed, and the member price and freight steps still run.
                try {
                    requestPresents();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                setMemberPriceView(result);
                requestFreight();
            }

            @Override
            public void onFailure(ApiError error) {
                ApiManager.showError(BalanceActivity.this, error);
            }
        });
    }

    /**
     * Sums member prices over the rows whose status is 1. Example: one row at 500 with quantity 2
     * and another at 300 with quantity 1 give 1300, shown through `cent2yuanNoZero`. The label
     * comes from the last matching row. If no row matches, the layout's visibility is left
     * untouched.
     */
    private void setMemberPriceView(List<CartAccountItem> result) {
        boolean isShowMemberPrice = false;
        String memberPriceStr = "";
        long memberPrice = 0;
        for (CartAccountItem cartAccountItem : result) {
            for (CartItem cartItem : cartAccountItem.skuProductList) {
                if (cartItem.showMemberTypePriceStatus == 1) {
                    isShowMemberPrice = true;
                    memberPriceStr = cartItem.showMemberTypeStr + "：";
                    memberPrice += cartItem.showMemberTypeTotalPrice * cartItem.quantity;
                }
            }
        }

        if (isShowMemberPrice) {
            mLayoutMemberTypePrice.setVisibility(View.VISIBLE);
            mTvMemberTypeStr.setText(memberPriceStr);
            mTvMemberTypePrice.setText(getString(R.string.rmb) + ConvertUtil.cent2yuanNoZero(memberPrice));
        }
    }

    private void requestFreight() {

        // Without a logged-in user, the login page opens and no freight is requested.
        User user = UserDao.getInstance().get();
        if (user == null) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // With no address yet, the call does nothing; the address callback or `onActivityResult`
        // calls this again later.
        if (data.address.get() == null) {
            return;
        }
        // An empty list means the account list hasn't arrived; its callback retries once rows
        // exist.
        if (adapter.getDataList().size() > 0) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("addressId", data.address.get().addressId);
            params.put("products", convertProducts());
            Call<Result<Freight>> calculate = ApiManager.buildApi(this).calculate(new RequestFreightBody(data.address.get().addressId, convertProducts()));
            calculate.enqueue(new MyCallback<Freight>() {
                @Override
                protected void onSuccess(Freight result) {
                    mFreight = result;
                    String freightText;

                    // A freight of 0 shows the offline-settlement label in black, while any other
                    // amount is shown in red in yuan through `cent2yuanNoZero`.
                    if (result.freight == 0) {
                        mTvFreight.setTextColor(getResources().getColor(R.color.text_black));
                        freightText = "线下结算";
                    } else {
                        freightText = getString(R.string.rmb) + ConvertUtil.cent2yuanNoZero(result.freight);
                        mTvFreight.setTextColor(getResources().getColor(R.color.red));
                    }
                    // `freight` is a plain field, so the binding isn't notified of the change; the
                    // footer text view is therefore set directly as well.
                    data.freight = freightText;
                    mTvFreight.setText(freightText);

                    // The list is refreshed first, and the total is recomputed from the new
                    // freight.
                    adapter.notifyDataChange();
                    setTotalMoney();
                }

                @Override
                public void onFailure(ApiError error) {
                    showError(error);
                }
            });
        }
    }

    private void setTotalMoney() {
        double price = OrderUtils.totalPrice(adapter.getDataList());
        // Freight is divided by 100 before it is added. Example: a freight of 1250 adds 12.5, so a
        // `totalPrice` result of 99 displays "¥111.50".
        double freight = ((float) mFreight.freight * 1.0f / 100);

        mTvTotalMoney.setText(String.format("¥%.2f", price + freight));
    }

    private List<RequestFreightBody.ProductsEntity> convertProducts() {
        List<RequestFreightBody.ProductsEntity> products = new ArrayList<>();
        for (CartItem cartItem : adapter.getDataList()) {
            if (cartItem.skuId != null) { // not the chosen present, which has no sku id
                products.add(new RequestFreightBody.ProductsEntity(cartItem.skuId, cartItem.quantity));
            }
        }
        return products;
    }

    private void getIntentData() {
        // Only each item's `skuId` is used. Example: skus a, b, c give "a,b,c", with no trailing
        // comma.
        String data = getIntent().getStringExtra("DATA_CARTS");
        CartItem[] products = new Gson().fromJson(data, CartItem[].class);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < products.length; i++) {
            sb.append(products[i].skuId);
            if (i < products.length - 1) {
                sb.append(",");
            }
        }
        mSkuIds = sb.toString();
    }

    /**
     * Rows from every account group are flattened into one list, and the header and footer are
     * added before `setAdapter`.
     */
    private void initListView(ActivityBalanceBinding b, List<CartAccountItem> result) {
        for (CartAccountItem cartAccountItem : result) {
            adapter.getDataList().addAll(cartAccountItem.skuProductList);
        }
        View header = getHeaderView();
        View footer = getFooterView(b);
        // Passing `false` makes the header and footer rows unselectable.
        b.lvList.addHeaderView(header, null, false);
        b.lvList.addFooterView(footer, null, false);
        b.lvList.setAdapter(adapter);

        // `setTotalMoney` writes to this view, so freight can only be shown after this assignment.
        mTvTotalMoney = b.tvTotalMoney;
    }

    private View getHeaderView() {
        // Bound to the shared `data` and click handler, so an address set later appears here.
        ViewBalanceHeaderBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_balance_header, null, false);
        binding.setData(data);
        binding.setClickHandler(clickHandler);
        return binding.getRoot();
    }

    private View getFooterView(ActivityBalanceBinding binding) {
        // `lvList` supplies layout params, but the view isn't attached here; the ListView adds it
        // as a footer.
        ViewBalanceFooterBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_balance_footer, binding.lvList, false);
        mLayoutMemberTypePrice = b.layoutMemberTypePrice;
        mTvMemberTypeStr = b.tvMemberTypeStr;
        mTvMemberTypePrice = b.tvMemberTypePrice;
        mTvFreight = b.tvFreight;
        mLayoutFreight = b.layoutFreight;
        b.setData(data);
        return b.getRoot();
    }

    private void toAddressPage() {
        Intent intent = new Intent(this, AddressListActivity.class);
        // The request code 102 is matched in `onActivityResult`.
        startActivityForResult(intent, 102);
    }

    private void requestPresents() throws JSONException {
        // The loading indicator is hidden in both callbacks.
        showLoading();
        List<CartItem> dataList = adapter.getDataList();
        Gson gson = new Gson();
        JSONArray jsonArray = new JSONArray();
        // There is one body per adapter row, in the same order. `jsonArray` exists only for the
        // log line; the server receives `bodys`.
        CheckAndGetPresentBody[] bodys = new CheckAndGetPresentBody[dataList.size()];
        for (int i = 0; i < dataList.size(); i++) {
            CheckAndGetPresentBody body = new CheckAndGetPresentBody(dataList.get(i).skuId, dataList.get(i).quantity);
            String bodyStr = gson.toJson(body);
            JSONObject jsonObject = new JSONObject(bodyStr);
            jsonArray.put(jsonObject);
            bodys[i] = body;
        }
        LogUtils.e(jsonArray.toString());
        ApiManager.buildApi(BalanceActivity.this).beforeAddCheckAndGetPresent(bodys).enqueue(new MyCallback<ArrayList<CheckAndGetPresent>>() {
            @Override
            protected void onSuccess(ArrayList<CheckAndGetPresent> result) {
                hideLoading();
                // A null or empty result means no gifts apply, so no dialog is shown.
                if (result != null && result.size() > 0) {
                    showPresentDialog(result);
                }
            }

            @Override
            public void onFailure(ApiError error) {
                showError(error);
                hideLoading();
            }
        });
    }

    private void showPresentDialog(List<CheckAndGetPresent> result) {
        SelectPresentDialog selectPresentDialog = new SelectPresentDialog(this) {
            @Override
            protected void onClickPositive(AlertDialog dialog, CheckAndGetPresent.ProductsEntity item) {
                // A null item means nothing was picked, so the dialog stays open and a toast asks
                // for a choice.
                if (item != null) {
                    dialog.dismiss();
                    selectPresent(item);
                } else {
                    ToastUtils.showShortToast("请选择赠品");
                }
            }
        };

        // Flattened into one title row (type 1) per activity, each followed by one row (type 2)
        // per product. Example: two activities with 2 and 1 products give 5 rows.
        List<SelectPresentItem> mDatas = new ArrayList<>();

        for (CheckAndGetPresent checkAndGetPresent : result) {
            SelectPresentItem itemTitle = new SelectPresentItem(1);
            itemTitle.setTitle(checkAndGetPresent.orderActiveBean.title);
            mDatas.add(itemTitle);

            for (CheckAndGetPresent.ProductsEntity product : checkAndGetPresent.products) {
                SelectPresentItem item = new SelectPresentItem(2);
                item.setItem(product);
                mDatas.add(item);
            }
        }
        selectPresentDialog.setList(mDatas);
        selectPresentDialog.show();
    }

    private void selectPresent(CheckAndGetPresent.ProductsEntity item) {
        // These overwrite any earlier choice, so only the latest gift's ids reach `addOrder`.
        mActiveId = item.activeId;
        mSkuId = item.skuId;
        // The row gets no `skuId`, and that null is what keeps it out of freight and order
        // products.
        CartItem cartItem = new CartItem();
        cartItem.skuName = item.skuName;
        cartItem.thumbUrl = item.thumbUrl;
        cartItem.properties = item.properties;
        cartItem.quantity = item.quantity;
        adapter.getDataList().add(cartItem);
        adapter.notifyDataSetChanged();
    }

    private void requestDefaultAddress() {
        showLoading();
        ApiManager.buildApi(this).defaultAddress().enqueue(new MyCallback<Address>() {
            @Override
            protected void onSuccess(Address result) {
                hideLoading();
                // Setting the observable field refreshes the bound header; freight then follows
                // for the new address.
                data.address.set(result);
                requestFreight();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void addOrder() {

        // Without an address, only a toast is shown and nothing is sent.
        Address address = data.address.get();
        if (address == null) {
            showToast("请选择地址");
        } else {
            String addressId = address.addressId;
            // `remark` starts as "", so a user who never edits it sends an empty string.
            String remark = data.remark.get();
            ArrayList<CartItem> products = new ArrayList<>();
            for (CartItem cartItem : adapter.getDataList()) {
                if (cartItem.skuId != null) { // the chosen present goes as mActiveId + mSkuId
                    products.add(cartItem);
                }
            }
            OrderRequestBody form = new OrderRequestBody(addressId, products, remark, mActiveId, mSkuId);
            requestAddOrder(form);
        }
    }

    private void requestAddOrder(OrderRequestBody form) {
        showLoading();
        ApiManager.buildApi(this).addOrder(form).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                // Only a result without an error sets `RESULT_OK` for the caller and moves on to
                // the order list.
                if (!hasError(result)) {
                    showToast(result.message);
                    setResult(RESULT_OK);
                    toOrderPage();
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });

    }

    private void toOrderPage() {
        Intent intent = new Intent(this, OrderBuyerActivity.class);
        intent.putExtra("ORDER_STATUS", 1);
        startActivity(intent);
        // Finishing removes checkout from the back stack once the order page is opened.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match; a null intent is ignored. The
        // `data` parameter shadows the field, which is why `this.data` is used.
        if (resultCode == RESULT_OK && requestCode == 102) {
            if (data != null) {
                Address address = (Address) data.getSerializableExtra("DATA_ADDRESS");
                this.data.address.set(address);
                requestFreight();
            }
        }
    }

    /**
     * Fields are public and non-final so that the Parcelable wrapper can read and assign them
     * directly. Only `remark` and `address` are observable; `totalPrice` and `freight` reach views
     * only when a binding is set or is refreshed by hand.
     */
    @Parcel
    public static class DataHandler {
        public ObservableField<String> remark = new ObservableField<>("");
        public ObservableField<Address> address = new ObservableField<>(null);
        public double totalPrice = 0f;
        public String freight = "";
    }

    /**
     * These methods are called from layout click bindings in the main binding and the header.
     */
    public class ClickHandler {
        public void onClickAddress(View v) {
            toAddressPage();
        }

        public void onClickOrder(View v) {
            addOrder();
        }
    }
}
