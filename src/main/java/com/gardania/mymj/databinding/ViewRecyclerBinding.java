/*
 * Gives typed access to the views of a list layout: a top and a bottom FrameLayout, a
 * pull-to-refresh frame and a RecyclerView, exposed as public final fields for callers to
 * configure directly. No variables are bound, so setVariable and onFieldChange always return
 * false, and executeBindings only clears the dirty flags. Instances come from inflate or bind, and
 * bind checks the root tag before the constructor maps views.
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

public class ViewRecyclerBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; mapBindings uses these entries to find
     * views by id, so the slot numbers must match the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flTop, 1);
        sViewsWithIds.put(R.id.pullRefresh, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.flBottom, 4);
    }
    // views
    public final android.widget.FrameLayout flBottom;

    public final android.widget.FrameLayout flTop;

    public final com.chanven.lib.cptr.PtrClassicFrameLayout pullRefresh;

    public final android.support.v7.widget.RecyclerView recyclerView;

    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // A statement cannot come before this(...), so the bindings array is computed inline and
        // handed to the private constructor that assigns the final fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Slots follow sViewsWithIds: 1 flTop, 2 pullRefresh, 3 recyclerView, 4 flBottom, with 0
        // for the root.
        this.flBottom = (android.widget.FrameLayout) bindings[4];
        this.flTop = (android.widget.FrameLayout) bindings[1];
        this.pullRefresh = (com.chanven.lib.cptr.PtrClassicFrameLayout) bindings[2];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other four views were located by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags is declared lower in the class but is initialized before any
                // constructor body runs, so this assignment is not undone later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only until the first executeBindings clears the single 0x1 bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // With no cases, every variable id is rejected.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is written to the views; clearing the flags is what makes hasPendingBindings
        // return false afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ViewRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewRecyclerBinding>inflate(inflater, R.layout.view_recycler, root, attachToRoot, bindingComponent);
    }

    public static ViewRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRecyclerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the root's layout parameters unresolved against any
        // container before bind checks the tag.
        return bind(inflater.inflate(R.layout.view_recycler, null, false), bindingComponent);
    }

    public static ViewRecyclerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRecyclerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root that is not tagged view_recycler is rejected before the views are mapped and
        // cast.
        if (!"layout/view_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewRecyclerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
