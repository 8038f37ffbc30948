/*
 * Shows the home feed as a two-column product grid with a header view and a spacer footer.
 * onCreateView wires up the adapter and starts a single request. The response is a list of Element
 * groups: their products are flattened into one list in group order, and the header title comes
 * from the first group. Tapping a product opens ProductDetailActivity. There is no refresh or
 * paging; the data loads once for each view creation.
 */
package com.gardania.mymj.ui.fragments.tabs;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.FragmentHomeBinding;
import com.gardania.mymj.databinding.ViewHomeHeaderBinding;
import com.gardania.mymj.databinding.ViewItemHomeProductBinding;
import com.gardania.mymj.model.Product;
import com.gardania.mymj.model.api.PageListResult;
import com.gardania.mymj.page.bean.Element;
import com.gardania.mymj.ui.activities.shop.ProductDetailActivity;
import com.gardania.mymj.ui.adapter.list.HomeAdapter;
import com.gardania.mymj.ui.bindingAdapter.ImageAdapter;
import com.gardania.mymj.ui.component.manager.HFGridLayoutManager;
import com.gardania.mymj.ui.fragments.BaseFragment;
import com.gardania.mymj.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 首页: 搜索条 + 首页配置的商品
 */
public class HomeFragment extends BaseFragment {

    private ViewHomeHeaderBinding header;
    private final HomeAdapter adapter = new HomeAdapter() {
        @Override
        protected void onBindData(ViewDataBinding binding, final Product data, int position) {
            super.onBindData(binding, data, position);
            // The cast assumes the item binding HomeAdapter creates for product rows is a
            // ViewItemHomeProductBinding. super.onBindData runs before the fields are filled.
            ViewItemHomeProductBinding b = (ViewItemHomeProductBinding) binding;
            b.tvProductName.setText(data.getSkuName());
            // retailPrice is in cents. For example, 1250 is shown as 12.50 with the currency
            // prefix from ConvertUtil.
            b.tvPrice.setText(ConvertUtil.centToCurrency(b.getRoot().getContext(), data.retailPrice));
            ImageAdapter.loadImage(b.ivProduct, data.thumbUrl);
            b.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toDetail(data);
                }
            });
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentHomeBinding b = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        b.recyclerView.setLayoutManager(new HFGridLayoutManager(getContext(), 2));
        b.recyclerView.setAdapter(adapter);
        // HFGridLayoutManager: 第一个和最后一个占满一行
        header = DataBindingUtil.inflate(inflater, R.layout.view_home_header, b.recyclerView, false);
        // The header must exist before the response arrives, because the success callback writes
        // to header.tvTitle.
        adapter.addHeader(header.getRoot());
        // The footer is only a spacer view inflated against the RecyclerView for its layout
        // params; nothing is bound to it.
        adapter.addFooter(inflater.inflate(R.layout.view_line_10dp, b.recyclerView, false));
        requestData();
        return b.getRoot();
    }

    private void requestData() {
        ApiManager.buildApi(getContext()).getHomeData().enqueue(new Callback<PageListResult<List<Element>>>() {
            @Override
            public void onSuccess(Response<?> response, PageListResult<List<Element>> result) {
                // Rejected results and results with null data leave the grid and the title
                // unchanged.
                if (ApiManager.hasError(getContext(), result) || result.data == null) {
                    return;
                }
                List<Product> products = new ArrayList<>();
                // Groups with null products are skipped. For example, groups holding 3, null and 2
                // products give 5 grid items, with the first group's 3 coming first.
                for (Element element : result.data) {
                    if (element.products != null) {
                        products.addAll(element.products);
                    }
                }
                // Only the first group's title is shown. An empty data list sets the title to
                // null.
                header.tvTitle.setText(result.data.isEmpty() ? null : result.data.get(0).title);
                // Replaces the whole list on every successful response rather than appending.
                adapter.setDataList(products);
            }

            @Override
            public void onFailure(ApiError error) {
                showError(error);
            }
        });
    }

    private void toDetail(Product product) {
        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
        intent.putExtra("DATA_PRODUCT", product);
        startActivity(intent);
    }
}
