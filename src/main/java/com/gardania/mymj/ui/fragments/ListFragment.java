/*
 * Base for a fragment that shows a paged list in a ListView wrapped by a pull-to-refresh layout.
 * Pulling down calls the DataManager's reloadData and the load-more listener calls loadData; the
 * manager's requestData is forwarded to the subclass's onRequestData. The manager reports back
 * through onLoadSuccess and onLoadError, which stop the refresh header or the load-more footer
 * according to isReload. onCreateView must run before setAdapter or reload, since both use views
 * it assigns.
 */
package com.gardania.mymj.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.gardania.mymj.R;
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ViewListBinding;
import com.gardania.mymj.manager.DataManager;
import com.gardania.mymj.model.api.ListResult;
import com.gardania.mymj.ui.adapter.simple.SimpleAdapter;
import com.gardania.mymj.utils.EmptyViewUtils;

public abstract class ListFragment<T> extends BaseFragment {

    private PtrFrameLayout pullToRefresh;
    private ListView listView;

    /**
     * Paging state lives in this manager; the overrides only drive the pull-to-refresh widget and
     * show errors.
     */
    private final DataManager<T> dataManager = new DataManager<T>() {

        @Override
        protected void onLoadSuccess(ListResult<T> result) {
            if (isReload()) {
                // A fresh first page starts paging over, so load-more is turned back on before the
                // header is closed.
                pullToRefresh.setLoadMoreEnable(true);
                pullToRefresh.refreshComplete();
            } else {
                // hasNextPage tells the footer whether another load-more is allowed.
                pullToRefresh.loadMoreComplete(hasNextPage());
            }
        }

        @Override
        protected void onLoadError(ApiError error) {
            if (isReload()) {
                pullToRefresh.refreshComplete();
            } else {
                // The spinner is stopped on failure too, otherwise the header or footer would stay
                // spinning.
                pullToRefresh.loadMoreComplete(hasNextPage());
            }
            showError(error);
        }

        @Override
        protected void requestData() {
            ListFragment.this.onRequestData();
        }
    };

    protected abstract void onRequestData();

    public int nextPage() {
        return dataManager.nextPage();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // get top/bottom views and add to container
        ViewListBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_list, container, false);
        // The top and bottom frames stay hidden unless a subclass supplies a view.
        addTopView(binding);
        addBottomView(binding);

        listView = binding.lvList;
        // Built against the container so it can sit in the layout; an override returning null
        // leaves the list with no empty view.
        View emptyView = getEmptyView(binding.rlContainer);
        if (emptyView != null) {
            listView.setEmptyView(emptyView);
        }

        pullToRefresh = binding.pullRefresh;
        pullToRefresh.setLoadMoreEnable(true);
        pullToRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull restarts from the first page.
                dataManager.reloadData();
            }
        });
        pullToRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                dataManager.loadData();
            }
        });

        return binding.getRoot();
    }

    private void addTopView(ViewListBinding binding) {
        final View view = onCreateTopView(binding.flTop);
        if (view != null) {
            binding.flTop.addView(view);
            binding.flTop.setVisibility(View.VISIBLE);
        }
    }

    private void addBottomView(ViewListBinding binding) {
        final View view = onCreateBottomView();
        if (view != null) {
            binding.flBottom.addView(view);
            binding.flBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The same adapter is the manager's data source and the list's adapter, so loaded pages show
     * up in the list.
     */
    public void setAdapter(SimpleAdapter<T> adapter) {
        dataManager.setDataSource(adapter);
        listView.setAdapter(adapter);
    }

    /**
     * Hooks that subclasses override to supply extra views; null means nothing is added.
     */
    public View onCreateTopView(ViewGroup parent) {
        return null;
    }

    public View onCreateBottomView() {
        return null;
    }

    public View getEmptyView(ViewGroup parent) {
        return EmptyViewUtils.getNormalEmptyView(parent);
    }

    /**
     * Shows the refresh header and reloads through the same handler as a manual pull.
     */
    public void reload() {
        pullToRefresh.autoRefresh();
    }

    /**
     * The manager's callback, for the request made in onRequestData so the result reaches this
     * manager.
     */
    public Callback<ListResult<T>> getCallback() {
        return dataManager.getCallback();
    }

    public ListView getListView() {
        return listView;
    }
}
