/*
 * Binds a Question's categoryName into a layout whose only bound view is its root TextView. The
 * constructor captures that view and calls invalidateAll. setItem stores the item, sets flag 0x1
 * and requests a rebind. Each executeBindings takes and clears the flags, then writes the name, or
 * null when there is no item. The static inflate and bind methods create instances for
 * view_item_question, and bind rejects a view with another tag.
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

public class ViewItemQuestionBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView0;
    // variables
    private com.gardania.mymj.model.Question mItem;

    public ViewItemQuestionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has one slot: the root TextView at index 0 is the only bound view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Refresh flag 0x2 replaces any pending bits, so the next pass rewrites the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true while any flag bit is set: from construction until the first
            // executeBindings, and again after each setItem or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 13 is accepted and routed to setItem; a value that is not a Question fails
            // the cast, and other ids return false.
            case 13:
                setItem((com.gardania.mymj.model.Question) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.gardania.mymj.model.Question Item) {
        this.mItem = Item;
        synchronized (this) {
            // ORing keeps a pending refresh bit; for example, 0x2 becomes 0x3, and both bits are
            // then consumed by one pass.
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(13);
        super.requestRebind();
    }

    public com.gardania.mymj.model.Question getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags in the same lock means any setItem made during the write sets bits
            // again instead of being lost.
            mDirtyFlags = 0;
        }
        com.gardania.mymj.model.Question item = mItem;
        String itemCategoryName = null;

        // Mask 0x3 covers both the item and the refresh bit; for example, flags of 0x2 alone still
        // reach the read, so a null item clears the text.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.categoryName
                itemCategoryName = item.categoryName;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // A null categoryName, or a null item, sets null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemCategoryName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public static ViewItemQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil for view_item_question and casts the binding it returns.
        return (ViewItemQuestionBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_question, root, attachToRoot, bindingComponent);
    }

    public static ViewItemQuestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemQuestionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.view_item_question, null, false), bindingComponent);
    }

    public static ViewItemQuestionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemQuestionBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was already cleared by a binding, throws
        // RuntimeException.
        if (!"layout/view_item_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemQuestionBinding(bindingComponent, view);
    }
}
