/*
 * Binds the message-tab layout to a view model and a click handler. The view model supplies four
 * integer counts. Each count is shown as text in a badge TextView that is visible only when the
 * count is above zero. The click handler receives clicks from five RelativeLayout rows through
 * small listener adapters. Setters and view-model property callbacks only set bits in a shared
 * dirty-flag word and request a rebind; executeBindings later takes and clears those bits under
 * the object lock and updates only the views whose bits are set, and instances come from the
 * static inflate or bind methods, which check the root view's layout tag first.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.gardania.mymj.R;
import com.gardania.mymj.ui.fragments.tabs.MessageFragment;

public class FragmentMessageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings: slots 10 to 16 hold the seven
     * ImageViews found by id, while slots 0 to 9 hold the tagged views that carry bound values.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivNotice, 10);
        sViewsWithIds.put(R.id.ivSystemNotice, 11);
        sViewsWithIds.put(R.id.ivConfirmOrder, 12);
        sViewsWithIds.put(R.id.ivWaitReceive, 13);
        sViewsWithIds.put(R.id.ivWaitDelivery, 14);
        sViewsWithIds.put(R.id.ivWaitPay, 15);
        sViewsWithIds.put(R.id.ivDelivery, 16);
    }

    // views
    public final android.widget.ImageView ivConfirmOrder;
    public final android.widget.ImageView ivDelivery;
    public final android.widget.ImageView ivNotice;
    public final android.widget.ImageView ivSystemNotice;
    public final android.widget.ImageView ivWaitDelivery;
    public final android.widget.ImageView ivWaitPay;
    public final android.widget.ImageView ivWaitReceive;
    // variables
    private MessageFragment.ClickHandler mClickHandler;
    private com.gardania.mymj.viewmodel.MessageFragmentViewModel mViewModel;
    /**
     * Slot 0 is the root ScrollView. Slots 1, 2, 4, 6 and 8 are the clickable rows, and slots 3,
     * 5, 7 and 9 are the count badges. Row 1 has a listener but no count badge.
     */
    private final android.widget.ScrollView mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.RelativeLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.RelativeLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.RelativeLayout mboundView8;
    private final android.widget.TextView mboundView9;
    /**
     * The listener adapters are created lazily the first time a pass sees a non-null handler.
     * After that they are reused, and only the handler they forward to is swapped.
     */
    private OnClickListenerImpl2 mClickHandlerOnClickNoticeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickHandlerOnClickSystemMessageAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickHandlerOnClickOrderSellerWaitPayAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnClickOrderSellerWaitShipAndroidViewViewOnClickListener;
    private OnClickListenerImpl mClickHandlerOnClickOrderBuyersHasShipAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentMessageBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots this binding tracks. Slot 0 is the one
        // setViewModel fills through updateRegistration.
        super(bindingComponent, root, 1);
        // 17 is the total number of views collected: the ten tagged views plus the seven
        // ImageViews looked up by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.ivConfirmOrder = (android.widget.ImageView) bindings[12];
        this.ivDelivery = (android.widget.ImageView) bindings[16];
        this.ivNotice = (android.widget.ImageView) bindings[10];
        this.ivSystemNotice = (android.widget.ImageView) bindings[11];
        this.ivWaitDelivery = (android.widget.ImageView) bindings[14];
        this.ivWaitPay = (android.widget.ImageView) bindings[15];
        this.ivWaitReceive = (android.widget.ImageView) bindings[13];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each bound view's tag is cleared once the view has been captured, so the layout's
        // binding tags do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first full pass; until it runs, the badges and rows keep whatever the layout
        // itself declares.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every update mask in executeBindings (0x7d, 0x45, 0x49,
                // 0x51, 0x61 and 0x42), so one pass refreshes all text, visibility and listeners.
                // The value is assigned rather than ORed in, since a full pass already covers
                // every other bit.
                mDirtyFlags = 0x40L;
        }
        // The rebind is deferred, so several setter calls in a row collapse into a single
        // executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because the layout has no included child
            // bindings (sIncludes is null).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids other than the two handled below make this return false, so a caller can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // 4: clickHandler
        if (4 == variableId) {
            setClickHandler((MessageFragment.ClickHandler) variable);
        }
        // 31: viewModel
        else if (31 == variableId) {
            setViewModel((com.gardania.mymj.viewmodel.MessageFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(MessageFragment.ClickHandler ClickHandler) {
        // The handler is stored before bit 0x2 is set, so the next pass reads the new value. Bit
        // 0x2 appears only in mask 0x42, so a handler change reattaches listeners and leaves the
        // badges alone.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public MessageFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    public void setViewModel(com.gardania.mymj.viewmodel.MessageFragmentViewModel ViewModel) {
        // Registering slot 0 moves the property-change listener from any previous view model to
        // this one, or detaches it on null, so later property changes arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every count mask, so a new view model refreshes all four badges
            // but not the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public com.gardania.mymj.viewmodel.MessageFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gardania.mymj.viewmodel.MessageFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the view model into a dirty bit. Id 0 (all properties) sets
     * 0x1. Id 27 sets 0x4 for the system-message badge, 21 sets 0x8 for wait-pay, 22 sets 0x10 for
     * wait-ship, and 3 sets 0x20 for has-shipped. Returning true tells the caller a rebind is
     * needed; other ids return false and change nothing.
     */
    private boolean onChangeViewModel(com.gardania.mymj.viewmodel.MessageFragmentViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 21: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 3: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 27: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A property change that lands while
        // the views are being updated sets fresh bits for the next pass instead of being lost or
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model is null. Every count then stays 0, so each
        // badge gets the text "0" and is hidden.
        boolean viewModelBuyersHasShipCountInt0 = false;
        int viewModelSysMessageCountInt0ViewVISIBLEViewGONE = 0;
        boolean viewModelSysMessageCountInt0 = false;
        int viewModelSysMessageCount = 0;
        int viewModelBuyersHasShipCount = 0;
        // The handler and view model are read into locals once, so the whole pass works on one
        // consistent pair even if a setter runs meanwhile on another thread.
        com.gardania.mymj.ui.fragments.tabs.MessageFragment.ClickHandler clickHandler = mClickHandler;
        boolean viewModelSellerwaitShipCountInt0 = false;
        java.lang.String javaLangStringViewModelSysMessageCount = null;
        java.lang.String javaLangStringViewModelBuyersHasShipCount = null;
        com.gardania.mymj.viewmodel.MessageFragmentViewModel viewModel = mViewModel;
        int viewModelBuyersHasShipCountInt0ViewVISIBLEViewGONE = 0;
        int viewModelSellerwaitPayCountInt0ViewVISIBLEViewGONE = 0;
        int viewModelSellerwaitShipCountInt0ViewVISIBLEViewGONE = 0;
        java.lang.String javaLangStringViewModelSellerwaitPayCount = null;
        java.lang.String javaLangStringViewModelSellerwaitShipCount = null;
        boolean viewModelSellerwaitPayCountInt0 = false;
        int viewModelSellerwaitPayCount = 0;
        android.view.View.OnClickListener clickHandlerOnClickNoticeAndroidViewViewOnClickListener = null;
        int viewModelSellerwaitShipCount = 0;
        android.view.View.OnClickListener clickHandlerOnClickSystemMessageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickOrderSellerWaitPayAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickOrderSellerWaitShipAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickOrderBuyersHasShipAndroidViewViewOnClickListener = null;

        // 0x7d is every low bit except 0x2, meaning anything that can affect a count. A
        // handler-only change therefore skips all view-model reads.
        if ((dirtyFlags & 0x7dL) != 0) {


            // This covers the system-message count, driven by bits 0x1, 0x4 or 0x40. Example: a
            // count of 3 gives the text "3" and VISIBLE. A count of 0, or any negative value,
            // gives GONE, though the text is still set.
            if((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sysMessageCount
                        viewModelSysMessageCount = viewModel.getSysMessageCount();
                    }


                    // read String.valueOf(viewModel.sysMessageCount)
                    javaLangStringViewModelSysMessageCount = java.lang.String.valueOf(viewModelSysMessageCount);
                    // read viewModel.sysMessageCount > 0
                    viewModelSysMessageCountInt0 = (viewModelSysMessageCount) > (0);
                if((dirtyFlags & 0x45L) != 0) {
                    if(viewModelSysMessageCountInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.sysMessageCount > 0 ? View.VISIBLE : View.GONE
                    viewModelSysMessageCountInt0ViewVISIBLEViewGONE = ((viewModelSysMessageCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for the wait-pay count, driven by bits 0x1, 0x8 or 0x40. For example, a
            // count of 12 gives the text "12" and VISIBLE.
            if((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sellerwaitPayCount
                        viewModelSellerwaitPayCount = viewModel.getSellerwaitPayCount();
                    }


                    // read String.valueOf(viewModel.sellerwaitPayCount)
                    javaLangStringViewModelSellerwaitPayCount = java.lang.String.valueOf(viewModelSellerwaitPayCount);
                    // read viewModel.sellerwaitPayCount > 0
                    viewModelSellerwaitPayCountInt0 = (viewModelSellerwaitPayCount) > (0);
                if((dirtyFlags & 0x49L) != 0) {
                    if(viewModelSellerwaitPayCountInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.sellerwaitPayCount > 0 ? View.VISIBLE : View.GONE
                    viewModelSellerwaitPayCountInt0ViewVISIBLEViewGONE = ((viewModelSellerwaitPayCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for the wait-ship count, driven by bits 0x1, 0x10 or 0x40; here the > 0
            // test is taken before the string conversion, which does not change the result.
            if((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sellerwaitShipCount
                        viewModelSellerwaitShipCount = viewModel.getSellerwaitShipCount();
                    }


                    // read viewModel.sellerwaitShipCount > 0
                    viewModelSellerwaitShipCountInt0 = (viewModelSellerwaitShipCount) > (0);
                    // read String.valueOf(viewModel.sellerwaitShipCount)
                    javaLangStringViewModelSellerwaitShipCount = java.lang.String.valueOf(viewModelSellerwaitShipCount);
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewModelSellerwaitShipCountInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.sellerwaitShipCount > 0 ? View.VISIBLE : View.GONE
                    viewModelSellerwaitShipCountInt0ViewVISIBLEViewGONE = ((viewModelSellerwaitShipCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for the has-shipped count, driven by bits 0x1, 0x20 or 0x40. With a
            // null view model the count stays 0, so the badge ends up hidden.
            if((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyersHasShipCount
                        viewModelBuyersHasShipCount = viewModel.getBuyersHasShipCount();
                    }


                    // read String.valueOf(viewModel.buyersHasShipCount)
                    javaLangStringViewModelBuyersHasShipCount = java.lang.String.valueOf(viewModelBuyersHasShipCount);
                    // read viewModel.buyersHasShipCount > 0
                    viewModelBuyersHasShipCountInt0 = (viewModelBuyersHasShipCount) > (0);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelBuyersHasShipCountInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.buyersHasShipCount > 0 ? View.VISIBLE : View.GONE
                    viewModelBuyersHasShipCountInt0ViewVISIBLEViewGONE = ((viewModelBuyersHasShipCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Example: after setClickHandler alone, only bit 0x2 is set, so 0x2 & 0x7d is 0. This
        // block and the listener assignment below are then the only work the pass does.
        if ((dirtyFlags & 0x42L) != 0) {

                // With a null handler all five locals stay null, so the rows below get null
                // listeners and stop forwarding clicks.
                if (clickHandler != null) {
                    // read clickHandler::onClickNotice
                    clickHandlerOnClickNoticeAndroidViewViewOnClickListener = (((mClickHandlerOnClickNoticeAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickNoticeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerOnClickNoticeAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickSystemMessage
                    clickHandlerOnClickSystemMessageAndroidViewViewOnClickListener = (((mClickHandlerOnClickSystemMessageAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickSystemMessageAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickHandlerOnClickSystemMessageAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickOrderSellerWaitPay
                    clickHandlerOnClickOrderSellerWaitPayAndroidViewViewOnClickListener = (((mClickHandlerOnClickOrderSellerWaitPayAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickOrderSellerWaitPayAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickHandlerOnClickOrderSellerWaitPayAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickOrderSellerWaitShip
                    clickHandlerOnClickOrderSellerWaitShipAndroidViewViewOnClickListener = (((mClickHandlerOnClickOrderSellerWaitShipAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickOrderSellerWaitShipAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickOrderSellerWaitShipAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickOrderBuyersHasShip
                    clickHandlerOnClickOrderBuyersHasShipAndroidViewViewOnClickListener = (((mClickHandlerOnClickOrderBuyersHasShipAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickOrderBuyersHasShipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickOrderBuyersHasShipAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // All five rows are updated together because every listener depends on the same handler.
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView1.setOnClickListener(clickHandlerOnClickNoticeAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickHandlerOnClickSystemMessageAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clickHandlerOnClickOrderSellerWaitPayAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(clickHandlerOnClickOrderSellerWaitShipAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(clickHandlerOnClickOrderBuyersHasShipAndroidViewViewOnClickListener);
        }
        // Each badge is written only when its own count bit, the view-model bit 0x1 or the
        // full-refresh bit 0x40 is set. For example, a change to property 22 sets 0x10, which
        // matches only 0x51, so only the wait-ship badge is rewritten.
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringViewModelSysMessageCount);
            this.mboundView3.setVisibility(viewModelSysMessageCountInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, javaLangStringViewModelSellerwaitPayCount);
            this.mboundView5.setVisibility(viewModelSellerwaitPayCountInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, javaLangStringViewModelSellerwaitShipCount);
            this.mboundView7.setVisibility(viewModelSellerwaitShipCountInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, javaLangStringViewModelBuyersHasShipCount);
            this.mboundView9.setVisibility(viewModelBuyersHasShipCountInt0ViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler the clicks are forwarded to. It is replaced on each pass that sees a
         * non-null handler.
         */
        private MessageFragment.ClickHandler value;
        /**
         * Returns null for a null handler. The caller then installs no listener at all, instead of
         * one whose onClick would call through a null reference.
         */
        public OnClickListenerImpl setValue(MessageFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired to row slot 8. It passes the clicked row view straight to the handler's
            // has-shipped callback.
            this.value.onClickOrderBuyersHasShip(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MessageFragment.ClickHandler value;
        public OnClickListenerImpl1 setValue(MessageFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired to row slot 6; it forwards the clicked view to the wait-ship callback.
            this.value.onClickOrderSellerWaitShip(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MessageFragment.ClickHandler value;
        public OnClickListenerImpl2 setValue(MessageFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired to row slot 1, the only clickable row without a count badge.
            this.value.onClickNotice(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MessageFragment.ClickHandler value;
        public OnClickListenerImpl3 setValue(MessageFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired to row slot 2, whose badge in slot 3 shows the system-message count.
            this.value.onClickSystemMessage(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private MessageFragment.ClickHandler value;
        public OnClickListenerImpl4 setValue(MessageFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Wired to row slot 4, whose badge in slot 5 shows the wait-pay count.
            this.value.onClickOrderSellerWaitPay(arg0); 
        }
    }
    /**
     * Uses whatever default binding component is currently set in DataBindingUtil.
     */
    public static FragmentMessageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the new root gets no parent layout params. The root is
        // then validated and wrapped through bind.
        return bind(inflater.inflate(com.gardania.mymj.R.layout.fragment_message, null, false), bindingComponent);
    }
    public static FragmentMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding itself, adding the root to
        // the given parent only when attachToRoot is true.
        return (FragmentMessageBinding)DataBindingUtil.<FragmentMessageBinding>inflate(inflater, com.gardania.mymj.R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }
    public static FragmentMessageBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A null tag or one from another layout's root
        // fails the equals check and throws a RuntimeException that names the tag found.
        if (!"layout/fragment_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageBinding(bindingComponent, view);
    }
}
