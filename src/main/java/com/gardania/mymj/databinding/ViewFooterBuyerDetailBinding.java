/*
 * Binds the buyer order-detail footer to an OrderForm.Order and an OrderClickHandler. The footer
 * is a RelativeLayout with a receive button and a close button. Setters OR a dirty bit and request
 * a rebind, and executeBindings consumes the bits and passes the order's delivered state to
 * ViewAdapter.isShow for the footer and the receive button. Clicks on the two buttons go through
 * numbered callbacks that forward the current order to the handler. No observable fields are
 * watched, so changes inside the order reach the views only when setItem is called again or
 * everything is invalidated.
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

public class ViewFooterBuyerDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped without a binding expression, so all three slots hold bound views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback22;
    public final TextView tvClose;
    public final TextView tvReceived;
    private OrderForm.Order mItem;
    private OrderClickHandler mClickHandler;
    /**
     * The bits are 0x1 for the item, 0x2 for the click handler and 0x4 for a full rebind. The
     * field holds -1 until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1;

    public ViewFooterBuyerDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that no fields are observed, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClose = (TextView) bindings[2];
        this.tvClose.setTag(null);
        this.tvReceived = (TextView) bindings[1];
        this.tvReceived.setTag(null);
        setRootTag(root);
        // Callback 1 goes on tvReceived and routes to onClickReceived. Callback 2 goes on tvClose
        // and routes to onClickCancelOrder.
        this.mCallback21 = new OnClickListener(this, 1);
        this.mCallback22 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 is tested by both blocks in executeBindings and
            // so refreshes everything.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids 13 and 4 select the item and the click handler. Other ids return false, and a value
        // of the wrong type throws ClassCastException at the cast.
        switch(variableId) {
            case 13 :
                setItem(((OrderForm.Order) (variable)));
                break;
            case 4 :
                setClickHandler(((OrderClickHandler) (variable)));
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(OrderForm.Order Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public OrderForm.Order getItem() {
        return mItem;
    }

    public void setClickHandler(OrderClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public OrderClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter that runs during binding
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemDeliveried = false;
        com.gardania.mymj.model.OrderForm.Order item = mItem;
        com.gardania.mymj.ui.activities.order.clickhandler.OrderClickHandler clickHandler = mClickHandler;
        // 0x5 covers a new item or a full rebind. A null item leaves itemDeliveried false, so
        // isShow receives false for both the footer and the receive button.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemDeliveried = item.isDeliveried();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewAdapter.isShow(this.mboundView0, (itemDeliveried));
            ViewAdapter.isShow(this.tvReceived, (itemDeliveried));
        }
        // Listeners are attached only on a full rebind. No block tests the 0x2 bit set by
        // setClickHandler, because the handler is read when a click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvClose.setOnClickListener(mCallback22);
            this.tvReceived.setOnClickListener(mCallback21);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1:
                {
                    com.gardania.mymj.model.OrderForm.Order item = mItem;
                    com.gardania.mymj.ui.activities.order.clickhandler.OrderClickHandler clickHandler = mClickHandler;
                    boolean clickHandlerJavaLangObjectNull = false;
                    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                    if (clickHandlerJavaLangObjectNull) {
                        clickHandler.onClickReceived(callbackArg_0, item);
                    }
                    break;
                }
            case 2:
                {
                    com.gardania.mymj.model.OrderForm.Order item = mItem;
                    com.gardania.mymj.ui.activities.order.clickhandler.OrderClickHandler clickHandler = mClickHandler;
                    boolean clickHandlerJavaLangObjectNull = false;
                    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                    if (clickHandlerJavaLangObjectNull) {
                        clickHandler.onClickCancelOrder(callbackArg_0, item);
                    }
                    break;
                }
        }
    }

    public static ViewFooterBuyerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, DataBindingUtil inflates the layout and binds it. Without one, the layout is
     * inflated detached and passed to bind.
     */
    public static ViewFooterBuyerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewFooterBuyerDetailBinding>inflate(inflater, R.layout.view_footer_buyer_detail, root, attachToRoot, bindingComponent);
    }

    public static ViewFooterBuyerDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFooterBuyerDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_footer_buyer_detail, null, false), bindingComponent);
    }

    public static ViewFooterBuyerDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFooterBuyerDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view tagged for any other layout fails here with a RuntimeException instead of
        // having its children cast to the wrong types.
        if (!"layout/view_footer_buyer_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFooterBuyerDetailBinding(bindingComponent, view);
    }
}
