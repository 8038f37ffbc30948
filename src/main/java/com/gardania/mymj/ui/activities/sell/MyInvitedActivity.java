/*
 * Lists the users invited by the current user, one page at a time, through ListActivity's paging.
 * The content view setup installs a SimpleAdapter of User rows and calls reload. Each
 * onRequestData asks for the next page and hands the response to the base callback.
 */
package com.gardania.mymj.ui.activities.sell;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;

import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.model.User;
import com.gardania.mymj.ui.activities.list.ListActivity;
import com.gardania.mymj.ui.adapter.simple.SimpleAdapter;

/**
 * 我的邀请
 */
public class MyInvitedActivity extends ListActivity<User> {

    private final SimpleAdapter<User> adapter = new SimpleAdapter<User>() {
        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.view_item_myinvite;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "我的邀请";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        super.onCreateContentView(container, savedInstanceState);
        getListView().setDivider(ContextCompat.getDrawable(this, R.color.line_color));
        // The divider is 0.5 dp scaled by density and truncated to whole pixels; for example,
        // density 3.0 gives 1 px.
        getListView().setDividerHeight((int) (0.5f * getResources().getDisplayMetrics().density));
        setAdapter(adapter);
        reload();
    }

    @Override
    protected void onRequestData() {
        // The page number comes from ListActivity's nextPage, and the response goes to the base
        // class through getCallback. The second argument is passed as an empty string.
        ApiManager.buildApi(this)
                .getInviteUsers(nextPage(), "")
                .enqueue(getCallback());
    }
}
