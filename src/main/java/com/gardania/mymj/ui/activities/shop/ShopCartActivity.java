/*
 * Runs the shopping cart screen. It loads cart lines from listCarts into a CartAdapter, and it
 * keeps totals, selection, edit mode and emptiness in a DataHandler that is bound to the layout.
 * onCreateContentView inflates the layout, creates the DataHandler, builds the adapter in init,
 * and only then starts the cart request that fills that adapter. The nav bar's right button
 * toggles edit mode. ClickHandler drives select-all, checkout and delete, and checkout and delete
 * each require at least one selected line. Quantity edits, deletions and the cart list each go to
 * the server, with a loading indicator around the call. Returning from checkout with RESULT_OK
 * refreshes the adapter, and the DataHandler is saved into the instance-state Bundle.
 */
package com.gardania.mymj.ui.activities.shop;

import android.content.Intent;
import android.database.DataSetObserver;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ActivityShopcartBinding;
import com.gardania.mymj.databinding.ViewEmptyNoproductBinding;
import com.gardania.mymj.model.Cart;
import com.gardania.mymj.model.Product;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.activities.MainActivity;
import com.gardania.mymj.ui.adapter.list.CartAdapter;
import com.gardania.mymj.utils.ToastUtils;
import com.gardania.mymj.viewmodel.DataFactory;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit2.Response;

/**
 * 购物车
 */
public class ShopCartActivity extends BaseActivity {
    private CartAdapter adapter;
    private DataHandler data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Title and right-button text and colour are set before super.onCreate, so they are in
        // place when the base class builds the nav bar.
        getNavBar().setTitle("购物车");
        getNavBar().rightText = "编辑";
        getNavBar().rightTextColor = R.color.text_gray;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClickRightButton(View v) {
        // Flips edit mode, and the right-button label follows the new value: one text while
        // editing, the starting text otherwise.
        data.editor.set(!data.editor.get());
        getNavBar().setRightText(data.editor.get() ? "完成" : "编辑");
    }

    @Override
    protected void onCreateContentView(ViewGroup contentView, Bundle savedInstanceState) {
        ActivityShopcartBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_shopcart, contentView, true);
        // Created after inflation but before init, because the CartAdapter constructor and the
        // empty-state observer both use data.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(data);

        init(binding);
        binding.setClickHandler(new ClickHandler());
        // Started last because its callback fills adapter, which init has just created.
        requestShopcart();
    }

    @Parcel
    public static class DataHandler {
        public ObservableField<String> totalPrice = new ObservableField<>("0.00");
        public ObservableField<Boolean> checkAll = new ObservableField<>(false);
        public ObservableField<Integer> count = new ObservableField<>(0);
        public ObservableField<Boolean> editor = new ObservableField<>(false);// 是否处于编辑状态
        public ObservableField<Boolean> isEmpty = new ObservableField<>(true);// 是否为空
    }

    public class ClickHandler {
        public void onClickCheckAll(View v) {
            // Selection is changed only in the adapter; checkAll is not set here.
            adapter.invertSelection();
        }

        public void onClickClosing(View v) {
            // With nothing selected only a toast is shown, and checkout is not opened.
            if (adapter.getSelected().size() <= 0) {
                ToastUtils.show(v.getContext(), "请至少选择一样商品");
            } else {
                toBalancePage();
            }
        }

        public void onClickDelete(View v) {
            // The same guard as checkout, so no delete request is sent with an empty id list.
            if (adapter.getSelected().size() <= 0) {
                ToastUtils.show(v.getContext(), "请至少选择一样商品");
            } else {
                requestRemoveProduct();
            }
        }
    }

    private void init(final ActivityShopcartBinding binding) {
        // The empty view is inflated into flContainer and attached there; the list view only
        // toggles its visibility.
        binding.lvList.setEmptyView(getEmptyView(binding.flContainer));
        // The anonymous subclass routes every quantity change from a row to the server through
        // requestUpdateQuantity.
        adapter = new CartAdapter(data) {
            @Override
            public void updateCart(Product product) {
                requestUpdateQuantity(product);
            }
        };
        // Runs on each notifyDataSetChanged, so isEmpty tracks the list size; for example, zero
        // lines sets it to true.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                data.isEmpty.set(adapter.getDataList().size() <= 0);
            }
        });
        // Added before setAdapter and passed isSelectable false, so the spacer line takes no item
        // clicks.
        binding.lvList.addFooterView(getFooterView(binding.lvList), null, false);
        binding.lvList.setAdapter(adapter);
        binding.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Product product = (Product) parent.getAdapter().getItem(position);
                toProductDetail(product);
            }
        });
    }

    private View getFooterView(ViewGroup parent) {
        return LayoutInflater.from(this).inflate(R.layout.view_line_10dp, parent, false);
    }

    private void toProductDetail(Product product) {
        final Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("DATA_PRODUCT", product);
        startActivity(intent);
    }

    private void requestUpdateQuantity(Product product) {
        showLoading();
        // Sends the line's skuId with its current quantity. On success only hasError is checked,
        // and any server error is reported there.
        ApiManager.buildApi(this).operateCart(product.skuId, product.getQuantity()).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                if (hasError(result)) return;
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores data in outState so DataFactory.create in onCreateContentView can rebuild it from
        // savedInstanceState.
        DataFactory.persistState(outState, data);
        super.onSaveInstanceState(outState);
    }

    private void toBalancePage() {
        final Intent intent = new Intent(this, BalanceActivity.class);

        Gson gson = new Gson();
        // The selected lines travel to BalanceActivity as one Gson JSON string under "DATA_CARTS".
        String carts = gson.toJson(adapter.getSelected());

        intent.putExtra("DATA_CARTS", carts);
        // 107 is the request code that onActivityResult matches when checkout returns.
        startActivityForResult(intent, 107);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK for request 107 refreshes the adapter; any other result leaves the cart
        // as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 107:
                    adapter.updateCart();
                    break;
            }
        }
    }

    private void requestRemoveProduct() {
        // The sku ids are taken when the request is sent.
        final String ids = adapter.getSkuIds();
        showLoading();
        ApiManager.buildApi(this).removeSkuId(ids).enqueue(new Callback<Result<Object>>() {

            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                if (hasError(result)) return;
                showToast(result.message);
                // Lines leave the local list only after the server reports success without an
                // error.
                adapter.removeSelected();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void requestShopcart() {
        showLoading();
        ApiManager.buildApi(this).listCarts().enqueue(new MyCallback<ArrayList<Cart>>() {
            @Override
            protected void onSuccess(ArrayList<Cart> result) {
                hideLoading();
                // The list is cleared first so a reload replaces the items rather than appending
                // to them. Only the first Cart in the result supplies lines.
                adapter.getDataList().clear();
                if (result.size() > 0) {
                    if (result.get(0).skuProductList != null) {
                        adapter.getDataList().addAll(result.get(0).skuProductList);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void toMain() {
        final Intent intent = new Intent(this, MainActivity.class);
        // Tells MainActivity it was opened from the cart's empty state.
        intent.putExtra("SHOPPING", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// 清空MainActivity之上的界面
        startActivity(intent);
    }

    public View getEmptyView(ViewGroup parent) {
        // Attached to parent, so the binding root sits inside flContainer. The add button on it
        // leads back to MainActivity through toMain.
        ViewEmptyNoproductBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_empty_noproduct, parent, true);
        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toMain();
            }
        });
        return binding.getRoot();
    }
}
