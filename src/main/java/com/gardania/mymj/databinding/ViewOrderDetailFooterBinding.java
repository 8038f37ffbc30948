package com.gardania.mymj.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.R;

/**
 * Binds an OrderDetail into the order footer: two remark texts, plus two rows whose visibility
 * depends on orderStatus.
 */
public class ViewOrderDetailFooterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.expressView, 5);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView buyerRemarkText;
    private final android.widget.LinearLayout extraRowA;
    private final android.widget.LinearLayout extraRowB;
    public final com.gardania.mymj.ui.component.ExpressView expressView;
    private final android.widget.TextView sellerRemarkText;
    // variables
    private com.gardania.mymj.model.OrderDetail mData;

    /**
     * All bits start set. Bits: 0x1 data changed, 0x2 full invalidate, 0x4/0x8 status at most 1 /
     * status above 1.
     */
    private long mDirtyFlags = -1L;

    public ViewOrderDetailFooterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        // Located by id rather than by tag, so unlike the other views its tag is not cleared.
        this.expressView = (com.gardania.mymj.ui.component.ExpressView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buyerRemarkText = (android.widget.TextView) bindings[1];
        this.buyerRemarkText.setTag(null);
        this.extraRowA = (android.widget.LinearLayout) bindings[2];
        this.extraRowA.setTag(null);
        this.extraRowB = (android.widget.LinearLayout) bindings[3];
        this.extraRowB.setTag(null);
        this.sellerRemarkText = (android.widget.TextView) bindings[4];
        this.sellerRemarkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x2 alone satisfies every 0x3 check below.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 6 is the data variable id. Other ids return false.
            case 6:
                setData((com.gardania.mymj.model.OrderDetail) variable);
                return true;
        }
        return false;
    }

    /**
     * Stored before flagging so the triggered pass reads the new value. Null is accepted.
     */
    public void setData(com.gardania.mymj.model.OrderDetail Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public com.gardania.mymj.model.OrderDetail getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setData arriving mid-pass re-flags and triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderMainSellerRemark = null;
        boolean orderMainOrderStatusGtOne = false;
        com.gardania.mymj.model.OrderForm.Order orderMain = null;
        com.gardania.mymj.model.OrderDetail data = mData;
        int orderMainOrderStatus = 0;
        boolean orderMainOrderStatusIsZero = false;
        java.lang.String orderMainBuyerRemark = null;



        if ((dirtyFlags & 0x3L) != 0) {
            // If either data or orderMain is null, orderStatus stays 0 and both remarks stay null.
            if (data != null) {
                // read data.orderMain
                orderMain = data.orderMain;
            }
            if (orderMain != null) {
                // read data.orderMain.sellerRemark
                orderMainSellerRemark = orderMain.sellerRemark;
                // read data.orderMain.orderStatus
                orderMainOrderStatus = orderMain.orderStatus;
                // read data.orderMain.buyerRemark
                orderMainBuyerRemark = orderMain.buyerRemark;
            }


            // read data.orderMain.orderStatus > 1
            orderMainOrderStatusGtOne = (orderMainOrderStatus) > (1);
        }
        // 0x8 marks status above 1 and 0x4 marks the rest. Only the 0x4 case needs the zero test.
        if ((dirtyFlags & 0x3L) != 0) {
            if (orderMainOrderStatusGtOne) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }
        // When status is above 1, isZero is never computed and stays false; the result does not
        // depend on it.
        if ((dirtyFlags & 0x4L) != 0) {

                // read data.orderMain.orderStatus == 0
                orderMainOrderStatusIsZero = (orderMainOrderStatus == 0);
        }

            // read data.orderMain.orderStatus > 1 ? true : data.orderMain.orderStatus == 0
            boolean orderMainOrderStatusGtOneOrOrderMainOrderStatusIsZero = orderMainOrderStatusGtOne ? orderMainOrderStatusGtOne : orderMainOrderStatusIsZero;
        // Rows are shown for status 0 or above 1 and hidden otherwise. For example, 0 shows them,
        // 1 hides them, 2 shows them, -1 hides them. A null data or orderMain reads as 0, so the
        // rows show.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.buyerRemarkText, orderMainBuyerRemark);
            // extraRowA and extraRowB always share the same visibility.
            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.isShow(this.extraRowA, orderMainOrderStatusGtOneOrOrderMainOrderStatusIsZero);
            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.isShow(this.extraRowB, orderMainOrderStatusGtOneOrOrderMainOrderStatusIsZero);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sellerRemarkText, orderMainSellerRemark);
        }
    }

    /**
     * Inflates the layout and binds it.
     * @param inflater The LayoutInflater object to use to inflate the Views.
     * @param viewGroup The parent ViewGroup this View will be attached to.
     * @param attachToRoot Whether the inflated View should be attached to the
     * parent ViewGroup.
     * @return The binding for the inflated layout.
     */
    public static ViewOrderDetailFooterBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds it.
     * @param inflater The LayoutInflater object to use to inflate the Views.
     * @param viewGroup The parent ViewGroup this View will be attached to.
     * @param attachToRoot Whether the inflated View should be attached to the
     * parent ViewGroup.
     * @param bindingComponent The binding component.
     * @return The binding for the inflated layout.
     */
    public static ViewOrderDetailFooterBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil
            .<ViewOrderDetailFooterBinding>inflate(inflater, R.layout.view_order_detail_footer,
            viewGroup, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout and binds it.
     * @param inflater The LayoutInflater object to use to inflate the View.
     * @return The binding for the inflated layout.
     */
    public static ViewOrderDetailFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds it.
     * @param inflater The LayoutInflater object to use to inflate the View.
     * @param bindingComponent The binding component.
     * @return The binding for the inflated layout.
     */
    public static ViewOrderDetailFooterBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_order_detail_footer, null, false), bindingComponent);
    }

    public static ViewOrderDetailFooterBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view A View that was inflated using the corresponding layout in the
     * binding (or was bound before).
     * @param bindingComponent The binding component.
     * @return The binding for the given view.
     */
    public static ViewOrderDetailFooterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with no tag, or a tag from another layout, throws here instead of being bound.
        if (!"layout/view_order_detail_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewOrderDetailFooterBinding(bindingComponent, view);
    }
}
