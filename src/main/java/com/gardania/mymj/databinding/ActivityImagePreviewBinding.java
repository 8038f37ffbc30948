/*
 * Binds the activity_image_preview layout, whose root is itself a ViewPager, to a single typed
 * field. The layout has no id-only views, so no id map is needed, and it declares no variables. A
 * rebind therefore only clears the dirty flag that invalidateAll sets. The static bind method
 * checks the layout tag before it constructs the binding, and each inflate overload ends in
 * DataBindingUtil or in that bind method.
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

public class ActivityImagePreviewBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because the root is the only view in the layout and it is found at slot 0 without an id
     * lookup.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.v4.view.ViewPager viewPager;

    public ActivityImagePreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: slot 0 holds the ViewPager root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[0];
        // The ViewPager is both the root and the public field, so its binding tag is cleared here
        // before setRootTag puts the binding on it.
        this.viewPager.setTag(null);
        setRootTag(root);
        // The mDirtyFlags field below is already all ones at this point, because field
        // initializers run right after super returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, and it marks a full invalidation.
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // No variables exist for this layout, so the call always returns false.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, and changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset atomically under the lock. Nothing else follows because
            // there are no bound expressions.
            mDirtyFlags = 0;
        }
    }

    public static ActivityImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Hands inflation and binding to DataBindingUtil and casts the result.
        return (ActivityImagePreviewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_image_preview, root, attachToRoot, bindingComponent);
    }

    public static ActivityImagePreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityImagePreviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false inflates a standalone view, which bind then
        // validates.
        return bind(inflater.inflate(R.layout.activity_image_preview, null, false), bindingComponent);
    }

    public static ActivityImagePreviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityImagePreviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the root tag does not match this layout, and includes the actual tag in the
        // message.
        if (!"layout/activity_image_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityImagePreviewBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
