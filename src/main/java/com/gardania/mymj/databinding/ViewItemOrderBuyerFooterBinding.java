/*
 * Binds one order and a click handler to the buyer footer row. The root and the received button
 * are shown or hidden by whether the order is delivered, and the close and received buttons
 * forward clicks to the handler. The setters store their value, set a dirty bit and request a
 * rebind. executeBindings applies the item bits to visibility and, on a full rebind, attaches two
 * listeners. Each listener carries a source id, and _internalCallbackOnClick uses it to pick the
 * handler method, reading the current item and handler at click time.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.OrderForm;
import com.gardania.mymj.ui.activities.order.clickhandler.OrderClickHandler;
import com.gardania.mymj.ui.bindingAdapter.ViewAdapter;

public class ViewItemOrderBuyerFooterBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private OrderClickHandler mClickHandler;
    private OrderForm.Order mItem;
    /**
     * Bit 1 is the item, bit 2 the click handler and bit 4 a full rebind. The value -1 marks
     * everything until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    /**
     * Source id 2, attached to tvClose, leads to onClickCancelOrder.
     */
    private final View.OnClickListener mCallback27;
    public final TextView tvClose;
    public final TextView tvReceived;
    /**
     * Source id 1, attached to tvReceived, leads to onClickReceived.
     */
    private final View.OnClickListener mCallback26;

    public ViewItemOrderBuyerFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClose = (TextView) bindings[2];
        this.tvClose.setTag(null);
        this.tvReceived = (TextView) bindings[1];
        this.tvReceived.setTag(null);
        setRootTag(root);
        // The listeners are created once here and attached only during the first full rebind, so
        // they must exist before invalidateAll runs.
        this.mCallback27 = new OnClickListener(this, 2);
        this.mCallback26 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 4:
                setClickHandler((OrderClickHandler) variable);
                return true;
            case 13:
                setItem((OrderForm.Order) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the order without a null check; a null order hides both views on the next pass.
     */
    public void setItem(OrderForm.Order Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public OrderForm.Order getItem() {
        return this.mItem;
    }

    /**
     * Setting the handler changes no view. The listeners look it up when clicked, so a handler set
     * after binding is still used.
     */
    public void setClickHandler(OrderClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public OrderClickHandler getClickHandler() {
        return this.mClickHandler;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderForm.Order Item = this.mItem;
        boolean itemIsDeliveried = false;
        OrderClickHandler ClickHandler = this.mClickHandler;
        // Mask 5 is the item bit 1 plus the full-rebind bit 4.
        boolean itemChanged = (dirtyFlags & 5) != 0 && Item != null;
        if (itemChanged) {
            itemIsDeliveried = Item.isDeliveried();
        }
        // Example: setItem with an undelivered order sets bit 1, and 1 & 5 is nonzero, so false is
        // passed for both views; a null order also yields false. setClickHandler alone sets bit 2,
        // and both 2 & 5 and 2 & 4 are zero, so nothing here runs.
        if ((dirtyFlags & 5) != 0) {
            ViewAdapter.isShow(this.mboundView0, itemIsDeliveried);
            ViewAdapter.isShow(this.tvReceived, itemIsDeliveried);
        }
        // Only a full rebind reattaches listeners; later item or handler changes keep the
        // listeners already set.
        if ((dirtyFlags & 4) != 0) {
            this.tvClose.setOnClickListener(this.mCallback27);
            this.tvReceived.setOnClickListener(this.mCallback26);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean clickHandlerNotNull = true;
        OrderForm.Order Item;
        OrderClickHandler ClickHandler;
        boolean clickHandlerNotNull2;
        // Case 1 is the received button and case 2 the close button. With no handler set a click
        // does nothing, while a null item is still passed to the handler.
        switch (sourceId) {
            case 1:
                Item = this.mItem;
                ClickHandler = this.mClickHandler;
                if (ClickHandler != null) {
                    clickHandlerNotNull2 = true;
                } else {
                    clickHandlerNotNull2 = false;
                }
                if (clickHandlerNotNull2) {
                    ClickHandler.onClickReceived(callbackArg_0, Item);
                    return;
                }
                return;
            case 2:
                Item = this.mItem;
                ClickHandler = this.mClickHandler;
                if (ClickHandler == null) {
                    clickHandlerNotNull = false;
                }
                if (clickHandlerNotNull) {
                    ClickHandler.onClickCancelOrder(callbackArg_0, Item);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public static ViewItemOrderBuyerFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemOrderBuyerFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewItemOrderBuyerFooterBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_order_buyer_footer, root, attachToRoot, bindingComponent);
    }

    public static ViewItemOrderBuyerFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemOrderBuyerFooterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then lets bind check the root's layout tag.
        return bind(inflater.inflate(R.layout.view_item_order_buyer_footer, null, false), bindingComponent);
    }

    public static ViewItemOrderBuyerFooterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemOrderBuyerFooterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws.
        if ("layout/view_item_order_buyer_footer_0".equals(view.getTag())) {
            return new ViewItemOrderBuyerFooterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
