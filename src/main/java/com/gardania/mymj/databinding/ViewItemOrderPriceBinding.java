/*
 * Binds an OrderForm to an order summary row. tvPrice shows item.getTotalMoneyStr(), the text view
 * in slot 3 shows item.getName(), and tvOrderCount shows the order_count string resource formatted
 * with item.getCount(). tvTotal is found by resource id and exposed, but this class gives it no
 * value. setItem sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings
 * copies and clears the flags under the lock and refreshes all three texts when either bit is set.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.R;

public class ViewItemOrderPriceBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Only tvTotal is looked up by resource id; it takes slot 4, after the tagged text views in
     * slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTotal, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    private final android.widget.TextView mboundView3;

    public final android.widget.TextView tvOrderCount;

    public final android.widget.TextView tvPrice;

    public final android.widget.TextView tvTotal;

    // variables
    private com.gardania.mymj.model.OrderForm mItem;

    // Dirty Flag
    private  long mDirtyFlags ;

    public ViewItemOrderPriceBinding(DataBindingComponent bindingComponent, View root) {
        // There are 5 slots: the root (0), tvPrice (1), tvOrderCount (2), the name view (3) and
        // tvTotal (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewItemOrderPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // -1 keeps hasPendingBindings true until invalidateAll narrows the flags to 0x2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvOrderCount = (android.widget.TextView) bindings[2];
        this.tvOrderCount.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[1];
        this.tvPrice.setTag(null);
        // tvTotal came from the id map rather than a binding tag, so its tag is left as it is.
        this.tvTotal = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces any pending item bit, since 0x2 already causes a full
            // refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A remaining bit means setItem or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted and the value is cast to OrderForm; any other id returns false.
        if (13 == variableId) {
            setItem((com.gardania.mymj.model.OrderForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.gardania.mymj.model.OrderForm Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending invalidate-all bit; requestRebind defers the view writes to
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public com.gardania.mymj.model.OrderForm getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so later changes inside the OrderForm appear only
        // after another setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setItem made during the view writes set bits
        // for a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetTotalMoneyStr = null;
        java.lang.String itemGetName = null;
        com.gardania.mymj.model.OrderForm item = mItem;
        int itemGetCount = 0;
        java.lang.String tvOrderCountAndroidStringOrderCountItemGetCount = null;

        // Mask 0x3 means either the item bit or the invalidate-all bit recomputes every text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the count stays 0, so tvOrderCount still shows order_count
                // formatted with 0, while the name and price views get null.
                if (item != null) {
                    // read item.getTotalMoneyStr()
                    itemGetTotalMoneyStr = item.getTotalMoneyStr();
                    // read item.getName()
                    itemGetName = item.getName();
                    // read item.getCount()
                    itemGetCount = item.getCount();
                }


                // format @string/order_count with item.getCount()
                tvOrderCountAndroidStringOrderCountItemGetCount = tvOrderCount.getResources().getString(R.string.order_count, itemGetCount);
        }
        // All values are read before any view is written; for example, a count of 3 puts
        // order_count formatted with 3 into tvOrderCount.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCount, tvOrderCountAndroidStringOrderCountItemGetCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemGetTotalMoneyStr);
        }
    }

    public static ViewItemOrderPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemOrderPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates view_item_order_price through DataBindingUtil with the given parent and
        // component.
        return (ViewItemOrderPriceBinding)DataBindingUtil.<ViewItemOrderPriceBinding>inflate(inflater, com.gardania.mymj.R.layout.view_item_order_price, root, attachToRoot, bindingComponent);
    }

    public static ViewItemOrderPriceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemOrderPriceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means the root gets no layout params from a container; bind then checks
        // the root tag.
        return bind(inflater.inflate(com.gardania.mymj.R.layout.view_item_order_price, null, false), bindingComponent);
    }

    public static ViewItemOrderPriceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemOrderPriceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of view_item_order_price carries this tag, so any other view throws with
        // its actual tag in the message.
        if (!"layout/view_item_order_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemOrderPriceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
