/*
 * Paged list of profit records, following the same pattern as the balance list. MoneyRecordAdapter
 * draws each row from typeStr, createDate and money in cents. reload starts loading, and
 * onRequestData fetches page by page through the profit endpoint. PageCallback converts each
 * response into the ListResult that ListActivity works with.
 */
package com.gardania.mymj.user;

import android.os.Bundle;
import android.view.ViewGroup;

import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.model.ProfitData;
import com.gardania.mymj.ui.activities.list.ListActivity;

/**
 * 收益明细
 */
public class ProfitListActivity extends ListActivity<ProfitData> {

    /**
     * Records requested in each page.
     */
    private static final int PAGE_SIZE = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "收益明细";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        super.onCreateContentView(container, savedInstanceState);
        // The three getters only map ProfitData fields. Formatting and colouring of the amount
        // happen in MoneyRecordAdapter.
        setAdapter(new MoneyRecordAdapter<ProfitData>() {
            @Override
            protected String getTitle(ProfitData item) {
                return item.typeStr;
            }

            @Override
            protected String getDate(ProfitData item) {
                return item.createDate;
            }

            @Override
            protected long getMoney(ProfitData item) {
                return item.money;
            }
        });
        // Called after setAdapter, so the first page arrives with an adapter in place.
        reload();
    }

    @Override
    protected void onRequestData() {
        // PageCallback bridges the response shape of the profit endpoint to ListActivity's
        // ListResult callback.
        ApiManager.buildApi(this)
                .getProfitList(nextPage(), PAGE_SIZE)
                .enqueue(new PageCallback<>(getCallback()));
    }
}
