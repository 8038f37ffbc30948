/*
 * Binds a transition footer layout whose root is a single text view with no variables or
 * expressions. It is created through the static `inflate` or `bind` methods, and `bind` checks the
 * root's layout tag. The dirty-flag cycle still runs, but each pass only clears the flag, so the
 * binding has no effect beyond exposing `tvBtn`.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardania.mymj.R;

public class ViewFooterTransitionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the one view is found through its binding tag and no other view needs an id
     * lookup.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final TextView tvBtn;
    private long mDirtyFlags = -1;

    public ViewFooterTransitionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 1 is the view count, so `bindings[0]` is the root text view itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvBtn = (TextView) bindings[0];
        this.tvBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, and it just marks a pass as pending for `hasPendingBindings`.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            return mDirtyFlags != 0;

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // No variables are declared, so every id is reported as not belonging to this layout.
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

            // The pass clears the pending bit and updates nothing, because no view depends on
            // data.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

    }

    public static ViewFooterTransitionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFooterTransitionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewFooterTransitionBinding) DataBindingUtil.<ViewFooterTransitionBinding>inflate(inflater, R.layout.view_footer_transition, root, attachToRoot, bindingComponent);
    }

    public static ViewFooterTransitionBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFooterTransitionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {

        return bind(inflater.inflate(R.layout.view_footer_transition, null, false), bindingComponent);
    }

    public static ViewFooterTransitionBinding bind(View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFooterTransitionBinding bind(View view, DataBindingComponent bindingComponent) {

        // Rejects any view that was not inflated from this layout, and the exception shows the tag
        // that was found.
        if (!"layout/view_footer_transition_0".equals(view.getTag())) {


            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new ViewFooterTransitionBinding(bindingComponent, view);
    }
}
