/*
 * Lists system messages page by page, with loading and errors handled by the base class through
 * onLoaded and onLoadError. Each tap sends a read-mark request for that message. For types 41, 42
 * and 44 the tap also opens OrderMessageActivity with the same type.
 */
package com.gardania.mymj.ui.activities.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.model.SystemMessageListModel;
import com.gardania.mymj.ui.adapter.list.SystemMessageAdapter;

/**
 * 系统消息: 点击标记已读, 订单类消息(41/42/44)打开对应的订单消息
 */
public class SystemMessageActivity extends MessageListActivity<SystemMessageListModel.DatasEntity> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "系统消息";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new SystemMessageAdapter(dataList);
    }

    @Override
    protected void requestData(final int page) {
        ApiManager.buildApi(this).getSystemMessageList(page, PAGE_SIZE)
                .enqueue(new MyCallback<SystemMessageListModel>() {
                    @Override
                    protected void onSuccess(SystemMessageListModel result) {
                        // The page captured when the request was made is returned with this page's
                        // datas.
                        onLoaded(page, result.datas);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        onLoadError(error);
                    }
                });
    }

    @Override
    protected void onItemClick(SystemMessageListModel.DatasEntity item) {
        // The read-mark request runs in the background and its success result is ignored; only a
        // failure is reported through showError. The navigation below does not wait for it, so the
        // order page opens even if marking fails.
        ApiManager.buildApi(this).updateSysMsg(item.messageId).enqueue(new MyCallback<Object>() {
            @Override
            protected void onSuccess(Object result) {
            }

            @Override
            public void onFailure(ApiError error) {
                showError(error);
            }
        });
        // The message type is forwarded as EXTRA_TYPE, so OrderMessageActivity derives its title
        // and order status from it. For example, type 44 shows 已发货 and requests status 3. Any
        // other type opens nothing.
        if (item.type == 41 || item.type == 42 || item.type == 44) {
            Intent intent = new Intent(this, OrderMessageActivity.class);
            intent.putExtra(OrderMessageActivity.EXTRA_TYPE, item.type);
            startActivity(intent);
        }
    }
}
