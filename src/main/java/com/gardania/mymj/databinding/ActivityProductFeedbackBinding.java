/*
 * Binds the activity_product_feedback layout, whose only view is an ExpandableListView root, to a
 * single typed field. No ids need mapping and no variables are declared, so invalidateAll just
 * sets one dirty bit that the next executeBindings clears. The static bind method checks the
 * layout tag before constructing. Each inflate overload ends either in DataBindingUtil or in that
 * bind method.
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

public class ActivityProductFeedbackBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because the ExpandableListView is the root and sits at slot 0 without an id lookup.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ExpandableListView elList;

    public ActivityProductFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, for the root list.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.elList = (android.widget.ExpandableListView) bindings[0];
        // The list is both the root and the public field. Its binding tag is cleared before
        // setRootTag stores this binding on it.
        this.elList.setTag(null);
        setRootTag(root);
        // mDirtyFlags, declared at the bottom, is already all ones here, because field
        // initializers run right after super returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-invalidation bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any variable id is reported as not set.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no fields are observed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed atomically. Nothing follows because there are
            // no bound expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityProductFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Casts the binding that DataBindingUtil.inflate returns.
        return (ActivityProductFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_product_feedback, root, attachToRoot, bindingComponent);
    }

    public static ActivityProductFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates standalone with a null parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_product_feedback, null, false), bindingComponent);
    }

    public static ActivityProductFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws with the actual tag when the view is not an activity_product_feedback root.
        if (!"layout/activity_product_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductFeedbackBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
