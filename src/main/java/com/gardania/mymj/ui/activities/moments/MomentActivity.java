/*
 * Shows the current author's moments as an expandable list with pull-to-refresh and load-more.
 * Content setup wires up the list, the header and the pull handlers, then fetches the author. Only
 * after that fetch succeeds does the data manager reload, because each page request needs the
 * author id. The data manager's callbacks end the refresh or load-more state and expand the
 * groups, group clicks are swallowed so groups stay open, and tapping a moment opens its detail
 * screen with both the moment and the author.
 */
package com.gardania.mymj.ui.activities.moments;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ActivityMomentBinding;
import com.gardania.mymj.databinding.ViewHeaderMomentBinding;
import com.gardania.mymj.manager.DataManager;
import com.gardania.mymj.model.Author;
import com.gardania.mymj.model.Moment;
import com.gardania.mymj.model.api.ListResult;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.adapter.list.MomentAdapter;

public class MomentActivity extends BaseActivity {

    private final MomentAdapter adapter = new MomentAdapter();

    private Author author;
    private ActivityMomentBinding binding;
    private ViewHeaderMomentBinding headerBinding;
    /**
     * The adapter field is declared above this one, so it is already set when it is passed in
     * here.
     */
    private DataManager<Moment> dataManager = new DataManager<Moment>(adapter) {

        @Override
        protected void onLoadSuccess(ListResult<Moment> result) {
            // A reload turns load-more back on and ends the pull-down. A next-page load instead
            // reports hasNextPage, so the footer knows whether more pages remain.
            if (isReload()) {
                binding.pullRefresh.setLoadMoreEnable(true);
                binding.pullRefresh.refreshComplete();
            } else {
                binding.pullRefresh.loadMoreComplete(hasNextPage());
            }
            // Runs after every successful load so that groups added by that page also show
            // expanded.
            expandAll();
        }

        @Override
        protected void onLoadError(ApiError error) {
            // On failure only the state that was active is ended, and the error is then shown.
            if (isReload()) {
                binding.pullRefresh.refreshComplete();
            } else {
                binding.pullRefresh.loadMoreComplete(hasNextPage());
            }
            showError(error);
        }

        @Override
        protected void requestData() {
            Context context = MomentActivity.this;
            if (author == null) { // no author yet: nothing to ask for, end the pull
                binding.pullRefresh.refreshComplete();
                return;
            }
            ApiManager.buildApi(context)
                    .getGroupTopicList(author.authorId, nextPage()).enqueue(getCallback());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "美颜圈";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_moment, container, true);
        init(binding);
        requestAuthor();
    }

    private void init(ActivityMomentBinding binding) {
        adapter.setClickHandler(new ClickHandler());
        // The header goes in before setAdapter. The false argument makes it unselectable.
        binding.elList.addHeaderView(createHeaderView(binding.elList), null, false);
        binding.elList.setAdapter(adapter);

        binding.pullRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pulling down restarts from the first page. If the author has not loaded yet,
                // requestData just ends the pull.
                dataManager.reloadData();
            }
        });
        binding.pullRefresh.setLoadMoreEnable(true);
        binding.pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                dataManager.loadData();
            }
        });
        // groups stay expanded; swallow group clicks
        binding.elList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }

    private View createHeaderView(ViewGroup container) {
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.view_header_moment, container, false);
        // A blank Author fills the header until requestAuthor supplies the real one.
        headerBinding.setAuthor(new Author());
        return headerBinding.getRoot();
    }

    private void requestAuthor() {
        showLoading();
        ApiManager.buildApi(this).getAuthor().enqueue(new MyCallback<Author>() {
            @Override
            protected void onSuccess(Author result) {
                hideLoading();
                author = result;
                headerBinding.setAuthor(result);
                // This is the first page request. It happens only once author is set, so
                // requestData can read authorId.
                dataManager.reloadData();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                // On failure author stays null, so a later pull-to-refresh ends at once without
                // requesting anything.
                showError(error);
            }
        });
    }

    private void toMomentDetail(Moment moment) {
        Intent intent = new Intent(this, MomentDetailActivity.class);
        // Both extras are read by MomentDetailActivity under these exact keys.
        intent.putExtra("MOMENT", moment);
        intent.putExtra("AUTHOR", author);
        startActivity(intent);
    }

    private void expandAll() {
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            // Groups that are already open are skipped, so each call only expands groups that are
            // still collapsed.
            if (!binding.elList.isGroupExpanded(i)) {
                binding.elList.expandGroup(i);
            }
        }
    }

    /**
     * Set as the adapter's click handler in init. onClickMoment opens the detail screen for the
     * tapped moment.
     */
    public class ClickHandler {

        public void onClickMoment(View view, Moment moment) {
            toMomentDetail(moment);
        }
    }
}
