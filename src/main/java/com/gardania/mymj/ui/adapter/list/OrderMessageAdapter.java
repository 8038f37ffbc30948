/*
 * Renders order notification rows whose wording depends on a message type fixed at construction.
 * Types 41 and 42 show an amount and hide the date, type 44 shows a shipped notice, and any other
 * type leaves the title and content blank.
 */
package com.gardania.mymj.ui.adapter.list;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardania.mymj.R;
import com.gardania.mymj.model.OrderMessageListModel;

import java.util.List;

public class OrderMessageAdapter extends BaseQuickAdapter<OrderMessageListModel.DatasEntity, BaseViewHolder> {
    private int mType;

    public OrderMessageAdapter(@Nullable List<OrderMessageListModel.DatasEntity> data, int type) {
        super(R.layout.item_message_order, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMessageListModel.DatasEntity item) {
        String title = "";
        String content = "";
        switch (mType) {
            case 41:
                title = "待收款";
                // totalMoney is divided by 100 and printed with two decimals, so 12345 shows as
                // 123.45.
                content = String.format("恭喜您，您有一张 %.2f 元的订单等待收款，请确认收款，祝您财源滚滚！", item.orderMain.totalMoney * 1.0f / 100);
                // The date view is hidden for this type even though its text is still set below.
                helper.setVisible(R.id.tvDate, false);
                break;
            case 42:
                title = "待发货";
                content = String.format("您好，您有一张 %.2f 元的订单等待发货，快去发货吧！", item.orderMain.totalMoney * 1.0f / 100);
                helper.setVisible(R.id.tvDate, false);
                break;
            case 44:
                title = "已发货";
                content = "您好，您的宝贝已经发货了，请留意物流信息！";
                break;
        }
        helper.setText(R.id.tvTitle, title);
        helper.setText(R.id.tvDate, item.orderMain.createDate);
        helper.setText(R.id.tvContent, content);
        helper.setText(R.id.tvCode, "订单编号: " + item.orderMain.orderCode);
        helper.setText(R.id.tvUser, "下单用户: " + item.orderMain.buyerMemberName);
        // The tvMoney view receives the order creation date under an order time label.
        helper.setText(R.id.tvMoney, "下单时间: " + item.orderMain.createDate);
    }
}
