/*
 * Binds the sell tab's layout to a click handler and a data holder: the team money and total money
 * text views show the holder's observable strings, a flag from the holder is applied to a text
 * view, and two views forward clicks to the handler. Setters and observed-field callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits
 * and refreshes only the views whose bits are set. Observed fields sit in four slots (money,
 * showMoney, totalMoney and the holder itself), and they are re-registered on each refresh so a
 * replaced field is followed and the old one dropped.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.ui.fragments.tabs.SellFragment;

public class FragmentSellBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; their numbers are array slots placed after
     * slots 0 to 4, which hold the views found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBG, 5);
        sViewsWithIds.put(R.id.gvOrder, 6);
    }

    public final GridView gvOrder;
    public final ImageView ivBG;
    public final TextView tvTeamMoney;
    public final TextView tvTotalMoney;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private SellFragment.ClickHandler mClickHandler;
    @Nullable
    private SellFragment.DataHandler mData;
    /**
     * One bit per source of change: 0x1 money, 0x2 showMoney, 0x4 totalMoney, 0x8 the holder, 0x10
     * the click handler and 0x20 a full refresh. Starting at -1 sets every bit, so the binding
     * counts as pending even before the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1;

    /**
     * Fixed listener for mboundView4 that routes clicks into _internalCallbackOnClick with id 1;
     * it never changes, so it is attached only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Kept across refreshes so a new click handler reuses the same wrapper object instead of
     * allocating a new one each time.
     */
    private OnClickListenerImpl mClickHandlerOnClickAllOrderAndroidViewViewOnClickListener;

    public FragmentSellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves four observable slots, matching ids 0 to 3 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Collects the layout's seven views into one array: indices 0 to 4 come from tags on the
        // bound views, and 5 and 6 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.gvOrder = (GridView) bindings[6];
        this.ivBG = (ImageView) bindings[5];
        this.mboundView0 = (ScrollView) bindings[0];
        // The tag served to find this view during mapBindings and is cleared once the view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTeamMoney = (TextView) bindings[1];
        this.tvTeamMoney.setTag(null);
        this.tvTotalMoney = (TextView) bindings[2];
        this.tvTotalMoney.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first refresh so every bound view is filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone matches every mask in executeBindings, so all
            // texts, flags and listeners are rebound.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one left by an observed field change, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 6 are the only variables this layout accepts; any other id returns false, and
        // a value of the wrong type makes the cast throw ClassCastException.
        switch (variableId) {
            case 4 :
                setClickHandler((SellFragment.ClickHandler) variable);
                break;
            case 6 :
                setData((SellFragment.DataHandler) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x10, which only the 0x30 masks include, so just the mboundView3 click listener is
     * rebuilt and the texts are left alone.
     */
    public void setClickHandler(@Nullable SellFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public SellFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    public void setData(@Nullable SellFragment.DataHandler Data) {
        // Moves slot 3's listener to the new holder, or removes it when the holder is null, so a
        // change notified by the holder itself reaches onChangeData.
        updateRegistration(3, Data);
        this.mData = Data;
        synchronized (this) {
            // 0x8 is part of the 0x29, 0x2a and 0x2c masks. For example, setData(d) rereads all
            // three fields and refreshes tvTeamMoney, tvTotalMoney and mboundView4's flag, but not
            // the click listeners.
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public SellFragment.DataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 money, 1 showMoney, 2
        // totalMoney, 3 the holder. Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataMoney((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataShowMoney((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeDataTotalMoney((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeData((SellFragment.DataHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMoney(ObservableField<String> DataMoney, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (fieldId 0) marks the money dirty. For example,
            // data.money.set("5") arrives here and sets 0x1, which only the 0x29 mask covers, so
            // only tvTeamMoney is rewritten.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataShowMoney(ObservableField<Boolean> DataShowMoney, int fieldId) {
        switch (fieldId) {
            // Sets 0x2, covered only by the 0x2a masks, so only mboundView4's flag is reapplied.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataTotalMoney(ObservableField<String> DataTotalMoney, int fieldId) {
        switch (fieldId) {
            // Sets 0x4, covered only by the 0x2c masks, so only tvTotalMoney is rewritten.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A change notified on the holder itself with fieldId 0 counts like a new holder and sets 0x8,
     * which rereads all three fields.
     */
    private boolean onChangeData(SellFragment.DataHandler Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives while views are being
        // updated sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> dataMoney = null;
        android.databinding.ObservableField<java.lang.Boolean> dataShowMoney = null;
        java.lang.String dataTotalMoneyGet = null;
        boolean androidDatabindingDynamicUtilSafeUnboxDataShowMoneyGet = false;
        android.databinding.ObservableField<java.lang.String> dataTotalMoney = null;
        // Copies the fields to locals once, so the whole pass works with one handler and one
        // holder.
        com.gardania.mymj.ui.fragments.tabs.SellFragment.ClickHandler clickHandler = mClickHandler;
        java.lang.String dataMoneyGet = null;
        com.gardania.mymj.ui.fragments.tabs.SellFragment.DataHandler data = mData;
        java.lang.Boolean dataShowMoneyGet = null;
        android.view.View.OnClickListener clickHandlerOnClickAllOrderAndroidViewViewOnClickListener = null;

        // The click listener depends only on the handler (0x10) or a full refresh (0x20). With a
        // null handler the local stays null, and the listener on mboundView3 is cleared.
        if ((dirtyFlags & 0x30) != 0) {

                if (clickHandler != null) {
                    // read clickHandler::onClickAllOrder
                    clickHandlerOnClickAllOrderAndroidViewViewOnClickListener = (((mClickHandlerOnClickAllOrderAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickAllOrderAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickAllOrderAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // 0x2f covers every bit that can affect a text or the flag, so all field reads are skipped
        // when only the handler changed.
        if ((dirtyFlags & 0x2f) != 0) {


            if ((dirtyFlags & 0x29) != 0) {

                    if (data != null) {
                        // read data.money
                        dataMoney = data.money;
                    }
                    // Called even when dataMoney is null, which drops the listener on any earlier
                    // field; otherwise slot 0 now follows the current field.
                    updateRegistration(0, dataMoney);


                    if (dataMoney != null) {
                        // read data.money.get()
                        dataMoneyGet = dataMoney.get();
                    }
            }
            if ((dirtyFlags & 0x2a) != 0) {

                    if (data != null) {
                        // read data.showMoney
                        dataShowMoney = data.showMoney;
                    }
                    updateRegistration(1, dataShowMoney);


                    if (dataShowMoney != null) {
                        // read data.showMoney.get()
                        dataShowMoneyGet = dataShowMoney.get();
                    }


                    // read safe(data.showMoney.get())
                    androidDatabindingDynamicUtilSafeUnboxDataShowMoneyGet = DynamicUtil.safeUnbox(dataShowMoneyGet);
            }
            if ((dirtyFlags & 0x2c) != 0) {

                    if (data != null) {
                        // read data.totalMoney
                        dataTotalMoney = data.totalMoney;
                    }
                    updateRegistration(2, dataTotalMoney);


                    if (dataTotalMoney != null) {
                        // read data.totalMoney.get()
                        dataTotalMoneyGet = dataTotalMoney.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30) != 0) {

            this.mboundView3.setOnClickListener(clickHandlerOnClickAllOrderAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x20) != 0) {

            // mCallback1 is attached only when 0x20 is set, that is on the first pass and after
            // invalidateAll.
            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x2a) != 0) {

            com.gardania.mymj.ui.bindingAdapter.TextAdapter.selected(this.mboundView4, androidDatabindingDynamicUtilSafeUnboxDataShowMoneyGet);
        }
        if ((dirtyFlags & 0x29) != 0) {

            // A null holder or field leaves dataMoneyGet null, and that null is passed on as the
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamMoney, dataMoneyGet);
        }
        if ((dirtyFlags & 0x2c) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney, dataTotalMoneyGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SellFragment.ClickHandler value;
        /**
         * Returns null for a null handler so the caller sets no listener; otherwise it returns
         * this same instance, now pointing at the new handler.
         */
        public OnClickListenerImpl setValue(SellFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reads value at click time, so the handler last given to setValue receives the click.
            this.value.onClickAllOrder(arg0);
        }
    }

    /**
     * Only mCallback1 calls this, so sourceId is not checked. The handler receives the clicked
     * view and showMoney's current value, which may be a null Boolean; nothing happens if the
     * handler, the holder or the showMoney field is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.gardania.mymj.ui.fragments.tabs.SellFragment.ClickHandler clickHandler = mClickHandler;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.showMoney
        android.databinding.ObservableField<java.lang.Boolean> dataShowMoney = null;
        // data
        com.gardania.mymj.ui.fragments.tabs.SellFragment.DataHandler data = mData;
        // data.showMoney != null
        boolean dataShowMoneyJavaLangObjectNull = false;
        // data.showMoney.get()
        java.lang.Boolean dataShowMoneyGet = null;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        dataJavaLangObjectNull = (data) != (null);
        if (clickHandlerJavaLangObjectNull) {
            if (dataJavaLangObjectNull) {




                // read data.showMoney
                dataShowMoney = data.showMoney;


                dataShowMoneyJavaLangObjectNull = (dataShowMoney) != (null);
                if (dataShowMoneyJavaLangObjectNull) {


                    // read data.showMoney.get()
                    dataShowMoneyGet = dataShowMoney.get();


                    clickHandler.onCheckedChange(callbackArg_0, dataShowMoneyGet);
                }
            }
        }
    }
    @NonNull
    public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_sell through DataBindingUtil, which builds this binding for the new
        // root; attachToRoot decides whether the view is added to root.
        return (FragmentSellBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.gardania.mymj.R.layout.fragment_sell, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the detached root through bind, which checks its
        // tag.
        return bind(inflater.inflate(com.gardania.mymj.R.layout.fragment_sell, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSellBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout the view came from; any other tag, or none, throws, so a
        // foreign view is never bound into these fields.
        if (!"layout/fragment_sell_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSellBinding(bindingComponent, view);
    }
}
