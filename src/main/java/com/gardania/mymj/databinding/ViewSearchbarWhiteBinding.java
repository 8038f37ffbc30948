/*
 * Connects the search-bar layout to a StringDataHandler so that the EditText and the handler's
 * observable str field stay in step in both directions. Setting data, or a change to data.str,
 * sets a bit in a shared dirty mask and requests a rebind. executeBindings later takes and clears
 * that mask under the lock and pushes the current string into the EditText; on the first pass, or
 * after invalidateAll, it also installs a text watcher. Typing in the field runs the inverse
 * listener, which writes the text back into data.str. The static inflate and bind methods build an
 * instance from the layout.
 */
package com.gardania.mymj.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.gardania.mymj.R;
import com.gardania.mymj.viewmodel.StringDataHandler;

public class ViewSearchbarWhiteBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view id of tvSearch to slot 2 of the bindings array, so mapBindings finds that
     * TextView by its id rather than by a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSearch, 2);
    }
    // views
    private final android.widget.RelativeLayout mRootLayout;
    /**
     * Slot 1 of the mapped bindings, and the only view whose content is bound, in both directions,
     * to data.str.
     */
    private final android.widget.EditText mSearchEdit;
    public final android.widget.TextView tvSearch;
    // variables
    private StringDataHandler mData;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mSearchEditAndroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText text changes and copies the text into data.str. If data or its
        // str field is null, nothing is stored, so text typed before setData is not kept.
        @Override
        public void onChange() {
            // Inverse of data.str
            //         is data.str.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mSearchEdit);
            // localize variables for thread safety
            // data
            StringDataHandler data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.str
            android.databinding.ObservableField<java.lang.String> dataStr = null;
            // data.str != null
            boolean dataStrJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataStr = data.str;

                dataStrJavaLangObjectNull = (dataStr) != (null);
                if (dataStrJavaLangObjectNull) {




                    // This write notifies the field's observers, including this binding once
                    // executeBindings has registered it. The change comes back as flag 0x1, and
                    // the EditText text is set again on the next rebind.
                    dataStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State variables
    private long mDirtyFlags = -1L;

    public ViewSearchbarWhiteBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable-field slot, used as local field id 0 in updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 1);
        // Collects 3 views: index 0 is the root, 1 is the EditText, and 2 is tvSearch, found
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSearchEdit = (android.widget.EditText) bindings[1];
        this.mSearchEdit.setTag(null);
        this.tvSearch = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 0x4 rather than OR-ing it in. That bit lies inside
                // the 0x7 text test and is the only bit that installs the watcher, so it stands
                // for a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the starting value -1L counts as pending
            // until the first executeBindings clears it.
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
            // Id 6 is the data variable. Any other id returns false, so the caller can tell it was
            // not handled.
            case 6 : // data
                setData((StringDataHandler) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setData(StringDataHandler Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read and re-register data.str, but it does not
            // install the watcher again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public StringDataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the data.str ObservableField registered in executeBindings; other
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataStr(android.databinding.ObservableField<java.lang.String> DataStr, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole value changed. It sets bit 0x1 and returns true, so a
            // rebind follows.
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
            // Takes and clears the mask in one locked step, so bits set while this pass runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field refs
        android.databinding.ObservableField<java.lang.String> dataStr = null;
        java.lang.String dataStrGet = null;
        // localize variables for thread safety
        // data
        StringDataHandler data = mData;


        // Example: after setData the mask is 0x2. Since 0x2 & 0x7 is nonzero, data.str is re-read
        // and the EditText text is updated. Since 0x2 & 0x4 is zero, the watcher is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {




                if (data != null) {
                    // read data.str
                    dataStr = data.str;
                }
                // Runs even when dataStr is null, moving the slot-0 observer to the current field
                // or dropping it. Changes to a replaced field then no longer arrive.
                updateRegistration(0, dataStr);


                if (dataStr != null) {
                    // read data.str.get()
                    dataStrGet = dataStr.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSearchEdit, dataStrGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change callback, the inverse listener, is installed; the other three
            // callbacks are passed as null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSearchEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSearchEditAndroidTextAttrChanged);
        }
    }
    public static ViewSearchbarWhiteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewSearchbarWhiteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewSearchbarWhiteBinding>inflate(inflater, R.layout.view_searchbar_white, root, attachToRoot, bindingComponent);
    }
    public static ViewSearchbarWhiteBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewSearchbarWhiteBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_searchbar_white, null, false), bindingComponent);
    }
    public static ViewSearchbarWhiteBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewSearchbarWhiteBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view, or one with no tag, throws
        // instead of binding.
        if (!"layout/view_searchbar_white_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSearchbarWhiteBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data.str
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
