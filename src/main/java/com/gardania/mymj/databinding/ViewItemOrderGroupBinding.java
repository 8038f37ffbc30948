/*
 * Binds the order group layout, whose root is a single view with no variables and no data-bound
 * views. The constructor looks up the root, marks it dirty and requests a rebind. setVariable
 * rejects every id and executeBindings only clears the dirty bit, so binding changes nothing on
 * screen. The static inflate and bind methods create an instance from the layout.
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

public class ViewItemOrderGroupBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Only bit 1, the full-rebind bit, is used. The value -1 holds until the constructor's
     * invalidateAll sets it.
     */
    private long mDirtyFlags = -1;
    private final View mboundView0;

    public ViewItemOrderGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the root view itself.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are read into a local that is never used. Clearing them is what makes
            // hasPendingBindings return false after a pass.
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ViewItemOrderGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemOrderGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewItemOrderGroupBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_order_group, root, attachToRoot, bindingComponent);
    }

    public static ViewItemOrderGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemOrderGroupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then lets bind check the root's layout tag.
        return bind(inflater.inflate(R.layout.view_item_order_group, null, false), bindingComponent);
    }

    public static ViewItemOrderGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemOrderGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; other views throw.
        if ("layout/view_item_order_group_0".equals(view.getTag())) {
            return new ViewItemOrderGroupBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
