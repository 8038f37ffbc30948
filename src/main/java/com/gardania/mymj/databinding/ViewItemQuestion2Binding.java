/*
 * Shows the question text of a Question.Item in one TextView, tvQ3, which is also the layout's
 * root. setItem and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears them under lock. When bit 0x1 or 0x2 was set, it copies
 * item.question into the view. Instances come from the static inflate and bind methods, which
 * check the root's tag.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.Question;

public class ViewItemQuestion2Binding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    
    public final TextView tvQ3;
    
    private Question.Item mItem;
    
    private long mDirtyFlags = -1L;
    public ViewItemQuestion2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
                // One slot: index 0 is the root, which is itself the TextView, so tvQ3 and the
                // root view are the same object.
                final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvQ3 = ((TextView) bindings[0] );
        this.tvQ3.setTag(null);
        setRootTag(root);
                invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x2, which alone passes the 0x3 test and rewrites the
            // text.
            mDirtyFlags = 0x2L;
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
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
                // Id 13 routes to setItem and needs a Question.Item or null, otherwise the cast
                // throws; any other id returns false.
                switch(variableId) {
            case 13 :
                setItem((Question.Item) variable);
                variableSet= true;
                    break;
            default:
                variableSet= false;
        }
                    return variableSet;
    }
    
    public void setItem(Question.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    
    public Question.Item getItem() {
        return mItem;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a setItem arriving mid-pass leaves its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemQuestion = null;
        com.gardania.mymj.model.Question.Item item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemQuestion null, and that null is still written to tvQ3.
                if (item != null) {
                    // read item.question
                    itemQuestion = item.question;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvQ3, itemQuestion);
        }
    }
    
    public static ViewItemQuestion2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemQuestion2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewItemQuestion2Binding)DataBindingUtil.<ViewItemQuestion2Binding>inflate(inflater, R.layout.view_item_question2, root, attachToRoot, bindingComponent);
    }
    public static ViewItemQuestion2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemQuestion2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_question2, null, false), bindingComponent);
    }
    public static ViewItemQuestion2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemQuestion2Binding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal layout/view_item_question2_0 exactly; any other tag, null included,
        // throws a RuntimeException.
        if (!"layout/view_item_question2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemQuestion2Binding(bindingComponent, view);
    }
}
