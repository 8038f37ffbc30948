/*
 * Buyer variant of the order list: each order group ends with one footer row. The footer is bound
 * to the whole order together with a click handler, after the order is marked as the buyer's.
 */
package com.gardania.mymj.ui.adapter.list.order;

import android.databinding.ViewDataBinding;

import com.gardania.mymj.BR;
import com.gardania.mymj.R;
import com.gardania.mymj.databinding.ViewItemOrderFooterBinding;
import com.gardania.mymj.model.OrderForm;
import com.gardania.mymj.ui.activities.order.clickhandler.OrderClickHandler;

public class BuyerOrderAdapter extends OrderAdapter {
    private OrderClickHandler clickHandler;
    @Override
    protected int getFooterCount(int groupPosition) {
        return 1;
    }

    @Override
    protected int getFooterLayoutId(int groupPosition, int childPosition, int viewType) {
        return R.layout.view_item_order_footer;
    }

    @Override
    protected void onBindDataToFooter(ViewDataBinding binding, int groupPosition, int childPosition) {
        OrderForm of = (OrderForm) getGroup(groupPosition);
        // The flag is written into the order model itself on every footer bind, so anything else
        // holding this order sees it set too.
        of.orderMain.isBuyer = true;
        binding.setVariable(BR.item,of);
        ViewItemOrderFooterBinding b = (ViewItemOrderFooterBinding) binding;
        b.setClickHandler(clickHandler);
        // Applies the binding at once, so a recycled footer shows this order's values before it is
        // drawn rather than on the next frame.
        b.executePendingBindings();
    }

    public void setClickHandler(OrderClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }
}
