/*
 * Base for a fragment that shows a paged list in a RecyclerView wrapped by a pull-to-refresh
 * layout, with the layout manager supplied by the subclass. Paging runs through a DataManager
 * whose requestData is forwarded to onRequestData and whose success and error callbacks close the
 * refresh header or load-more footer. Pull-to-refresh and load-more listeners are installed only
 * when setAdapter receives an HFAdapter; with any other adapter the pull layout has no handlers
 * from this class. setAdapter must follow onCreateView, since it uses the RecyclerView assigned
 * there.
 */
package com.gardania.mymj.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ViewRecyclerBinding;
import com.gardania.mymj.manager.DataManager;
import com.gardania.mymj.model.api.ListResult;
import com.gardania.mymj.ui.adapter.list.HFAdapter;
import com.gardania.mymj.ui.adapter.simple.RecycleAdapter;

public abstract class RecyclerFragment<T> extends BaseFragment {

    private PtrFrameLayout pullToRefresh;
    private RecyclerView recyclerView;

    private final DataManager<T> dataManager = new DataManager<T>() {
        @Override
        protected void onLoadSuccess(ListResult<T> result) {
            if (isReload()) {
                // A fresh first page starts paging over, so load-more is turned back on before the
                // header is closed.
                pullToRefresh.setLoadMoreEnable(true);
                pullToRefresh.refreshComplete();
            } else {
                pullToRefresh.loadMoreComplete(hasNextPage());
            }
        }

        @Override
        protected void onLoadError(ApiError error) {
            if (isReload()) {
                pullToRefresh.refreshComplete();
            } else {
                pullToRefresh.loadMoreComplete(hasNextPage());
            }
            // Errors go to the activity-level display, after the header or footer has been
            // stopped.
            ApiManager.showError(getActivity(), error);
        }

        @Override
        protected void requestData() {
            RecyclerFragment.this.onRequestData();
        }
    };

    protected abstract void onRequestData();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ViewRecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_recycler, container,
                false);
        pullToRefresh = binding.pullRefresh;
        // A sideways drag, such as a horizontal scroller inside the list, does not start a pull.
        pullToRefresh.disableWhenHorizontalMove(true);
        addTopView(binding);
        addBottomView(binding);

        recyclerView = binding.recyclerView;
        // Subclasses whose list size depends on its content can return false from hasFixedSize.
        recyclerView.setHasFixedSize(hasFixedSize());
        // getLayoutManager is called once per view creation, so it should return a new manager
        // each time.
        recyclerView.setLayoutManager(getLayoutManager());

        return binding.getRoot();
    }

    private void addTopView(ViewRecyclerBinding binding) {
        final View view = onCreateTopView();
        if (view != null) {
            binding.flTop.addView(view);
            binding.flTop.setVisibility(View.VISIBLE);
        }
    }

    private void addBottomView(ViewRecyclerBinding binding) {
        final View view = onCreateBottomView();
        if (view != null) {
            binding.flBottom.addView(view);
            binding.flBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The adapter is both the manager's data source and the RecyclerView's adapter.
     */
    public void setAdapter(RecycleAdapter<T> adapter) {
        dataManager.setDataSource(adapter);
        recyclerView.setAdapter(adapter);
        //支持添加HeaderView
        if (adapter instanceof HFAdapter) {
            // Installing the listeners here ties pull-to-refresh and load-more to HFAdapter-based
            // lists.
            setupPullToRefresh();
            HFAdapter<T> hfAdapter = (HFAdapter<T>) adapter;
            View headerView = onCreateHeaderView();
            // Null from onCreateHeaderView leaves the adapter without a header.
            if (headerView != null) {
                hfAdapter.addHeader(headerView);
            }
        }
    }

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    private void setupPullToRefresh() {
        pullToRefresh.setLoadMoreEnable(true);
        pullToRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull restarts from the first page, while load-more requests the following
                // page.
                dataManager.reloadData();
            }
        });
        pullToRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                dataManager.loadData();
            }
        });
    }

    /**
     * True tells the RecyclerView that adapter changes do not change its own size, so it can skip
     * a relayout.
     */
    public boolean hasFixedSize() {
        return true;
    }

    public View onCreateTopView() {
        return null;
    }

    protected View onCreateHeaderView() {
        return null;
    }

    protected View onCreateFooterView() {
        return null;
    }

    public View onCreateBottomView() {
        return null;
    }

    /**
     * The manager's callback, for the request made in onRequestData so the result reaches this
     * manager.
     */
    public Callback<ListResult<T>> getCallback() {
        return dataManager.getCallback();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

}
