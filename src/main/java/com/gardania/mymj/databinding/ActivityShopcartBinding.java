/*
 * Keeps the shopping-cart screen's views in step with two bound objects. A ClickHandler receives
 * clicks from the check-all box, the delete text and the checkout text through onClickCheckAll,
 * onClickDelete and onClickClosing. A DataHandler's five ObservableFields drive the total, the
 * item count, the check-all state and whether the bottom bar and the delete text are shown.
 * Setters and field-change callbacks only set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes those bits and updates only the views whose masks they hit.
 * Instances come from the static inflate and bind methods, which end in the constructor.
 */
package com.gardania.mymj.databinding;

import com.gardania.mymj.R;

public class ActivityShopcartBinding extends android.databinding.ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Lists views found by id rather than by binding tag; lvList lands in slot 6 of the bindings
     * array.
     */
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lvList, 6);
    }

    // views
    public final android.widget.FrameLayout flContainer;
    /**
     * This is the only field filled from sViewsWithIds; it has no binding expression, and
     * executeBindings never touches it.
     */
    public final android.widget.ListView lvList;
    private final android.widget.RelativeLayout rlBottom;
    private final android.widget.CheckBox cbCheckAll;
    private final android.widget.TextView tvDelete;
    private final android.widget.TextView tvTotal;
    public final android.widget.TextView tvClearing;

    // variables
    private com.gardania.mymj.ui.activities.shop.ShopCartActivity.ClickHandler mClickHandler;

    /**
     * Its totalPrice, isEmpty, count, checkAll and editor fields are observed under local field
     * ids 0 to 4, in that order.
     */
    private com.gardania.mymj.ui.activities.shop.ShopCartActivity.DataHandler mDataHandler;

    // listeners
    private OnClickListenerImpl mClickHandlerOnClickCheckAllAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnClickClosingAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickHandlerOnClickDeleteAndroidViewViewOnClickListener;

    // State tracer
    private long mDirtyFlags = -1;


    public ActivityShopcartBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 5 tells the base class how many observable fields can be registered, matching the
        // local ids 0 to 4 used by updateRegistration.
        super(bindingComponent, root, 5);
        // 7 is the size of the returned array, slots 0 to 6; slot 6 comes from sViewsWithIds and
        // slots 0 to 5 from tags in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flContainer = (android.widget.FrameLayout) bindings[0];
        // Views found through their binding tag have that tag cleared once stored; lvList, found
        // by id, keeps its tag.
        this.flContainer.setTag(null);
        this.lvList = (android.widget.ListView) bindings[6];
        this.rlBottom = (android.widget.RelativeLayout) bindings[1];
        this.rlBottom.setTag(null);
        this.cbCheckAll = (android.widget.CheckBox) bindings[2];
        this.cbCheckAll.setTag(null);
        this.tvDelete = (android.widget.TextView) bindings[4];
        this.tvDelete.setTag(null);
        this.tvTotal = (android.widget.TextView) bindings[5];
        this.tvTotal.setTag(null);
        this.tvClearing = (android.widget.TextView) bindings[3];
        this.tvClearing.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so every bound view is set even before any variable is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask tested in executeBindings (0xa0, 0xdf and 0xc1 to 0xd0),
            // so this one bit makes the next pass recompute and apply everything; it also replaces
            // the -1 start value.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including one set by a field change that has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids other than 4 and 7, so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                setClickHandler((com.gardania.mymj.ui.activities.shop.ShopCartActivity.ClickHandler) variable);
                break;
            case 7:
                setDataHandler((com.gardania.mymj.ui.activities.shop.ShopCartActivity.DataHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * 0x20 hits only the listener mask 0xa0 and is left out of 0xdf, so a new click handler
     * rebinds the three click listeners without re-reading any DataHandler field.
     */
    public void setClickHandler(com.gardania.mymj.ui.activities.shop.ShopCartActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding learn of the change under id 4, the same id setVariable
        // accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public com.gardania.mymj.ui.activities.shop.ShopCartActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    /**
     * 0x40 is in every data mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new DataHandler makes all
     * five fields be read again and their registrations move to the new objects.
     */
    public void setDataHandler(com.gardania.mymj.ui.activities.shop.ShopCartActivity.DataHandler DataHandler) {
        this.mDataHandler = DataHandler;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public com.gardania.mymj.ui.activities.shop.ShopCartActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateRegistration for that field; unknown
        // ids return false and leave the flags unchanged.
        switch (localFieldId) {
            case 0:
                return onChangeDataHandlerTotalPrice((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDataHandlerIsEmpty((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeDataHandlerCount((android.databinding.ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeDataHandlerCheckAll((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeDataHandlerEditor((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataHandlerTotalPrice(android.databinding.ObservableField<String> DataHandlerTotalPrice, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports from set, marks the field dirty;
        // returning true tells the base class a rebind is needed.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern with bit 0x2, which leads to the bottom bar being shown or hidden again.
     */
    private boolean onChangeDataHandlerIsEmpty(android.databinding.ObservableField<Boolean> DataHandlerIsEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern with bit 0x4, which re-formats the checkout text.
     */
    private boolean onChangeDataHandlerCount(android.databinding.ObservableField<Integer> DataHandlerCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern with bit 0x8, which re-applies the check box state.
     */
    private boolean onChangeDataHandlerCheckAll(android.databinding.ObservableField<Boolean> DataHandlerCheckAll, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern with bit 0x10, which re-applies the delete text's visibility.
     */
    private boolean onChangeDataHandlerEditor(android.databinding.ObservableField<Boolean> DataHandlerEditor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false; when a block's mask is not hit it stays that way,
        // but the matching apply block is skipped too, so these defaults never reach a view.
        java.lang.Boolean DataHandlercheckAllGet = null;
        com.gardania.mymj.ui.activities.shop.ShopCartActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickCheckAllAndroidViewViewOnClickListener = null;
        java.lang.String tvTotalAndroidStringRmbDataHandlerTotalPrice = null;
        java.lang.Boolean DataHandlerisEmptyGet = null;
        java.lang.Boolean DataHandlereditorGet = null;
        java.lang.Integer DataHandlercountGet = null;
        boolean notDataHandlerisEmptyGet = false;
        com.gardania.mymj.ui.activities.shop.ShopCartActivity.DataHandler DataHandler = mDataHandler;
        java.lang.String tvClearingAndroidStringCartBalanceDataHandlerCount = null;
        android.view.View.OnClickListener clickHandlerOnClickClosingAndroidViewViewOnClickListener = null;
        boolean DataHandlercheckAllGetBoolean = false;
        android.view.View.OnClickListener clickHandlerOnClickDeleteAndroidViewViewOnClickListener = null;
        boolean DataHandlereditorGetBoolean = false;
        java.lang.String DataHandlertotalPriceGet = null;
        boolean dataHandlereditorGetBooleanTrueBooleanFalse = false;
        android.databinding.ObservableField<java.lang.Boolean> DataHandlercheckAll = null;
        android.databinding.ObservableField<java.lang.Integer> DataHandlercount = null;
        android.databinding.ObservableField<java.lang.Boolean> DataHandlereditor = null;
        android.databinding.ObservableField<java.lang.String> DataHandlertotalPrice = null;
        android.databinding.ObservableField<java.lang.Boolean> DataHandlerisEmpty = null;

        // Example: after only setClickHandler, dirtyFlags is 0x20; 0x20 & 0xa0 is nonzero and 0x20
        // & 0xdf is zero, so only this block and the listener apply block below run.
        if ((dirtyFlags & 0xa0L) != 0) {



                // With a null handler the three locals stay null, and the apply block then sets
                // null click listeners on all three views. Each listener object is created on
                // first use and kept; setValue only points it at the current handler.
                if (clickHandler != null) {
                    // read clickHandler::onClickCheckAll
                    clickHandlerOnClickCheckAllAndroidViewViewOnClickListener = (((mClickHandlerOnClickCheckAllAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickCheckAllAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickCheckAllAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickClosing
                    clickHandlerOnClickClosingAndroidViewViewOnClickListener = (((mClickHandlerOnClickClosingAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickClosingAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickClosingAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickDelete
                    clickHandlerOnClickDeleteAndroidViewViewOnClickListener = (((mClickHandlerOnClickDeleteAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerOnClickDeleteAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // 0xdf is every bit except 0x20, which is the union of the five data masks below.
        if ((dirtyFlags & 0xdfL) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {


                        if (DataHandler != null) {
                            // read DataHandler.totalPrice
                            DataHandlertotalPrice = DataHandler.totalPrice;
                        }
                        // This is called even when the field is null, so id 0 tracks whichever
                        // field the current DataHandler holds, or none.
                        updateRegistration(0, DataHandlertotalPrice);


                        // When totalPrice or its value is null, StringBuilder appends the text
                        // null after the rmb string; otherwise the price string follows it, so a
                        // value of 12.50 shows as the resource text followed by 12.50.
                        if (DataHandlertotalPrice != null) {
                            // read DataHandler.totalPrice.get()
                            DataHandlertotalPriceGet = DataHandlertotalPrice.get();
                        }


                        // read (R.string.rmb) + (DataHandler.totalPrice.get())
                        tvTotalAndroidStringRmbDataHandlerTotalPrice = new java.lang.StringBuilder().append(tvTotal.getResources().getString(R.string.rmb)).append(DataHandlertotalPriceGet).toString();
                }
                if ((dirtyFlags & 0xc2L) != 0) {


                        if (DataHandler != null) {
                            // read DataHandler.isEmpty
                            DataHandlerisEmpty = DataHandler.isEmpty;
                        }
                        updateRegistration(1, DataHandlerisEmpty);


                        // safeUnbox turns a null Boolean into false, so a missing isEmpty or value
                        // leaves notDataHandlerisEmptyGet true and the bottom bar shown.
                        if (DataHandlerisEmpty != null) {
                            // read DataHandler.isEmpty.get()
                            DataHandlerisEmptyGet = DataHandlerisEmpty.get();
                        }


                        // read !DataHandler.isEmpty.get()
                        notDataHandlerisEmptyGet = !android.databinding.DynamicUtil.safeUnbox(DataHandlerisEmptyGet);
                }
                if ((dirtyFlags & 0xc4L) != 0) {


                        if (DataHandler != null) {
                            // read DataHandler.count
                            DataHandlercount = DataHandler.count;
                        }
                        updateRegistration(2, DataHandlercount);


                        // The Integer is passed as the format argument of cart_balance; a null
                        // count is passed as null, not as 0.
                        if (DataHandlercount != null) {
                            // read DataHandler.count.get()
                            DataHandlercountGet = DataHandlercount.get();
                        }


                        // read tvClearing.getResources().getString(R.string.cart_balance, DataHandler.count.get())
                        tvClearingAndroidStringCartBalanceDataHandlerCount = tvClearing.getResources().getString(R.string.cart_balance,
                            DataHandlercountGet);
                }
                if ((dirtyFlags & 0xc8L) != 0) {


                        if (DataHandler != null) {
                            // read DataHandler.checkAll
                            DataHandlercheckAll = DataHandler.checkAll;
                        }
                        updateRegistration(3, DataHandlercheckAll);


                        // A null checkAll or value unboxes to false, which leaves the box
                        // unchecked.
                        if (DataHandlercheckAll != null) {
                            // read DataHandler.checkAll.get()
                            DataHandlercheckAllGet = DataHandlercheckAll.get();
                        }


                        // read DataHandler.checkAll.get()
                        DataHandlercheckAllGetBoolean = android.databinding.DynamicUtil.safeUnbox(DataHandlercheckAllGet);
                }


                if ((dirtyFlags & 0xd0L) != 0) {


                        if (DataHandler != null) {
                            // read DataHandler.editor
                            DataHandlereditor = DataHandler.editor;
                        }
                        updateRegistration(4, DataHandlereditor);


                        // A null editor or value gives false, which is then passed to isShow for
                        // tvDelete.
                        if (DataHandlereditor != null) {
                            // read DataHandler.editor.get()
                            DataHandlereditorGet = DataHandlereditor.get();
                        }


                        // read DataHandler.editor.get()
                        DataHandlereditorGetBoolean = android.databinding.DynamicUtil.safeUnbox(DataHandlereditorGet);
                        // read DataHandler.editor.get() ? true : false
                        dataHandlereditorGetBooleanTrueBooleanFalse = ((DataHandlereditorGetBoolean) ? (true) : (false));
                }
        }
        // Each apply block repeats its compute block's mask, so a view is written only when the
        // value it shows was recomputed in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.show(this.rlBottom, notDataHandlerisEmptyGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCheckAll, DataHandlercheckAllGetBoolean);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The check box uses a click listener, not a checked-change listener, so setChecked
            // above does not call back into onClickCheckAll.
            this.cbCheckAll.setOnClickListener(clickHandlerOnClickCheckAllAndroidViewViewOnClickListener);
            this.tvDelete.setOnClickListener(clickHandlerOnClickDeleteAndroidViewViewOnClickListener);
            this.tvClearing.setOnClickListener(clickHandlerOnClickClosingAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.isShow(this.tvDelete, dataHandlereditorGetBooleanTrueBooleanFalse);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, tvTotalAndroidStringRmbDataHandlerTotalPrice);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvClearing, tvClearingAndroidStringCartBalanceDataHandlerCount);
        }
    }

    /**
     * Variants without a component use DataBindingUtil's default; the ones given a parent go
     * through DataBindingUtil to build the binding for activity_shopcart.
     */
    public static ActivityShopcartBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopcartBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityShopcartBinding>inflate(inflater, com.gardania.mymj.R.layout.activity_shopcart, root, attachToRoot, bindingComponent);
    }
    public static ActivityShopcartBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, then binds the new root.
     */
    public static ActivityShopcartBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gardania.mymj.R.layout.activity_shopcart, null, false), bindingComponent);
    }
    public static ActivityShopcartBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopcartBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout/activity_shopcart_0 tag; any other view, including one
        // with no tag, is rejected with a RuntimeException that names the tag it found.
        if (!"layout/activity_shopcart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopcartBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dataHandler.totalPrice
        flag 1 (0x2L): dataHandler.isEmpty
        flag 2 (0x4L): dataHandler.count
        flag 3 (0x8L): dataHandler.checkAll
        flag 4 (0x10L): dataHandler.editor
        flag 5 (0x20L): clickHandler
        flag 6 (0x40L): dataHandler
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to; each setValue call replaces it.
         */
        private com.gardania.mymj.ui.activities.shop.ShopCartActivity.ClickHandler value;
        /**
         * Returning null for a null handler means the caller installs no listener instead of one
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(com.gardania.mymj.ui.activities.shop.ShopCartActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCheckAll(arg0); 
        }
    }
    /**
     * Same reuse scheme as OnClickListenerImpl, forwarding clicks on tvClearing to onClickClosing.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.gardania.mymj.ui.activities.shop.ShopCartActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.gardania.mymj.ui.activities.shop.ShopCartActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClosing(arg0); 
        }
    }
    /**
     * Same reuse scheme, forwarding clicks on tvDelete to onClickDelete.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.gardania.mymj.ui.activities.shop.ShopCartActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.gardania.mymj.ui.activities.shop.ShopCartActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDelete(arg0); 
        }
    }
}
