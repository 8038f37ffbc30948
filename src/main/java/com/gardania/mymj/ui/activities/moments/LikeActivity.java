/*
 * Shows the likes on one topic as a paged list: the topic id comes from the launching intent, the
 * inherited list code calls onRequestData for each page, and the adapter marks the last row.
 */
package com.gardania.mymj.ui.activities.moments;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.gardania.mymj.BR;
import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.model.Like;
import com.gardania.mymj.ui.activities.list.ListActivity;
import com.gardania.mymj.ui.adapter.simple.SimpleAdapter;

public class LikeActivity extends ListActivity<Like> {

    private String topicId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "喜欢";
        topicId = getIntent().getStringExtra("TOPICID");
        // A missing or empty id closes the screen, but super.onCreate still runs, and
        // onCreateContentView checks isFinishing so that no request is sent.
        if (TextUtils.isEmpty(topicId)) {
            showToast("主题不存在");
            finish();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        super.onCreateContentView(container, savedInstanceState);
        setAdapter(new LikeAdapter());
        if (!isFinishing()) reload();
    }

    protected void onRequestData() {
        ApiManager.buildApi(this)
                .getGroupTopicLikeList(topicId, nextPage())
                .enqueue(getCallback());
    }

    private static class LikeAdapter extends SimpleAdapter<Like> {

        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.view_item_like;
        }

        protected void onBindData(ViewDataBinding binding, Like data, int position) {
            // True only for the final row of the current data, for example position 9 of 10 items.
            binding.setVariable(BR.isLast, position == getDataList().size() - 1);
            super.onBindData(binding, data, position);
        }

    }
}
