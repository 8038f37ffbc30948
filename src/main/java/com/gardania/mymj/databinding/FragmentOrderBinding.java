/*
 * Connects the fragment_order layout to a binding that exposes its root FrameLayout, a
 * pull-to-refresh frame and an ExpandableListView. Callers get an instance from the inflate or
 * bind factories. The constructor places each view in its public field, records the binding on the
 * root and marks it dirty. With no variables and no observed fields, the scheduled binding pass
 * just resets the dirty flags.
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

public class FragmentOrderBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table: pullRefresh goes to slot 1 and elList to slot 2, while the root takes slot
     * 0 through its layout tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pullRefresh, 1);
        sViewsWithIds.put(R.id.elList, 2);
    }
    // views
    public final android.widget.FrameLayout flContainer;
    public final android.widget.ExpandableListView elList;
    public final com.chanven.lib.cptr.PtrClassicFrameLayout pullRefresh;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, matching the highest index in the id table (2) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.flContainer = (android.widget.FrameLayout) bindings[0];
        // Only the root's layout tag is cleared; the other two views were matched by id and carry
        // no binding tag.
        this.flContainer.setTag(null);
        this.pullRefresh = (com.chanven.lib.cptr.PtrClassicFrameLayout) bindings[1];
        // The cast relies on the view with id elList really being an ExpandableListView in
        // fragment_order; any other type there raises ClassCastException.
        this.elList = (android.widget.ExpandableListView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the sole flag, so a full invalidation and a single pending change are the
            // same state.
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
        // Rejects every variable id with false.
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
            // Zeroing the flags is the whole pass; afterwards hasPendingBindings reports false
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentOrderBinding>inflate(inflater, R.layout.fragment_order, root, attachToRoot, bindingComponent);
    }

    public static FragmentOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passing null as parent with attachToRoot false returns a detached view, which bind then
        // checks by tag.
        return bind(inflater.inflate(R.layout.fragment_order, null, false), bindingComponent);
    }

    public static FragmentOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // String.equals against a null or foreign tag is false, so a mismatched view throws with
        // its actual tag in the message.
        if (!"layout/fragment_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
