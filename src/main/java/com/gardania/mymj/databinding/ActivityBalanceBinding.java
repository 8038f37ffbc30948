/*
 * Connects the balance screen layout to a click handler. When a ClickHandler is set, the view in
 * binding slot 1 gets a listener that forwards each click to the handler's onClickOrder.
 * setClickHandler marks dirty bit 0x1 and requests a rebind; executeBindings later reads and
 * clears the mask under the object lock, then installs or removes the listener. A DataHandler can
 * be stored and read back but takes no part in the binding pass. Construction goes through the
 * static inflate and bind factories, which verify the root view's layout tag.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.R;

public class ActivityBalanceBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for the list and total views, which have no binding expressions, mapped to slots 2 to 4
     * after the two tagged views at 0 and 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lvList, 2);
        sViewsWithIds.put(R.id.tvTotal, 3);
        sViewsWithIds.put(R.id.tvTotalMoney, 4);
    }
    // views
    public final android.widget.ListView lvList;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final android.widget.TextView tvTotal;
    public final android.widget.TextView tvTotalMoney;
    // variables
    private com.gardania.mymj.ui.activities.shop.BalanceActivity.ClickHandler mClickHandler;
    private com.gardania.mymj.ui.activities.shop.BalanceActivity.DataHandler mDataHandler;
    // listeners
    private OnClickListenerImpl mClickListener;

    /**
     * Bit 0x1 tracks the click handler and 0x4 a full refresh. Starting at -1 marks everything
     * pending until the constructor's invalidateAll resets the mask to 0x4.
     */
    private long mDirtyFlags = -1L;


    public ActivityBalanceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.lvList = (android.widget.ListView) bindings[2];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTotal = (android.widget.TextView) bindings[3];
        this.tvTotalMoney = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 4 is the click handler's variable id, matching notifyPropertyChanged(4), and 7 is
            // the data handler's; any other id returns false.
            if (4 == variableId) {
                setClickHandler((com.gardania.mymj.ui.activities.shop.BalanceActivity.ClickHandler) variable);
            }
            else if (7 == variableId) {
                setDataHandler((com.gardania.mymj.ui.activities.shop.BalanceActivity.DataHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setClickHandler(com.gardania.mymj.ui.activities.shop.BalanceActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.gardania.mymj.ui.activities.shop.BalanceActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    public void setDataHandler(com.gardania.mymj.ui.activities.shop.BalanceActivity.DataHandler DataHandler) {
        // Only the reference is kept: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read this field.
        this.mDataHandler = DataHandler;
    }
    public com.gardania.mymj.ui.activities.shop.BalanceActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a handler set during this pass marks a new bit
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        com.gardania.mymj.ui.activities.shop.BalanceActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickOrderAndroidViewViewOnClickListener = null;

        // 0x5 covers the handler bit and the full-refresh bit. A non-null handler reuses the
        // single cached OnClickListenerImpl, creating it on first need, and points it at the
        // current handler; a null handler yields a null listener.
        if ((dirtyFlags & 0x5L) != 0) {



                // read clickHandler::onClickOrder
                clickHandlerOnClickOrderAndroidViewViewOnClickListener = (((clickHandler) != null) ? (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(clickHandler)) : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passing null here clears the listener installed by an earlier pass, so clearing the
            // handler stops clicks from reaching the old one.
            this.mboundView1.setOnClickListener(clickHandlerOnClickOrderAndroidViewViewOnClickListener);
        }
    }
    public static ActivityBalanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBalanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityBalanceBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_balance, root, attachToRoot, bindingComponent);
    }
    public static ActivityBalanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBalanceBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached tree; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.activity_balance, null, false), bindingComponent);
    }
    public static ActivityBalanceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBalanceBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the balance layout's root carries this tag; any other view throws a
        // RuntimeException naming the tag it has.
        if (!"layout/activity_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalanceBinding(bindingComponent, view);
    }
    /**
     * One instance per binding is reused across passes, so swapping handlers changes where clicks
     * are forwarded without allocating a new listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gardania.mymj.ui.activities.shop.BalanceActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.gardania.mymj.ui.activities.shop.BalanceActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null value lets the caller pass null to setOnClickListener
            // instead of a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reads value at click time, so it calls whichever handler the latest binding pass
            // stored; setValue is only called with a non-null handler, so value is set here.
            this.value.onClickOrder(arg0); 
        }
    }
}
