/*
 * Maps order status codes to list titles, builds the empty-list view for an order list, and sums
 * cart prices.
 */
package com.gardania.mymj.utils;

import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.R;
import com.gardania.mymj.model.CartItem;
import com.gardania.mymj.ui.activities.order.OrderActivity;

import java.util.List;

public class OrderUtils {

    /**
     * 订单列表的标题: -1 全部, 1 待收款, 2 待发货, 3 已发货, 4 已收货, 0 已关闭
     */
    public static String getTitleByStatus(int status) {
        switch (status) {
            case 1:
                return "待收款";
            case 2:
                return "待发货";
            case 3:
                return "已发货";
            case 4:
                return "已收货";
            case 0:
                return "已关闭";
            default:
                // Any unlisted status, including -1, gives the all-orders title.
                return "全部订单";
        }
    }

    public static View getOrderEmptyView(ViewGroup parent, int status) {
        // Example: status 2 gives "没有待发货的订单哦~".
        String msg = status == OrderActivity.ALL_ORDER ? "没有订单哦~" : String.format("没有%s的订单哦~", getTitleByStatus(status));
        return EmptyViewUtils.getEmptyView(parent, msg, R.drawable.ic_nodata_order);
    }

    /**
     * 商品总价(元): 零售价(分) x 数量
     */
    public static double totalPrice(List<CartItem> items) {
        double price = 0;
        for (CartItem item : items) {
            // Summed in cents, e.g. 1990 × 3 = 5970, later returned as 59.7.
            price += item.retailPrice * item.quantity;
        }
        // Dividing once at the end converts the whole sum from cents to yuan.
        return price / 100d;
    }
}
