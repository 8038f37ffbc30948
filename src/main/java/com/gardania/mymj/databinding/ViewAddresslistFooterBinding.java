/*
 * Holds the address-list footer, whose root view is the TextView tvAdd, with no variables or
 * expressions to bind. The dirty-flag handling is kept, but a refresh only clears the flags.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardania.mymj.R;

public class ViewAddresslistFooterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final TextView tvAdd;
    /**
     * Starts with all bits set so the binding reads as pending until invalidateAll sets it to 1;
     * after executeBindings it is 0.
     */
    private long mDirtyFlags = -1;

    public ViewAddresslistFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since nothing here is watched for changes.
        super(bindingComponent, root, 0);
        // The layout has one view, so the array has one slot, and index 0 is the root itself,
        // exposed as tvAdd.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvAdd = (TextView) bindings[0];
        this.tvAdd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit: the only pending work is clearing the flags in executeBindings.
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted; every call returns false and ignores the value.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the whole refresh, and hasPendingBindings returns false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ViewAddresslistFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAddresslistFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewAddresslistFooterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.gardania.mymj.R.layout.view_addresslist_footer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewAddresslistFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAddresslistFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the tag through bind.
        return bind(inflater.inflate(com.gardania.mymj.R.layout.view_addresslist_footer, null, false), bindingComponent);
    }
    @NonNull
    public static ViewAddresslistFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAddresslistFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects, by throwing RuntimeException, a view whose tag does not name
        // view_addresslist_footer.
        if (!"layout/view_addresslist_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewAddresslistFooterBinding(bindingComponent, view);
    }
}
