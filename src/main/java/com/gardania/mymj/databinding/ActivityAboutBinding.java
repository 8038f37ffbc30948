/*
 * Shows the about screen's version string in its TextView. setVersion stores the value, sets a
 * dirty bit and asks for a rebind. executeBindings later reads and clears the bits, then copies
 * the value into tvVersion if the version bit or the full-rebind bit was set. The static inflate
 * and bind methods tie an instance to R.layout.activity_about and check the root's tag first.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.R;

public class ActivityAboutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvVersion;
    // variables
    private String mVersion;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     * Bit 0x1 marks version and bit 0x2 marks a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 is the count of bound views: index 0 is the root layout and index 1 is tvVersion,
        // matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVersion = (android.widget.TextView) bindings[1];
        this.tvVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x2. The 0x3 mask in executeBindings still
                // covers that bit, so tvVersion is redrawn.
                mDirtyFlags = 0x2l;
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
                // 29 is the version id. Any other id returns false, telling the caller the
                // variable does not belong to this layout.
                case 29 :
                    setVersion((String) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setVersion(String Version) {
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        // Observers hear of the change at once, but the view itself is only updated when the
        // requested rebind runs.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public String getVersion() {
        return mVersion;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setVersion that arrives during binding
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String version = mVersion;

        // 0x3 is the version bit plus the full-rebind bit. After setVersion alone the flags are
        // 0x1, and after invalidateAll they are 0x2; both pass this test.
        if ((dirtyFlags & 0x3l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, version);
        }
    }
    public static com.gardania.mymj.databinding.ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static com.gardania.mymj.databinding.ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (com.gardania.mymj.databinding.ActivityAboutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    public static com.gardania.mymj.databinding.ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static com.gardania.mymj.databinding.ActivityAboutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent the view goes through bind, so the tag check below applies here too.
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }
    public static com.gardania.mymj.databinding.ActivityAboutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static com.gardania.mymj.databinding.ActivityAboutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails here with a RuntimeException naming its tag,
        // instead of failing later on a wrong cast.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.gardania.mymj.databinding.ActivityAboutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1l): version
        flag 1 (0x2l): null
    flag mapping end*/
}
