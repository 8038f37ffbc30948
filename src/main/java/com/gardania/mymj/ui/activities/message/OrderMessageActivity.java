/*
 * Shows one paged list of order messages for a single message type taken from the launching
 * intent. The type picks the nav bar title, the adapter's row mode and the order status sent to
 * the server. Each loaded page or error is handed back to the base list activity through onLoaded
 * or onLoadError.
 */
package com.gardania.mymj.ui.activities.message;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.model.OrderMessageListModel;
import com.gardania.mymj.ui.adapter.list.OrderMessageAdapter;

/**
 * 订单消息: 41 待收款, 42 待发货 (卖家的订单), 44 已发货 (买家的订单); 看过即已读
 */
public class OrderMessageActivity extends MessageListActivity<OrderMessageListModel.DatasEntity> {

    public static final String EXTRA_TYPE = "MESSAGE_TYPE";

    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // With no extra the type defaults to 41. It is read before super.onCreate, so it is
        // already set if the base class creates the adapter or requests data during that call.
        type = getIntent().getIntExtra(EXTRA_TYPE, 41);
        // Any type other than 41 or 42, such as 44, gets the title 已发货.
        getNavBar().title = type == 41 ? "待收款" : type == 42 ? "待发货" : "已发货";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new OrderMessageAdapter(dataList, type);
    }

    @Override
    protected void requestData(final int page) {
        // 订单状态: 1 待收款, 2 待发货, 3 已发货
        int orderStatus = type == 41 ? 1 : type == 42 ? 2 : 3;
        // Types map to statuses the same way as titles. For example, type 42 sends status 2 to the
        // path "message/order/list?type=42", and type 44 sends status 3.
        ApiManager.buildApi(this).getOrderList("message/order/list?type=" + type, orderStatus, page, PAGE_SIZE)
                .enqueue(new MyCallback<OrderMessageListModel>() {
                    @Override
                    protected void onSuccess(OrderMessageListModel result) {
                        // The page captured by the final parameter is passed back with the result,
                        // together with the entries in datas.
                        onLoaded(page, result.datas);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        onLoadError(error);
                    }
                });
    }
}
