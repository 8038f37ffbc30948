/*
 * Shows a paged list of child users for upgrading inside a pull-to-refresh frame. A pull, or the
 * autoRefresh at startup, fetches page 1 and replaces the list; load-more fetches the page after
 * the last one that loaded. Both paths go through requestUsers, which fills the users list the
 * adapter shares, records the page and tells the frame whether more pages remain. The adapter gets
 * the stored user's member type when a user is stored.
 */
package com.gardania.mymj.ui.activities.sell;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ActivityUpdatePartnerBinding;
import com.gardania.mymj.manager.persistent.UserDao;
import com.gardania.mymj.model.CommonExtra;
import com.gardania.mymj.model.User;
import com.gardania.mymj.model.api.PaginationEntity;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.adapter.list.UpdatePartherListAdapter;

import java.util.ArrayList;

/**
 * 经销商升级：下级经销商列表，可升级的显示"升级"
 */
public class UpdatePartnerListActivity extends BaseActivity {

    /**
     * Sent as the page size with every request.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * The adapter holds this same list, so changes reach the screen through clear/addAll followed
     * by notifyDataSetChanged.
     */
    private final ArrayList<User> users = new ArrayList<>();
    private UpdatePartherListAdapter adapter;
    private ActivityUpdatePartnerBinding binding;
    /**
     * Last page that loaded successfully; it stays 0 until the first success, so an early
     * load-more asks for page 1.
     */
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "经销商升级";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_update_partner, container, true);
        adapter = new UpdatePartherListAdapter(users, this);
        User me = UserDao.getInstance().get();
        // With no stored user, the adapter gets no member type.
        if (me != null) {
            adapter.setMyMemberType(me.memberType);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.pullRefresh.setLoadMoreEnable(true);
        binding.pullRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestUsers(1);
            }
        });
        binding.pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                requestUsers(page + 1);
            }
        });
        // Fires onRefreshBegin, so page 1 loads without the user pulling.
        binding.pullRefresh.autoRefresh();
    }

    private void requestUsers(final int pageOffset) {
        ApiManager.buildApi(this)
                .getChildUpdateUsers(pageOffset, PAGE_SIZE, "")
                .enqueue(new MyCallback<PaginationEntity<User, CommonExtra>>() {
                    @Override
                    protected void onSuccess(PaginationEntity<User, CommonExtra> result) {
                        // Page 1 means a refresh, so old rows are dropped; later pages append.
                        if (pageOffset == 1) {
                            users.clear();
                        }
                        if (result != null && result.datas != null) {
                            users.addAll(result.datas);
                        }
                        adapter.notifyDataSetChanged();
                        // The page advances only on success, so a failed load-more asks for the
                        // same page again next time.
                        page = pageOffset;
                        binding.pullRefresh.refreshComplete();
                        // Example: with totalPage 3, after page 3 loads, 3 < 3 is false and
                        // load-more turns off; a null result also turns it off.
                        binding.pullRefresh.loadMoreComplete(result != null && page < result.totalPage);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        binding.pullRefresh.refreshComplete();
                        // A failure leaves load-more on so the user can retry.
                        binding.pullRefresh.loadMoreComplete(true);
                        showError(error);
                    }
                });
    }
}
