/*
 * Binds the seller-side footer of an order row from an OrderForm and an OrderClickHandler. It
 * turns the order's main status checks into visibility for six views, and hands the item on to two
 * included price bindings. Setters and the included member-price binding set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears those bits and updates only the
 * parts they cover. Clicks on six views all return through _internalCallbackOnClick, which reads
 * the current item and handler at click time, so a handler set after binding is still used.
 */
package com.gardania.mymj.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ViewItemOrderSellerFooterBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Describes the two layouts included in the root at index 0: the member-price layout fills
     * binding slot 8 and the price layout slot 9, out of 11 slots in all.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_item_order_member_price", "view_item_order_price"},
            new int[] {8, 9},
            new int[] {com.gardania.mymj.R.layout.view_item_order_member_price, com.gardania.mymj.R.layout.view_item_order_price});
        // Views located by id rather than bound to values; layoutTrans is placed in slot 10 by its
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gardania.mymj.R.id.layoutTrans, 10);
    }
    // views
    public final android.widget.FrameLayout layoutTrans;
    private final android.widget.LinearLayout mboundView0;
    private final com.gardania.mymj.databinding.ViewItemOrderPriceBinding mboundView01;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView6;
    /**
     * Six click listeners, each created with a source id from 1 to 6 that _internalCallbackOnClick
     * switches on; they are built once and attached only in the full-invalidation pass of
     * executeBindings.
     */
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    // variables
    private com.gardania.mymj.ui.activities.order.OrderClickHandler mClickHandler;
    private com.gardania.mymj.model.OrderForm mItem;
    /**
     * Bit set of pending changes, as in the flag mapping at the end: 0x1 member-price binding
     * changed, 0x2 item, 0x4 click handler, 0x8 full invalidation. It starts with every bit set,
     * but the constructor's invalidateAll replaces it with 0x8. Every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public final com.gardania.mymj.databinding.ViewItemOrderMemberPriceBinding rlMemberPrice;
    public final android.widget.TextView tvExpress;
    public final android.widget.TextView tvNoTrans;
    public final android.widget.TextView tvPay;
    public final android.widget.TextView tvShip;
    public final android.widget.TextView tvTrans;

    public ViewItemOrderSellerFooterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; rlMemberPrice is watched as local field 0,
        // see onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns the 11 slots; the slot indices used below must
        // agree with sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.layoutTrans = (android.widget.FrameLayout) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.gardania.mymj.databinding.ViewItemOrderPriceBinding) bindings[9];
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlMemberPrice = (com.gardania.mymj.databinding.ViewItemOrderMemberPriceBinding) bindings[8];
        setContainedBinding(this.rlMemberPrice);
        this.tvExpress = (android.widget.TextView) bindings[1];
        this.tvExpress.setTag(null);
        this.tvNoTrans = (android.widget.TextView) bindings[5];
        this.tvNoTrans.setTag(null);
        this.tvPay = (android.widget.TextView) bindings[2];
        this.tvPay.setTag(null);
        this.tvShip = (android.widget.TextView) bindings[7];
        this.tvShip.setTag(null);
        this.tvTrans = (android.widget.TextView) bindings[4];
        this.tvTrans.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind with flag 0x8, so the first executeBindings pass both sets
        // visibility and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already makes every branch of
                // executeBindings run.
                mDirtyFlags = 0x8L;
        }
        // Both included bindings are invalidated too, since executeBindings hands them the item.
        rlMemberPrice.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or either included binding still has pending work; any non-zero
            // flag here is enough.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlMemberPrice.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Knows variable ids 4 (clickHandler) and 13 (item); any other id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException from the cast.
        switch (variableId) {
            case 4 :
                setClickHandler((com.gardania.mymj.ui.activities.order.OrderClickHandler) variable);
                break;
            case 13 :
                setItem((com.gardania.mymj.model.OrderForm) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the item before setting bit 0x2, so the next pass reads the new value, recomputes
     * visibility and re-sets the item on both included bindings.
     */
    public void setItem(com.gardania.mymj.model.OrderForm Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public com.gardania.mymj.model.OrderForm getItem() {
        return mItem;
    }
    /**
     * No branch in executeBindings tests bit 0x4; click callbacks read mClickHandler when a click
     * happens, so a new handler takes effect without any view update.
     */
    public void setClickHandler(com.gardania.mymj.ui.activities.order.OrderClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.gardania.mymj.ui.activities.order.OrderClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlMemberPrice((com.gardania.mymj.databinding.ViewItemOrderMemberPriceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlMemberPrice(com.gardania.mymj.databinding.ViewItemOrderMemberPriceBinding RlMemberPrice, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports the change as handled. No branch in
            // executeBindings tests that bit, so the pass it leads to only re-runs the included
            // bindings through executeBindingsOn.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter called during the pass sets
        // fresh bits for a later pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when item or item.orderMain is null: all six status flags stay
        // false, and isShow receives false for each status view.
        boolean itemOrderMainIsShowZhuanCaiGou = false;
        com.gardania.mymj.model.OrderForm.Order itemOrderMain = null;
        com.gardania.mymj.model.OrderForm item = mItem;
        com.gardania.mymj.ui.activities.order.OrderClickHandler clickHandler = mClickHandler;
        boolean itemOrderMainIsWaitPay = false;
        boolean itemOrderMainIsShowBufenShip = false;
        boolean itemOrderMainIsShowGoShip = false;
        boolean itemOrderMainIsShowCopyShip = false;
        boolean itemOrderMainIsShowNoZhuanCaiGou = false;

        // 0xa is item (0x2) or full invalidation (0x8). Example: after setItem the flags are 0x2,
        // and 0x2 & 0xa = 0x2, so this block runs, while 0x2 & 0x8 = 0 skips the listener block.
        if ((dirtyFlags & 0xaL) != 0) {


                if (item != null) {
                    // read item.orderMain
                    itemOrderMain = item.orderMain;
                }


                if (itemOrderMain != null) {
                    // read item.orderMain.isShowZhuanCaiGou
                    itemOrderMainIsShowZhuanCaiGou = itemOrderMain.isShowZhuanCaiGou();
                    // read item.orderMain.isWaitPay
                    itemOrderMainIsWaitPay = itemOrderMain.isWaitPay();
                    // read item.orderMain.isShowBufenShip
                    itemOrderMainIsShowBufenShip = itemOrderMain.isShowBufenShip();
                    // read item.orderMain.isShowGoShip
                    itemOrderMainIsShowGoShip = itemOrderMain.isShowGoShip();
                    // read item.orderMain.isShowCopyShip
                    itemOrderMainIsShowCopyShip = itemOrderMain.isShowCopyShip();
                    // read item.orderMain.isShowNoZhuanCaiGou
                    itemOrderMainIsShowNoZhuanCaiGou = itemOrderMain.isShowNoZhuanCaiGou();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The item goes to both included bindings as is, null included.
            this.mboundView01.setItem(item);
            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.isShow(this.mboundView3, itemOrderMainIsShowCopyShip);
            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.isShow(this.mboundView6, itemOrderMainIsShowBufenShip);
            this.rlMemberPrice.setItem(item);
            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.isShow(this.tvNoTrans, itemOrderMainIsShowNoZhuanCaiGou);
            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.isShow(this.tvPay, itemOrderMainIsWaitPay);
            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.isShow(this.tvShip, itemOrderMainIsShowGoShip);
            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.isShow(this.tvTrans, itemOrderMainIsShowZhuanCaiGou);
        }
        // Only a full invalidation reaches here, so listeners are attached on the first pass and
        // after any later invalidateAll; setting item or handler does not re-attach them.
        if ((dirtyFlags & 0x8L) != 0) {

            // Mapping by source id: mboundView3 is 3 (onClickCopyShip), mboundView6 is 5
            // (onClickBufenTransfer), tvExpress is 1 (onClickCancelOrder), tvPay is 2
            // (onClickRecieveMoney), tvShip is 6 (onClickShip) and tvTrans is 4 (onClickTransfer).
            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback13);
            this.tvExpress.setOnClickListener(mCallback9);
            this.tvPay.setOnClickListener(mCallback10);
            this.tvShip.setOnClickListener(mCallback14);
            this.tvTrans.setOnClickListener(mCallback12);
        }
        // The included bindings run their own pending work after this one's, whatever flags were
        // set here.
        executeBindingsOn(rlMemberPrice);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mItem and mClickHandler at click time and calls one handler method with
        // the clicked view and the item. With no handler set the click does nothing, and a null
        // item is passed on unchanged.
        switch(sourceId) {
            case 1: {
                com.gardania.mymj.model.OrderForm item = mItem;
                com.gardania.mymj.ui.activities.order.OrderClickHandler clickHandler = mClickHandler;
                boolean clickHandlerNotNull = false;
                clickHandlerNotNull = clickHandler != null;
                if (clickHandlerNotNull) {
                    clickHandler.onClickCancelOrder(callbackArg_0, item);
                }
                break;
            }
            case 5: {
                com.gardania.mymj.model.OrderForm item = mItem;
                com.gardania.mymj.ui.activities.order.OrderClickHandler clickHandler = mClickHandler;
                boolean clickHandlerNotNull = false;
                clickHandlerNotNull = clickHandler != null;
                if (clickHandlerNotNull) {
                    clickHandler.onClickBufenTransfer(callbackArg_0, item);
                }
                break;
            }
            case 6: {
                com.gardania.mymj.model.OrderForm item = mItem;
                com.gardania.mymj.ui.activities.order.OrderClickHandler clickHandler = mClickHandler;
                boolean clickHandlerNotNull = false;
                clickHandlerNotNull = clickHandler != null;
                if (clickHandlerNotNull) {
                    clickHandler.onClickShip(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                com.gardania.mymj.model.OrderForm item = mItem;
                com.gardania.mymj.ui.activities.order.OrderClickHandler clickHandler = mClickHandler;
                boolean clickHandlerNotNull = false;
                clickHandlerNotNull = clickHandler != null;
                if (clickHandlerNotNull) {
                    clickHandler.onClickCopyShip(callbackArg_0, item);
                }
                break;
            }
            case 4: {
                com.gardania.mymj.model.OrderForm item = mItem;
                com.gardania.mymj.ui.activities.order.OrderClickHandler clickHandler = mClickHandler;
                boolean clickHandlerNotNull = false;
                clickHandlerNotNull = clickHandler != null;
                if (clickHandlerNotNull) {
                    clickHandler.onClickTransfer(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                com.gardania.mymj.model.OrderForm item = mItem;
                com.gardania.mymj.ui.activities.order.OrderClickHandler clickHandler = mClickHandler;
                boolean clickHandlerNotNull = false;
                clickHandlerNotNull = clickHandler != null;
                if (clickHandlerNotNull) {
                    clickHandler.onClickRecieveMoney(callbackArg_0, item);
                }
                break;
            }
        }
    }
    public static ViewItemOrderSellerFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates using the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemOrderSellerFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewItemOrderSellerFooterBinding>inflate(inflater, com.gardania.mymj.R.layout.view_item_order_seller_footer, root, attachToRoot, bindingComponent);
    }
    public static ViewItemOrderSellerFooterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemOrderSellerFooterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the new root through bind.
        return bind(inflater.inflate(com.gardania.mymj.R.layout.view_item_order_seller_footer, null, false), bindingComponent);
    }
    public static ViewItemOrderSellerFooterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemOrderSellerFooterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag it
        // found.
        if (!"layout/view_item_order_seller_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemOrderSellerFooterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): rlMemberPrice
        flag 1 (0x2L): item
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
