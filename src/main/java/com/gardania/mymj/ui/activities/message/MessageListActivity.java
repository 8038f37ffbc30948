/*
 * Base screen for message lists on a RecyclerView, paging by hand instead of through a
 * DataManager. Subclasses create an adapter over dataList and request a page, then report through
 * onLoaded or onLoadError. page remembers the last loaded page, so load-more asks for page + 1. A
 * page with fewer than PAGE_SIZE rows turns load-more off.
 */
package com.gardania.mymj.ui.activities.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.gardania.mymj.R;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ViewRecyclerBinding;
import com.gardania.mymj.ui.activities.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表: 下拉刷新, 上拉加载下一页 (不满一页即没有更多)
 */
public abstract class MessageListActivity<T> extends BaseActivity {

    protected static final int PAGE_SIZE = 20;

    /**
     * Shared with the subclass adapter: cleared on page 1 and appended to on later pages.
     */
    protected final List<T> dataList = new ArrayList<>();
    private ViewRecyclerBinding binding;
    private RecyclerView.Adapter adapter;
    /**
     * Last page passed to onLoaded. It starts at 0, so a load-more before any load asks for page
     * 1.
     */
    private int page;

    /**
     * 列表的 adapter, 数据为 dataList
     */
    protected abstract RecyclerView.Adapter createAdapter();

    /**
     * 请求第 page 页, 结果交给 onLoaded / onLoadError
     */
    protected abstract void requestData(int page);

    protected void onItemClick(T item) {
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_recycler, container, true);
        adapter = createAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes dataList directly, so the adapter must show rows in dataList
                // order with no extra rows ahead of them.
                onItemClick(dataList.get(position));
            }
        });
        binding.pullRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestData(1);
            }
        });
        binding.pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                requestData(page + 1);
            }
        });
        binding.pullRefresh.autoRefresh();
    }

    protected void onLoaded(int page, List<T> datas) {
        // page is stored even when datas is null.
        this.page = page;
        if (page == 1) {
            dataList.clear();
        }
        if (datas != null) {
            dataList.addAll(datas);
        }
        adapter.notifyDataSetChanged();
        binding.pullRefresh.refreshComplete();
        // More pages are assumed only when a full page arrived; for example, 20 rows keeps
        // load-more on and 7 rows turns it off.
        binding.pullRefresh.loadMoreComplete(datas != null && datas.size() >= PAGE_SIZE);
    }

    protected void onLoadError(ApiError error) {
        binding.pullRefresh.refreshComplete();
        // Load-more stays available after an error. page is unchanged, so a retry asks for the
        // same page again.
        binding.pullRefresh.loadMoreComplete(true);
        showError(error);
    }
}
