/*
 * Paged list of balance changes, built on ListActivity. Each row is drawn by MoneyRecordAdapter
 * from typeStr, createDate and the amount in cents. reload starts the first request. onRequestData
 * fetches each page and adapts the paged response through PageCallback before ListActivity handles
 * it.
 */
package com.gardania.mymj.user;

import android.os.Bundle;
import android.view.ViewGroup;

import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.model.Balance;
import com.gardania.mymj.ui.activities.list.ListActivity;

/**
 * 余额明细
 */
public class BalanceListActivity extends ListActivity<Balance> {

    /**
     * Number of records asked for in each page request.
     */
    private static final int PAGE_SIZE = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "余额明细";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        super.onCreateContentView(container, savedInstanceState);
        // Amounts in cents are formatted by the adapter with a sign and a colour, so positive and
        // negative balance changes look different.
        setAdapter(new MoneyRecordAdapter<Balance>() {
            @Override
            protected String getTitle(Balance item) {
                return item.typeStr;
            }

            @Override
            protected String getDate(Balance item) {
                return item.createDate;
            }

            @Override
            protected long getMoney(Balance item) {
                return item.money;
            }
        });
        // reload runs after setAdapter, so the first page has an adapter to fill.
        reload();
    }

    @Override
    protected void onRequestData() {
        // The balance endpoint returns Result<PaginationEntity<...>>. PageCallback turns that into
        // the ListResult that ListActivity's callback expects.
        ApiManager.buildApi(this)
                .getBalanceList(nextPage(), PAGE_SIZE)
                .enqueue(new PageCallback<>(getCallback()));
    }
}
