/*
 * Binds an OrderForm.Order to a header layout with three views: the root RelativeLayout, a text
 * view showing the order_num label joined with the order code, and tvPrice showing the order
 * status text. setItem and invalidateAll set bits in mDirtyFlags and ask the base class for a
 * rebind. executeBindings later copies and clears those bits under the object lock. If bit 0x1
 * (item) or 0x2 (invalidate all) was set, it reads the item and writes both texts. The static
 * inflate and bind methods create the object from the view_item_order_header layout.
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

public class ViewItemOrderHeaderBinding extends ViewDataBinding {

    /**
     * Both are null because there are no included layouts and no id-only views, so mapBindings
     * finds all three views by their binding tags.
     */
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.RelativeLayout mboundView0;

    private final android.widget.TextView mboundView1;

    public final android.widget.TextView tvPrice;

    // variables
    private com.gardania.mymj.model.OrderForm.Order mItem;

    // Dirty Flag
    private  long mDirtyFlags ;

    public ViewItemOrderHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 3 views indexed by binding slot, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewItemOrderHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        // Starting with every bit set keeps hasPendingBindings true from the start; invalidateAll
        // below then narrows the flags to 0x2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[2];
        this.tvPrice.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because 0x2 alone already makes executeBindings
            // refresh everything.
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
        // 13 is the only variable id accepted; any other id leaves the binding unchanged and
        // returns false, so the caller can tell the value was not applied.
        if (13 == variableId) {
            setItem((com.gardania.mymj.model.OrderForm.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.gardania.mymj.model.OrderForm.Order Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending invalidate-all bit; requestRebind schedules executeBindings
            // instead of updating the views here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public com.gardania.mymj.model.OrderForm.Order getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setItem that arrives while views
        // are being written sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOrderStatusStr = null;
        com.gardania.mymj.model.OrderForm.Order item = mItem;
        java.lang.String itemOrderCode = null;
        java.lang.String mboundView1AndroidStringOrderNumItemOrderCode = null;

        // Mask 0x3 covers both the item bit and the invalidate-all bit, so either one refreshes
        // the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both fields stay null, so the concatenation below shows the
                // order_num text followed by the word null, and tvPrice is given null text.
                if (item != null) {
                    // read item.orderStatusStr
                    itemOrderStatusStr = item.orderStatusStr;
                    // read item.orderCode
                    itemOrderCode = item.orderCode;
                }

                // read @string/order_num + item.orderCode
                mboundView1AndroidStringOrderNumItemOrderCode = mboundView1.getResources().getString(R.string.order_num)
                    + itemOrderCode;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringOrderNumItemOrderCode);
            // tvPrice receives the status string, not a price.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemOrderStatusStr);
        }
    }

    /**
     * Shortcut that uses the default DataBindingComponent.
     */
    public static ViewItemOrderHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemOrderHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewItemOrderHeaderBinding)DataBindingUtil.<ViewItemOrderHeaderBinding>inflate(inflater, com.gardania.mymj.R.layout.view_item_order_header, root, attachToRoot, bindingComponent);
    }

    public static ViewItemOrderHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemOrderHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent gives the root no layout params from a container; bind then
        // checks the root tag.
        return bind(inflater.inflate(com.gardania.mymj.R.layout.view_item_order_header, null, false), bindingComponent);
    }

    public static ViewItemOrderHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemOrderHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries exactly this tag, so any other view, including the root
        // of a different layout, fails here with its actual tag in the message.
        if (!"layout/view_item_order_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemOrderHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
