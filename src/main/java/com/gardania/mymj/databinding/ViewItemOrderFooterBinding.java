/*
 * Binds an OrderForm and a click handler to an order footer built from three included layouts: the
 * member price block, the price block and the buyer footer. This binding owns no data views of its
 * own. executeBindings hands the whole form to both price blocks and its orderMain to the buyer
 * footer, passes the handler on, then runs each child's pending bindings in the same pass.
 * invalidateAll and hasPendingBindings reach into the three children, so one call here refreshes
 * or checks the whole footer. The two price blocks are also watched, so a change reported by
 * either marks this binding dirty.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gardania.mymj.R;
import com.gardania.mymj.model.OrderForm;
import com.gardania.mymj.ui.activities.order.clickhandler.OrderClickHandler;

public class ViewItemOrderFooterBinding extends ViewDataBinding {
    /**
     * Lists the three includes in slot order: member price goes to slot 1, price to slot 2 and
     * buyer footer to slot 3, all inside the root at slot 0.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private OrderClickHandler mClickHandler;
    private OrderForm mItem;
    /**
     * Bit 1 marks a price block change, bit 2 a member price block change, bit 4 the item, bit 8
     * the handler and bit 16 a full rebind.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final ViewItemOrderBuyerFooterBinding mboundView01;
    public final ViewItemOrderMemberPriceBinding rlMemberPrice;
    public final ViewItemOrderPriceBinding rlPrice;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"view_item_order_member_price", "view_item_order_price", "view_item_order_buyer_footer"}, new int[]{1, 2, 3}, new int[]{R.layout.view_item_order_member_price, R.layout.view_item_order_price, R.layout.view_item_order_buyer_footer});
        sViewsWithIds = null;
    }

    public ViewItemOrderFooterBinding(DataBindingComponent bindingComponent, View root) {
        // Two local fields are observed: field 0 is rlPrice and field 1 is rlMemberPrice, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ViewItemOrderBuyerFooterBinding) bindings[3];
        // Each included binding is registered as a child of this one, so the executeBindingsOn
        // calls below can drive it.
        setContainedBinding(this.mboundView01);
        this.rlMemberPrice = (ViewItemOrderMemberPriceBinding) bindings[1];
        setContainedBinding(this.rlMemberPrice);
        this.rlPrice = (ViewItemOrderPriceBinding) bindings[2];
        setContainedBinding(this.rlPrice);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        // The children are invalidated too, so a full rebind here rewrites every included view,
        // not just the values passed down.
        this.rlMemberPrice.invalidateAll();
        this.rlPrice.invalidateAll();
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The footer counts as pending if this binding or any of the three children still has
        // dirty bits.
        if (this.rlMemberPrice.hasPendingBindings() || this.rlPrice.hasPendingBindings() || this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 4:
                setClickHandler((OrderClickHandler) variable);
                return true;
            case 13:
                setItem((OrderForm) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(OrderForm Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public OrderForm getItem() {
        return this.mItem;
    }

    public void setClickHandler(OrderClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public OrderClickHandler getClickHandler() {
        return this.mClickHandler;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the price block and field 1 the member price block. Only field id 0 of each
        // child is acted on, and the returned true reports that the change was recorded.
        switch (localFieldId) {
            case 0:
                return onChangeRlPrice((ViewItemOrderPriceBinding) object, fieldId);
            case 1:
                return onChangeRlMemberPrice((ViewItemOrderMemberPriceBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRlPrice(ViewItemOrderPriceBinding RlPrice, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeRlMemberPrice(ViewItemOrderMemberPriceBinding RlMemberPrice, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderForm Item = this.mItem;
        OrderForm.Order itemOrderMain = null;
        OrderClickHandler ClickHandler = this.mClickHandler;
        // Mask 20 is the item bit 4 plus the full-rebind bit 16. With a null form, orderMain stays
        // null and that null is passed to the buyer footer.
        if ((dirtyFlags & 20) != 0 && Item != null) {
            itemOrderMain = Item.orderMain;
        }
        // Mask 24 is the handler bit 8 plus 16. Example: setClickHandler sets 8, and 8 & 24 is
        // nonzero while 8 & 20 is zero, so only the handler goes down. setItem sets 4, which
        // passes 4 & 20 but not 4 & 24.
        if ((dirtyFlags & 24) != 0) {
            this.mboundView01.setClickHandler(ClickHandler);
        }
        if ((dirtyFlags & 20) != 0) {
            this.mboundView01.setItem(itemOrderMain);
            this.rlMemberPrice.setItem(Item);
            this.rlPrice.setItem(Item);
        }
        // These run on every pass, even when only bit 1 or 2 was set, so each child applies its
        // own pending changes here.
        executeBindingsOn(this.rlMemberPrice);
        executeBindingsOn(this.rlPrice);
        executeBindingsOn(this.mboundView01);
    }

    public static ViewItemOrderFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemOrderFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewItemOrderFooterBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_order_footer, root, attachToRoot, bindingComponent);
    }

    public static ViewItemOrderFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemOrderFooterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_order_footer, null, false), bindingComponent);
    }

    public static ViewItemOrderFooterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemOrderFooterBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/view_item_order_footer_0".equals(view.getTag())) {
            return new ViewItemOrderFooterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
