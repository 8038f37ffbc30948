/*
 * Lists announcements page by page on the MessageListActivity scaffolding: it supplies an adapter
 * over the inherited dataList, fetches pages of PAGE_SIZE, and hands rows or errors back through
 * onLoaded and onLoadError. Tapping an item fetches its detail by notesId and shows the title and
 * content in a dialog.
 */
package com.gardania.mymj.ui.activities.message;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.model.NoticeDetailsModel;
import com.gardania.mymj.model.NoticeListModel;

/**
 * 公告: 列表, 点击看详情
 */
public class NoticeListActivity extends MessageListActivity<NoticeListModel.DatasEntity> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "公告";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new BaseQuickAdapter<NoticeListModel.DatasEntity, BaseViewHolder>(R.layout.item_message_system, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, NoticeListModel.DatasEntity item) {
                helper.setText(R.id.tvTitle, item.title);
                helper.setText(R.id.tvDate, item.createDate);
                // The message line is hidden, so each row shows only title and date; the content
                // comes from the detail request.
                helper.getView(R.id.tvMessage).setVisibility(View.GONE);
            }
        };
    }

    @Override
    protected void requestData(final int page) {
        ApiManager.buildApi(this).getNoticeList(page, PAGE_SIZE).enqueue(new MyCallback<NoticeListModel>() {
            @Override
            protected void onSuccess(NoticeListModel result) {
                // page is final so this callback can report which page the rows belong to.
                onLoaded(page, result.datas);
            }

            @Override
            public void onFailure(ApiError error) {
                onLoadError(error);
            }
        });
    }

    @Override
    protected void onItemClick(NoticeListModel.DatasEntity item) {
        // The detail is fetched on every tap rather than kept, so the dialog shows whatever the
        // server returns at that moment.
        ApiManager.buildApi(this).getNoticeDetalis(item.notesId).enqueue(new MyCallback<NoticeDetailsModel>() {
            @Override
            protected void onSuccess(NoticeDetailsModel result) {
                // A positive button with a null listener simply closes the dialog when pressed.
                new AlertDialog.Builder(NoticeListActivity.this)
                        .setTitle(result.title)
                        .setMessage(result.content)
                        .setPositiveButton("确定", null)
                        .show();
            }

            @Override
            public void onFailure(ApiError error) {
                showError(error);
            }
        });
    }
}
