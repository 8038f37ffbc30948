/*
 * Binds the ship footer layout to a ShipActivity click handler and data handler. Two TextViews
 * forward their clicks to the click handler, and an EditText is kept in step both ways with the
 * data handler's remark field. Each setter, and each change to remark, sets a bit in a shared
 * dirty mask and requests a rebind. executeBindings takes and clears that mask under the lock and
 * refreshes only the views whose bits are set, with bit 0x8 standing for a full pass. Two reusable
 * listener objects carry the current click handler, and the inverse listener writes edited text
 * back into remark.
 */
package com.gardania.mymj.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.gardania.mymj.R;
import com.gardania.mymj.ui.activities.order.ShipActivity;

public class ViewShipFooterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mRootLayout;
    /**
     * Slot 1; its clicks are passed to the click handler's onClickAdd.
     */
    private final android.widget.TextView mAddText;
    /**
     * Slot 2; its text is bound both ways to dataHandler.remark.
     */
    private final android.widget.EditText mRemarkEdit;
    /**
     * Slot 3; its clicks are passed to the click handler's onClickShip.
     */
    private final android.widget.TextView mShipText;
    // variables
    private ShipActivity.ClickHandler mClickHandler;
    private ShipActivity.DataHandler mDataHandler;
    // listeners
    private OnClickListenerImpl mClickHandlerAddListener;
    /**
     * Like the add listener above, it is created on first need and then kept; later passes only
     * swap the handler it holds.
     */
    private OnClickListenerImpl1 mClickHandlerShipListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mRemarkEditAndroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each EditText text change and stores the text into dataHandler.remark. The write
        // is skipped when dataHandler or remark is null.
        @Override
        public void onChange() {
            // Inverse of dataHandler.remark
            //         is dataHandler.remark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mRemarkEdit);
            // localize variables for thread safety
            // dataHandler
            ShipActivity.DataHandler dataHandler = mDataHandler;
            // dataHandler != null
            boolean dataHandlerJavaLangObjectNull = false;
            // dataHandler.remark
            android.databinding.ObservableField<java.lang.String> dataHandlerRemark = null;
            // dataHandler.remark != null
            boolean dataHandlerRemarkJavaLangObjectNull = false;



            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {


                dataHandlerRemark = dataHandler.remark;

                dataHandlerRemarkJavaLangObjectNull = (dataHandlerRemark) != (null);
                if (dataHandlerRemarkJavaLangObjectNull) {




                    // Setting remark notifies its observers, this binding among them once
                    // registered. That sets flag 0x1 and leads to another text pass.
                    dataHandlerRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State variables
    private long mDirtyFlags = -1L;

    public ViewShipFooterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable-field slot, used as local field id 0 for remark.
        super(bindingComponent, root, 1);
        // Collects 4 views: 0 is the root, 1 the add text, 2 the remark edit and 3 the ship text.
        // No ids are mapped, so all are found by their binding tags, which are cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mAddText = (android.widget.TextView) bindings[1];
        this.mAddText.setTag(null);
        this.mRemarkEdit = (android.widget.EditText) bindings[2];
        this.mRemarkEdit.setTag(null);
        this.mShipText = (android.widget.TextView) bindings[3];
        this.mShipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to 0x8 alone. That bit appears in every test in executeBindings
                // (0xa, 0xd and 0x8), so one pass refreshes the listeners, the text and the
                // watcher.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 4 and 7 select the two variables; any other id returns false.
            case 4 : // clickHandler
                setClickHandler((ShipActivity.ClickHandler) variable);
                break;
            case 7 : // dataHandler
                setDataHandler((ShipActivity.DataHandler) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(ShipActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 falls only in the 0xa test, so a new click handler rebinds the listeners but
            // not the remark text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public ShipActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    public void setDataHandler(ShipActivity.DataHandler DataHandler) {
        this.mDataHandler = DataHandler;
        synchronized(this) {
            // Bit 0x4 falls in 0xd, so remark is re-read and re-registered, while the listeners
            // and the watcher are left untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public ShipActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the remark ObservableField registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataHandlerRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHandlerRemark(android.databinding.ObservableField<java.lang.String> DataHandlerRemark, int fieldId) {
        switch (fieldId) {
            // A whole-value change of remark sets 0x1, which is part of 0xd, so the next pass
            // rewrites the EditText text.
            case 0: { // whole-object change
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
        synchronized(this) {
            // Takes and clears the mask in one locked step; bits set during the pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field refs
        android.databinding.ObservableField<java.lang.String> dataHandlerRemark = null;
        java.lang.String dataHandlerRemarkGet = null;
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // dataHandler
        ShipActivity.DataHandler dataHandler = mDataHandler;
        // clickHandler
        ShipActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerAddListener = null;
        android.view.View.OnClickListener clickHandlerShipListener = null;


        // 0xa is the clickHandler bit (0x2) or the full-pass bit (0x8).
        if ((dirtyFlags & 0xa) != 0) {


            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        }
        if ((dirtyFlags & 0xa) != 0) {



                // With a null click handler both listener locals stay null, and the
                // setOnClickListener calls below remove the listeners from the two TextViews.
                if (clickHandlerJavaLangObjectNull) {


                        if (mClickHandlerAddListener == null) {
                            mClickHandlerAddListener = new OnClickListenerImpl();
                        }
                        // setValue stores the handler and returns the same object, so the TextView
                        // keeps the same listener instance, now pointing at the new handler.
                        clickHandlerAddListener = mClickHandlerAddListener.setValue(clickHandler);

                        if (mClickHandlerShipListener == null) {
                            mClickHandlerShipListener = new OnClickListenerImpl1();
                        }
                        clickHandlerShipListener = mClickHandlerShipListener.setValue(clickHandler);

                }
        }
        // 0xd covers remark (0x1), dataHandler (0x4) and a full pass (0x8). Example:
        // setDataHandler leaves 0x4. Since 0x4 & 0xd = 0x4, remark is re-read and shown. Since 0x4
        // & 0xa = 0, the listeners are not touched.
        if ((dirtyFlags & 0xd) != 0) {


                if (dataHandler != null) {
                    // read dataHandler.remark
                    dataHandlerRemark = dataHandler.remark;
                }
                // Moves the slot-0 observer to the current remark field, or drops it when the
                // field is null.
                updateRegistration(0, dataHandlerRemark);


                if (dataHandlerRemark != null) {
                    // read dataHandler.remark.get()
                    dataHandlerRemarkGet = dataHandlerRemark.get();
                }
        }
        if ((dirtyFlags & 0xa) != 0) {

            this.mAddText.setOnClickListener(clickHandlerAddListener);
            this.mShipText.setOnClickListener(clickHandlerShipListener);
        }
        if ((dirtyFlags & 0xd) != 0) {

            // A null data handler or null remark leaves dataHandlerRemarkGet null, and that null
            // is passed on as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mRemarkEdit, dataHandlerRemarkGet);
        }
        if ((dirtyFlags & 0x8) != 0) {

            // Installed only on a full pass, with only the after-change callback set.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mRemarkEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mRemarkEditAndroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ShipActivity.ClickHandler value;
        /**
         * Returns null for a null handler, so the caller passes null to setOnClickListener instead
         * of a listener with no target.
         */
        public OnClickListenerImpl setValue(ShipActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses whichever handler the last setValue call stored.
            this.value.onClickAdd(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ShipActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(ShipActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShip(arg0); 
        }
    }
    public static ViewShipFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewShipFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewShipFooterBinding>inflate(inflater, R.layout.view_ship_footer, root, attachToRoot, bindingComponent);
    }
    public static ViewShipFooterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewShipFooterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_ship_footer, null, false), bindingComponent);
    }
    public static ViewShipFooterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewShipFooterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag is accepted; otherwise a RuntimeException
        // reports the tag it found.
        if (!"layout/view_ship_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewShipFooterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dataHandler.remark
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): dataHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
