/*
 * Binding for the ship layout, which consists of a single ListView exposed as lvList. It declares
 * no variables and no observable fields, so setVariable and onFieldChange always return false, and
 * executeBindings only clears the dirty flag. Callers obtain it through inflate or bind, and bind
 * accepts only a view carrying this layout's tag.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.gardania.mymj.R;

public class ActivityShipBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final ListView lvList;

    static {
        // No view needs an id lookup, because the only view is the root itself.
        sViewsWithIds = null;
    }

    public ActivityShipBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots, because nothing in this layout is bound to a field.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // With one view, slot 0 is the root, so lvList is the root view of the layout.
        this.lvList = (ListView) bindings[0];
        this.lvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The single bit marks that the first pass has not yet run; executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Clearing the flag under the lock is the whole pass, and it makes hasPendingBindings
        // return false afterwards.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityShipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityShipBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ship, root, attachToRoot, bindingComponent);
    }

    public static ActivityShipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShipBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ship, null, false), bindingComponent);
    }

    public static ActivityShipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShipBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this tag was not inflated from this layout and is rejected with an
        // exception.
        if ("layout/activity_ship_0".equals(view.getTag())) {
            return new ActivityShipBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
