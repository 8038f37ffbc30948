/*
 * Connects the activity_update_partner layout to a binding that exposes its root
 * PtrClassicFrameLayout as pullRefresh and its RecyclerView as recyclerView for the caller to
 * configure. The static inflate overloads funnel into DataBindingUtil.inflate or into bind. bind
 * checks the root's layout tag and then constructs the binding. The constructor locates both
 * views, records the binding on the root and marks it dirty. No variables or observed fields
 * exist, so a binding pass only clears the dirty flags.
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

public class ActivityUpdatePartnerBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.recyclerView to slot 1, letting mapBindings find that view by its id rather than
     * by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    public final com.chanven.lib.cptr.PtrClassicFrameLayout pullRefresh;
    public final android.support.v7.widget.RecyclerView recyclerView;

    public ActivityUpdatePartnerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the tagged root and 1 is the RecyclerView found through the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.pullRefresh = (com.chanven.lib.cptr.PtrClassicFrameLayout) bindings[0];
        // Only the root carried a layout tag to clear; the RecyclerView was located by id, so its
        // tag is left alone.
        this.pullRefresh.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags is declared near the end of the class, but as an instance field it
                // is initialised before this constructor-time call runs, so the 0x1 written here
                // stands.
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
        // Every variable id is rejected with false.
        boolean variableSet = false;
        return variableSet;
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
        synchronized(this) {
            // Swaps the flags to zero under the lock so hasPendingBindings turns false; the layout
            // has no expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityUpdatePartnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdatePartnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates R.layout.activity_update_partner into root
        // when attachToRoot is true and returns the binding it creates.
        return (ActivityUpdatePartnerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_update_partner, root, attachToRoot, bindingComponent);
    }

    public static ActivityUpdatePartnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdatePartnerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_update_partner, null, false), bindingComponent);
    }

    public static ActivityUpdatePartnerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdatePartnerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with a missing or foreign tag, including any view not inflated from
        // activity_update_partner, throws instead of producing a binding with wrong casts.
        if (!"layout/activity_update_partner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdatePartnerBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
