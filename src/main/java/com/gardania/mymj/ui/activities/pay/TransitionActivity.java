/*
 * Shows the prestore balance in a header view and a paged list of prestore entries below it. A
 * footer button opens top-up, and the nav bar's right button opens the record list. Loading runs
 * through ListActivity: onCreateContentView installs the adapter and calls reload, and each
 * onRequestData fetches the next page into the base callback. On page 1 the balance header is also
 * refetched, so every reload refreshes both the header and the list.
 */
package com.gardania.mymj.ui.activities.pay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ViewFooterTransitionBinding;
import com.gardania.mymj.databinding.ViewHeaderTransitionBinding;
import com.gardania.mymj.model.Prestore;
import com.gardania.mymj.ui.activities.list.ListActivity;
import com.gardania.mymj.ui.adapter.simple.SimpleAdapter;

/**
 * 预存款：余额和变动明细，充值 -> TopUpActivity，预存记录 -> TopUpRecordActivity
 */
public class TransitionActivity extends ListActivity<Prestore> {

    /**
     * Kept from onCreateTopView so the balance response can be pushed into the header later.
     */
    private ViewHeaderTransitionBinding headerBinding;

    /**
     * SimpleAdapter binds each Prestore to the row layout's item variable, so only the row layout
     * is chosen here.
     */
    private final SimpleAdapter<Prestore> adapter = new SimpleAdapter<Prestore>() {
        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.view_item_transition;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "预存款";
        getNavBar().rightText = "预存记录";
        getNavBar().showRight = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        super.onCreateContentView(container, savedInstanceState);
        getListView().setDivider(ContextCompat.getDrawable(this, R.color.line_color));
        // The divider is 0.5 dp converted by density and truncated to whole pixels. At density 2.0
        // it is 1 px; at density 1.5 it is 0 px, because 0.75 truncates to 0.
        getListView().setDividerHeight((int) (0.5f * getResources().getDisplayMetrics().density));
        setAdapter(adapter);
        reload();
    }

    @Override
    public View onCreateTopView(ViewGroup parent) {
        // Inflated with attachToRoot false and returned, leaving the caller to place the header.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_transition, parent, false);
        return headerBinding.getRoot();
    }

    @Override
    public View onCreateBottomView() {
        ViewGroup parent = (ViewGroup) findViewById(R.id.flBottom);
        // The footer is inflated against flBottom so its layout params suit that container. It is
        // not attached here; the returned root is left to the caller.
        ViewFooterTransitionBinding footer = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_footer_transition, parent, false);
        footer.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TransitionActivity.this, TopUpActivity.class));
            }
        });
        return footer.getRoot();
    }

    @Override
    public void onClickRightButton(View view) {
        startActivity(new Intent(this, TopUpRecordActivity.class));
    }

    @Override
    protected void onRequestData() {
        // nextPage comes from ListActivity. Page 1 is a fresh load, so the balance is requested
        // only then and not on later pages.
        int page = nextPage();
        if (page == 1) {
            requestPrestore();
        }
        ApiManager.buildApi(this)
                .getPrestoreList(page)
                .enqueue(getCallback());
    }

    private void requestPrestore() {
        ApiManager.buildApi(this)
                .getPrestore()
                .enqueue(new MyCallback<Prestore>() {
                    @Override
                    protected void onSuccess(Prestore result) {
                        headerBinding.setData(result);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        // A failed balance request only shows an error. It does not stop the list
                        // request enqueued alongside it.
                        showError(error);
                    }
                });
    }
}
