/*
 * Binds the activity_moment layout, whose root is a pull-to-refresh frame, and exposes that frame
 * and its ExpandableListView as typed fields. The constructor maps the view tree once, keeps the
 * two views, and requests one rebind. The layout declares no variables or observed fields, so the
 * rebind only clears the dirty flag. Each static bind method checks the layout tag before
 * constructing, and the inflate overloads go through DataBindingUtil or through bind.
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

public class ActivityMomentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // elList is found by resource id in slot 1. The root pullRefresh takes slot 0 and needs no
        // entry.
        sViewsWithIds.put(R.id.elList, 1);
    }
    // views
    public final com.chanven.lib.cptr.PtrClassicFrameLayout pullRefresh;
    public final android.widget.ExpandableListView elList;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMomentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root frame and 1 for the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.pullRefresh = (com.chanven.lib.cptr.PtrClassicFrameLayout) bindings[0];
        // The root is also the public pullRefresh field. Its binding tag is cleared before
        // setRootTag stores this binding on it.
        this.pullRefresh.setTag(null);
        this.elList = (android.widget.ExpandableListView) bindings[1];
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x1 and schedules the rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, and it stands for full invalidation.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings, because both the initial value and
            // invalidateAll leave bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed together under the lock. Since no expressions are
            // bound, the copy is discarded.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMomentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMomentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice.
        return DataBindingUtil.<ActivityMomentBinding>inflate(inflater, R.layout.activity_moment, root, attachToRoot, bindingComponent);
    }

    public static ActivityMomentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMomentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and validates the result through bind.
        return bind(inflater.inflate(R.layout.activity_moment, null, false), bindingComponent);
    }

    public static ActivityMomentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMomentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws with the actual tag when the view was not inflated from activity_moment, which
        // also covers a null tag.
        if (!"layout/activity_moment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMomentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
