/*
 * Builds a fixed row of five order status entries, each with a title, an icon from the mine or
 * sell set, a status code and a badge count. setBadge later fills the badge counts in the same
 * order as the titles and refreshes.
 */
package com.gardania.mymj.ui.adapter.list;

import com.gardania.mymj.R;
import com.gardania.mymj.model.OrderBadge;
import com.gardania.mymj.model.OrderUI;
import com.gardania.mymj.ui.adapter.simple.SimpleAdapter;

public class OrderUIAdapter extends SimpleAdapter<OrderUI> {

    public enum Type {
        MINE, SELL
    }

    private String[] titles = {"待收款", "待发货", "已发货", "已收货", "已关闭"};
    private int[] mineRes = {R.drawable.ic_payment, R.drawable.ic_waiting_delivery_yellow, R.drawable.ic_delivered,R.drawable.ic_receive, R.drawable.ic_close};
    private int[] sellRes = {R.drawable.ic_receivables_red, R.drawable.ic_waiting_delivery_red, R.drawable.ic_delivered_red,R.drawable.ic_receive_red, R.drawable.ic_close_red};


    public OrderUIAdapter() {
        init(Type.MINE);
    }

    public OrderUIAdapter(Type type) {
        init(type);
    }

    /**
     * Picks the icon set by type and drops the other array, which nothing here reads again.
     */
    private void init(Type type) {
        int[] res;
        if (type == Type.MINE) {
            res = mineRes;
            sellRes = null;
        } else {
            res = sellRes;
            mineRes = null;
        }
        for (int i = 0; i < titles.length; i++) {
            OrderUI orderUI = new OrderUI();
            orderUI.title = titles[i];
            orderUI.drawable = res[i];
            orderUI.badge = 0;
            // Codes run from 1 to 4 for the first four entries; the last one, closed, is reset to
            // 0 after the loop.
            orderUI.orderStatus = i + 1;
            getDataList().add(orderUI);
        }
        getDataList().get(titles.length - 1).orderStatus = 0;//已关闭
    }

    public void setBadge(OrderBadge badge) {
        // The order must match the titles, so the after-sales count goes to the closed entry; the
        // loop indexes this five-element array by list position, so the list must hold no more
        // than five entries.
        int[] badges = {badge.waitPay, badge.waitShip, badge.hasShip, badge.hasComplete, badge.afterSales};
        for (int i = 0; i < getDataList().size(); i++){
            getDataList().get(i).badge = badges[i];
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.view_item_orderui;
    }



}
