/*
 * Binds the activity_cert layout to typed view references: a FrameLayout root that holds two
 * ImageViews. The constructor maps the inflated view tree into an array once, takes each view out
 * by slot index, and marks the binding dirty so that a rebind is scheduled. The layout declares no
 * variables, so a rebind only clears the dirty flag. The bind methods build the binding only after
 * checking the root's layout tag. The inflate overloads either hand off to DataBindingUtil or
 * inflate the layout themselves and pass the view to bind.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.R;

public class ActivityCertBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the array that mapBindings returns. Slot 0 is
     * the root, so ivBG goes to slot 1 and ivCert to slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBG, 1);
        sViewsWithIds.put(R.id.ivCert, 2);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.ImageView ivBG;
    public final android.widget.ImageView ivCert;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCertBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 has to cover slots 0 through 2. A smaller count would make the bindings[2]
        // cast below index past the end of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root tag that mapBindings and bind used to find this view. setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        this.ivBG = (android.widget.ImageView) bindings[1];
        this.ivCert = (android.widget.ImageView) bindings[2];
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this layout has, and it stands for a full invalidation with no
            // variable behind it.
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during a
            // pass sets bits for the next pass. There are no expressions to apply, so each pass
            // only clears the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityCertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCertBinding>inflate(inflater, R.layout.activity_cert, root, attachToRoot, bindingComponent);
    }

    public static ActivityCertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCertBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, which leaves the view detached; bind
        // then checks its tag.
        return bind(inflater.inflate(R.layout.activity_cert, null, false), bindingComponent);
    }

    public static ActivityCertBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCertBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's marker. A null tag is rejected too,
        // because calling equals on the literal avoids a NullPointerException.
        if (!"layout/activity_cert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCertBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
