/*
 * Binds an OrderForm to a member-price row. The RelativeLayout root is shown only when
 * item.orderMain.showMemberTypePriceStatus equals 1. tvPrice gets the member price text and
 * tvTotal gets the member type text, both from getters on orderMain. setItem sets bit 0x1 and
 * requests a rebind, invalidateAll sets bit 0x2, and executeBindings copies and clears the flags
 * under the lock before reading through item and orderMain. A null item or a null orderMain leaves
 * the status at 0, so the row is hidden and both texts are set to null.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewItemOrderMemberPriceBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Null maps mean all three views are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.RelativeLayout mboundView0;

    public final android.widget.TextView tvPrice;

    public final android.widget.TextView tvTotal;

    // variables
    private com.gardania.mymj.model.OrderForm mItem;

    // Dirty Flag
    private  long mDirtyFlags ;

    public ViewItemOrderMemberPriceBinding(DataBindingComponent bindingComponent, View root) {
        // There are 3 slots: the root (0), tvPrice (1) and tvTotal (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewItemOrderMemberPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // -1 keeps hasPendingBindings true from the start; invalidateAll then narrows the flags to
        // 0x2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared like the text views' tags because the root is itself bound,
        // through its visibility.
        this.mboundView0.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[1];
        this.tvPrice.setTag(null);
        this.tvTotal = (android.widget.TextView) bindings[2];
        this.tvTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone makes executeBindings refresh the visibility and both texts.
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
            // The OR keeps a pending invalidate-all bit, and the views are updated later by
            // executeBindings, not here.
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
        // The item is not observed, so changes made inside the OrderForm after setItem are shown
        // only after another setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setItem made during the view writes set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardania.mymj.model.OrderForm item = mItem;
        java.lang.String itemOrderMainGetMemberTypeStr = null;
        int itemOrderMainShowMemberTypePriceStatusInt1ViewVISIBLEViewGONE = 0;
        com.gardania.mymj.model.OrderForm.Order itemOrderMain = null;
        int itemOrderMainShowMemberTypePriceStatus = 0;
        java.lang.String itemOrderMainGetMemberPriceStr = null;

        // Either the item bit or the invalidate-all bit refreshes all three views together.
        if ((dirtyFlags & 0x3L) != 0) {



                // orderMain stays null when item is null, which also skips the next block.
                if (item != null) {
                    // read item.orderMain
                    itemOrderMain = item.orderMain;
                }


                // A null orderMain keeps the defaults: status 0 and null texts.
                if (itemOrderMain != null) {
                    // read item.orderMain.getMemberTypeStr
                    itemOrderMainGetMemberTypeStr = itemOrderMain.getMemberTypeStr();
                    // read item.orderMain.showMemberTypePriceStatus
                    itemOrderMainShowMemberTypePriceStatus = itemOrderMain.showMemberTypePriceStatus;
                    // read item.orderMain.getMemberPriceStr
                    itemOrderMainGetMemberPriceStr = itemOrderMain.getMemberPriceStr();
                }


                // read item.orderMain.showMemberTypePriceStatus == 1
                boolean itemOrderMainShowMemberTypePriceStatusInt1 = (itemOrderMainShowMemberTypePriceStatus) == (1);
            // Only the local copy gains 0x8 (status is 1) or 0x4 (otherwise); mDirtyFlags itself
            // is not changed here.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemOrderMainShowMemberTypePriceStatusInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.orderMain.showMemberTypePriceStatus == 1 ? View.VISIBLE : View.GONE
                itemOrderMainShowMemberTypePriceStatusInt1ViewVISIBLEViewGONE = ((itemOrderMainShowMemberTypePriceStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, status 1 gives View.VISIBLE, while status 0 (including a null item) or
            // 2 gives View.GONE, which hides the whole row together with both texts.
            this.mboundView0.setVisibility(itemOrderMainShowMemberTypePriceStatusInt1ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemOrderMainGetMemberPriceStr);
            // tvTotal shows the member type string, not a total.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, itemOrderMainGetMemberTypeStr);
        }
    }

    public static ViewItemOrderMemberPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemOrderMemberPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates view_item_order_member_price through DataBindingUtil with the given parent and
        // component.
        return (ViewItemOrderMemberPriceBinding)DataBindingUtil.<ViewItemOrderMemberPriceBinding>inflate(inflater, com.gardania.mymj.R.layout.view_item_order_member_price, root, attachToRoot, bindingComponent);
    }

    public static ViewItemOrderMemberPriceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemOrderMemberPriceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means the root gets no layout params from a container; bind then checks
        // the root tag.
        return bind(inflater.inflate(com.gardania.mymj.R.layout.view_item_order_member_price, null, false), bindingComponent);
    }

    public static ViewItemOrderMemberPriceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemOrderMemberPriceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of view_item_order_member_price carries this tag, so any other view throws
        // here.
        if (!"layout/view_item_order_member_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemOrderMemberPriceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): item.orderMain.showMemberTypePriceStatus == 1 is false (View.GONE)
        flag 3 (0x8L): item.orderMain.showMemberTypePriceStatus == 1 is true (View.VISIBLE)
    flag mapping end*/
}
