/*
 * Seller variant of the order list. Each order's single footer shows a countdown to the
 * transfer-to-purchase deadline, five days after the pay date, or a no-transfer label once the
 * deadline has passed. The transferred flag and the click handler are kept on the adapter and
 * copied into each footer as it binds.
 */
package com.gardania.mymj.ui.adapter.list.order;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.blankj.utilcode.utils.TimeUtils;
import com.gardania.mymj.BR;
import com.gardania.mymj.R;
import com.gardania.mymj.databinding.ViewItemOrderSellerFooterBinding;
import com.gardania.mymj.model.OrderForm;
import com.gardania.mymj.ui.activities.order.OrderClickHandler;

public class SellerOrderAdapter extends OrderAdapter {
    private boolean isTransfered = false;
    private OrderClickHandler clickHandler;

    @Override
    protected int getFooterCount(int groupPosition) {
        return 1;
    }

    @Override
    protected int getFooterLayoutId(int groupPosition, int childPosition, int viewType) {
        return R.layout.view_item_order_seller_footer;
    }

    @Override
    protected void onBindDataToFooter(ViewDataBinding dataBinding, int in_groupPostion, int in_childPostion) {
        OrderForm of = (OrderForm) getGroup(in_groupPostion);
        // The adapter-wide flag is copied into each order model only on bind, so setTransfered
        // reaches rows when they bind again.
        of.orderMain.isTransfered = isTransfered;
        dataBinding.setVariable(BR.item, of);
        ViewItemOrderSellerFooterBinding b = (ViewItemOrderSellerFooterBinding) dataBinding;
        b.setClickHandler(this.clickHandler);
        long createTime = TimeUtils.string2Millis(of.orderMain.payDate);
        // Remaining seconds until the deadline. For example, an order paid 4 days and 1 hour ago
        // has 23 hours left, which is 82,800 s and shows as 23:00:00.
        long downTime = ( createTime + 5 * 24 * 60 * 60 * 1000 - System.currentTimeMillis()) / 1000;//单位秒
        if (downTime > 0){
            // Splits the seconds into parts. For example, 100,000 s gives 1 day, 3 hours (13,600 s
            // left over / 3600), 46 minutes (1666 % 60) and 40 seconds, which shows as "1天
            // 03:46:40".
            long d =  downTime / 60 / 60  / 24; //天
            long h = downTime % (24 * 60 * 60) / 60 / 60; //时
            long m = downTime / 60 % 60;//分
            long s = downTime % 60;//秒
            if (d > 0){
                b.tvTrans.setText(String.format("转采购(%d天 %02d:%02d:%02d)",d,h,m,s));
            }else {
                b.tvTrans.setText(String.format("转采购(%02d:%02d:%02d)",h,m,s));

            }
        }else {
            // At zero or less the deadline has passed, so the countdown is hidden and the
            // no-transfer label is shown.
            b.tvTrans.setVisibility(View.GONE);
            b.tvNoTrans.setVisibility(View.VISIBLE);
        }
    }

    public void setClickHandler(OrderClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    public void setTransfered(boolean transfered) {
        isTransfered = transfered;
    }

}
