/*
 * Paged list of prestore payment evidence records. On creation it sets a hairline divider,
 * attaches the row adapter and reloads. Each onRequestData fetches the page number that
 * ListActivity supplies and passes the response to the list's shared callback.
 */
package com.gardania.mymj.ui.activities.pay;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;

import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.model.Payment;
import com.gardania.mymj.ui.activities.list.ListActivity;
import com.gardania.mymj.ui.adapter.simple.SimpleAdapter;

/**
 * 预存记录
 */
public class TopUpRecordActivity extends ListActivity<Payment> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "预存记录";
        super.onCreate(savedInstanceState);
    }

    /**
     * Each row inflates view_item_pay_record; binding the Payment into the row is left to
     * SimpleAdapter.
     */
    private final SimpleAdapter<Payment> adapter = new SimpleAdapter<Payment>() {
        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.view_item_pay_record;
        }
    };

    @Override
    protected void onCreateContentView(ViewGroup contentView, Bundle savedInstanceState) {
        super.onCreateContentView(contentView, savedInstanceState);
        getListView().setDivider(ContextCompat.getDrawable(this, R.color.line_color));
        // Half a dp in pixels, truncated: density 3 gives 1 px, density 1 gives 0.
        getListView().setDividerHeight((int) (0.5f * getResources().getDisplayMetrics().density));
        setAdapter(adapter);
        reload();
    }

    @Override
    protected void onRequestData() {
        // The page number comes from ListActivity, which holds the paging state.
        final int page = nextPage();

        ApiManager.buildApi(this)
                .getPrestorePayEvidenceList(page)
                .enqueue(getCallback());
    }

}
