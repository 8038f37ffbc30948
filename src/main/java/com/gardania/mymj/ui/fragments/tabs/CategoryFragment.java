/*
 * Shows a category list on the left and a paged product list for the selected category on the
 * right. onCreateView requests the categories, and the first one is selected. selectCategory
 * stores it and calls autoRefresh. The pull-to-refresh handler then calls dataManager.reloadData,
 * which ends in requestData for the first page. Load-more calls loadData for further pages. The
 * category field is the shared state between these steps: requestData reads it, and the refresh
 * handler treats null as meaning the categories have not loaded yet.
 */
package com.gardania.mymj.ui.fragments.tabs;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.FragmentCategoryBinding;
import com.gardania.mymj.manager.DataManager;
import com.gardania.mymj.model.CartItem;
import com.gardania.mymj.model.Category;
import com.gardania.mymj.model.api.ListResult;
import com.gardania.mymj.ui.activities.shop.ProductDetailActivity;
import com.gardania.mymj.ui.adapter.list.CategoryAdapter;
import com.gardania.mymj.ui.adapter.list.ProductAdapter;
import com.gardania.mymj.ui.fragments.BaseFragment;

import retrofit2.Response;

/**
 * 分类: 左边分类列表, 右边所选分类的商品 (下拉刷新, 上拉加载更多)
 */
public class CategoryFragment extends BaseFragment {

    private static final int PAGE_SIZE = 20;

    private FragmentCategoryBinding binding;
    private final CategoryAdapter categoryAdapter = new CategoryAdapter();
    /**
     * A tap on a product row opens ProductDetailActivity with the CartItem under the extra key
     * DATA_PRODUCT. HomeFragment uses the same key when it passes a Product.
     */
    private final ProductAdapter productAdapter = new ProductAdapter() {
        @Override
        protected void onBindData(ViewDataBinding dataBinding, final CartItem data, int position) {
            super.onBindData(dataBinding, data, position);
            dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                    intent.putExtra("DATA_PRODUCT", data);
                    startActivity(intent);
                }
            });
        }
    };
    /**
     * Stays null until a category list arrives with at least one entry. After that it is only
     * replaced by another selection.
     */
    private Category category;

    /**
     * Feeds each page into productAdapter. Both result callbacks end the refresh and load-more
     * states on pullRefresh, so the indicators stop whether the load succeeds or fails.
     */
    private final DataManager<CartItem> dataManager = new DataManager<CartItem>(productAdapter) {
        @Override
        protected void onLoadSuccess(ListResult<CartItem> result) {
            binding.pullRefresh.refreshComplete();
            // Passes whether another page exists, so load-more is offered only while there is one.
            binding.pullRefresh.loadMoreComplete(hasNextPage());
        }

        @Override
        protected void onLoadError(ApiError error) {
            binding.pullRefresh.refreshComplete();
            // After an error, load-more stays enabled (true) so the user can try loading again.
            binding.pullRefresh.loadMoreComplete(true);
            showError(error);
        }

        @Override
        protected void requestData() {
            // Reads category.categoryId, so this must run only after selectCategory has set it.
            // The refresh handler ensures that by requesting categories while category is null.
            ApiManager.buildApi(getContext())
                    .getSkuListByCategory(category.categoryId, nextPage(), PAGE_SIZE)
                    .enqueue(getCallback());
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false);
        // The category list is an AdapterView with item clicks. The products use a RecyclerView
        // with a vertical LinearLayoutManager.
        binding.lvCategory.setAdapter(categoryAdapter);
        binding.lvCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectCategory(position);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(productAdapter);
        binding.pullRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // With no category yet, for example when the first category request failed or
                // returned an empty list, a pull retries the category request instead of loading
                // products.
                if (category == null) {
                    requestCategory();
                } else {
                    dataManager.reloadData();
                }
            }
        });
        binding.pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                dataManager.loadData();
            }
        });
        // Categories are requested once for each view creation. binding must already be assigned,
        // because the callbacks use it.
        requestCategory();
        return binding.getRoot();
    }

    private void requestCategory() {
        // Asks for page 1 with up to 100 categories in one call; the categories are not paged
        // beyond that.
        ApiManager.buildApi(getContext()).listCategory(1, 100).enqueue(new Callback<ListResult<Category>>() {
            @Override
            public void onSuccess(Response<?> response, ListResult<Category> result) {
                binding.pullRefresh.refreshComplete();
                // refreshComplete runs before the checks, so the pull indicator stops even when
                // the result is rejected or has no data.
                if (ApiManager.hasError(getContext(), result) || result.data == null) {
                    return;
                }
                categoryAdapter.setDataList(result.data.datas);
                // An empty list selects nothing and leaves category unchanged, so the product side
                // keeps what it showed before.
                if (!categoryAdapter.getDataList().isEmpty()) {
                    selectCategory(0);
                }
            }

            @Override
            public void onFailure(ApiError error) {
                binding.pullRefresh.refreshComplete();
                showError(error);
            }
        });
    }

    /**
     * Used for the first selection (position 0) and for taps alike. position must be within the
     * adapter's current data list.
     */
    private void selectCategory(int position) {
        categoryAdapter.setSelected(position);
        category = categoryAdapter.getDataList().get(position);
        // autoRefresh starts the refresh, and its onRefreshBegin, with category now set, reloads
        // the products from the first page.
        binding.pullRefresh.autoRefresh();
    }
}
