/*
 * Binds the top-up screen's amount field both ways to the str ObservableField of a
 * StringDataHandler. executeBindings writes data.str into etMoney, and a text watcher attached on
 * a full pass sends each edit back into data.str. setData and changes to data.str only set dirty
 * bits and request a rebind; executeBindings takes those bits and does the view work. The other
 * views are exposed as fields with no bound values, and instances come from the static inflate and
 * bind methods.
 */
package com.gardania.mymj.databinding;

import com.gardania.mymj.R;

public class ActivityTopupBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * btnSubmit, gvImage and tvHint are found by id at slots 4, 3 and 2; they have no expressions
     * and keep their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvHint, 2);
        sViewsWithIds.put(R.id.gvImage, 3);
        sViewsWithIds.put(R.id.btnSubmit, 4);
    }

    // views
    public final android.widget.TextView btnSubmit;
    /**
     * This is the only view with bindings, both for display and for edits flowing back.
     */
    public final com.gardania.mymj.ui.component.DecimalEditText etMoney;
    public final android.widget.GridView gvImage;
    private final android.widget.ScrollView svRoot;
    public final android.widget.TextView tvHint;

    // variables
    private com.gardania.mymj.viewmodel.StringDataHandler mData;

    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etMoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change in etMoney once setTextWatcher below has attached it.
        @Override
        public void onChange() {
            // Inverse of data.str
            //         is data.str.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney);
            // data
            com.gardania.mymj.viewmodel.StringDataHandler data = mData;

            // data.str != null
            boolean dataStrJavaLangObjectNull = false;
            // data.str
            android.databinding.ObservableField<java.lang.String> dataStr = null;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // With no data or no data.str, the typed text is dropped; nothing is stored and no
            // exception is raised.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataStr = data.str;

                dataStrJavaLangObjectNull = (dataStr) != (null);
                if (dataStrJavaLangObjectNull) {




                    // set notifies the registered listener, so onChangeDataStr marks 0x1 and the
                    // text is bound back into etMoney on the next pass.
                    dataStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // State tracer
    private long mDirtyFlags = -1;


    public ActivityTopupBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observable slot: data.str under local id 0.
        super(bindingComponent, root, 1);
        // Five view slots; slots 0 and 1 come from layout tags, and slots 2 to 4 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSubmit = (android.widget.TextView) bindings[4];
        this.etMoney = (com.gardania.mymj.ui.component.DecimalEditText) bindings[1];
        this.etMoney.setTag(null);
        this.gvImage = (android.widget.GridView) bindings[3];
        this.svRoot = (android.widget.ScrollView) bindings[0];
        this.svRoot.setTag(null);
        this.tvHint = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-pass bit: it falls within mask 0x7, and it alone enables the text
            // watcher block.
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
        switch (variableId) {
            // 6 is the only variable id accepted; any other id returns false.
            case 6:
                setData((com.gardania.mymj.viewmodel.StringDataHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(com.gardania.mymj.viewmodel.StringDataHandler Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x2 lies within 0x7, so a new data object is read and registered again, but this
            // does not reinstall the text watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public com.gardania.mymj.viewmodel.StringDataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataStr((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataStr(android.databinding.ObservableField<String> DataStr, int fieldId) {
        // Only fieldId 0, reported when the str value is set, marks 0x1.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during the pass set new
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data
        com.gardania.mymj.viewmodel.StringDataHandler data = mData;
        // data.str
        android.databinding.ObservableField<java.lang.String> dataStr = null;
        // data.str.get()
        java.lang.String dataStrGet = null;



        // Example: after setData, dirtyFlags is 0x2; 0x2 & 0x7 is nonzero, so data.str is read and
        // shown, while 0x2 & 0x4 is zero and the watcher stays as it is.
        if ((dirtyFlags & 0x7L) != 0) {



                // read data.str
            dataStr = ((data) != (null)) ? (data).str : (null);
            // This is called with null too, so id 0 follows whatever str the current data holds,
            // or none.
            updateRegistration(0, dataStr);
                // read data.str.get()
            dataStrGet = ((dataStr) != (null)) ? (dataStr).get() : (null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null data, str or value passes null as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, dataStrGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is supplied; the before, on and after callbacks are null.
            // Because this runs only under 0x4, the watcher is attached on each full invalidation,
            // not on every data change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
        }
    }
    /**
     * Same inflate and bind chain as the cart binding, here for the activity_topup layout.
     */
    public static ActivityTopupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTopupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTopupBinding>inflate(inflater, com.gardania.mymj.R.layout.activity_topup, root, attachToRoot, bindingComponent);
    }
    public static ActivityTopupBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTopupBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gardania.mymj.R.layout.activity_topup, null, false), bindingComponent);
    }
    public static ActivityTopupBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTopupBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any root not tagged layout/activity_topup_0.
        if (!"layout/activity_topup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTopupBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data.str
        flag 1 (0x2L): data
    flag mapping end*/
}
