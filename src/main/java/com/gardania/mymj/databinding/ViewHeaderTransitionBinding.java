/*
 * Keeps a header layout's money text in step with a Prestore object. setData stores the object and
 * sets dirty bit 0x1, invalidateAll sets bit 0x2, and each one asks the base class for a rebind.
 * When that rebind runs, executeBindings takes and clears the bits under the instance lock, reads
 * the money string and writes it into the text view. Instances come from the static inflate and
 * bind factories, and bind needs the root view to carry this layout's tag.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.model.Prestore;

public class ViewHeaderTransitionBinding extends ViewDataBinding {
    
    /**
     * No included layouts and no views found by id alone, so mapBindings returns only views that
     * are bound to expressions.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView tvMoney;
    // variables
    private Prestore mData;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public ViewHeaderTransitionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns two slots: the root LinearLayout at index 0 and the money TextView at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMoney = (android.widget.TextView) bindings[1];
        this.tvMoney.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the money text is written once even before setData is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with the full-refresh bit
                // 0x2, which the 0x3 mask in executeBindings still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has views to write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 6 is the only one this layout accepts; any other id returns false and
            // changes nothing.
            switch (variableId) {
                case 6 :
                    setData((Prestore) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setData(Prestore Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the executeBindings that
            // follows sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public Prestore getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one synchronized step means a setter that runs during
            // binding sets a fresh bit and gets its own rebind, and no bit is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMoney = null;
        Prestore data = mData;

        // 0x3 covers the data bit and the full-refresh bit; after construction the flags are 0x2,
        // and 0x2 & 0x3 = 2, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, dataMoney stays null and the text view is given null text.
                if (data != null) {
                    // read data.money
                    dataMoney = data.getMoney();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, dataMoney);
        }
    }

    public static com.gardania.mymj.databinding.ViewHeaderTransitionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates view_header_transition under the given parent and returns the
     * binding made for it.
     */
    public static com.gardania.mymj.databinding.ViewHeaderTransitionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (com.gardania.mymj.databinding.ViewHeaderTransitionBinding) DataBindingUtil.inflate(inflater, com.gardania.mymj.R.layout.view_header_transition, root, attachToRoot, bindingComponent);
    }
    public static com.gardania.mymj.databinding.ViewHeaderTransitionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the tag check below still applies.
     */
    public static com.gardania.mymj.databinding.ViewHeaderTransitionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gardania.mymj.R.layout.view_header_transition, null, false), bindingComponent);
    }
    public static com.gardania.mymj.databinding.ViewHeaderTransitionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static com.gardania.mymj.databinding.ViewHeaderTransitionBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that comes from any other layout fails this tag test and raises a
        // RuntimeException that includes the tag it found.
        if (!"layout/view_header_transition_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.gardania.mymj.databinding.ViewHeaderTransitionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
