/*
 * Holds the binding for a layout that has no variables and no bound expressions. The constructor
 * only locates the root LinearLayout, and each rebind only clears the pending flag. The usual
 * inflate and bind entry points are still offered, and they check the root tag before building the
 * binding.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gardania.mymj.R;

public class ViewOrderShipTopBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is the only pending flag; invalidateAll sets it and executeBindings clears it.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public ViewOrderShipTopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // One slot is enough because only the root view is mapped; sViewsWithIds is null, so no
        // view is looked up by id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Marks the binding as pending so that the first rebind runs and clears the flag.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags is the whole pass; after it, hasPendingBindings reports false
            // until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }

    }

    public static ViewOrderShipTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewOrderShipTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewOrderShipTopBinding) DataBindingUtil.inflate(inflater, R.layout.view_order_ship_top, root, attachToRoot, bindingComponent);
    }

    public static ViewOrderShipTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewOrderShipTopBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.view_order_ship_top, null, false), bindingComponent);
    }

    public static ViewOrderShipTopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewOrderShipTopBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's marker tag causes a RuntimeException that reports the tag
        // found.
        if (!"layout/view_order_ship_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ViewOrderShipTopBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
