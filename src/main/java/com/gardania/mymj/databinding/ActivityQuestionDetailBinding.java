/*
 * Binds the activity_question_detail layout: a ScrollView root and two TextViews showing the
 * question and answer of the Item set through setItem or through setVariable with id 13. setItem
 * marks flag 0 and requests a rebind, and invalidateAll marks flag 1. executeBindings clears the
 * flags and, when either is set, copies the item's question and answer into the two TextViews.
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

public class ActivityQuestionDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.ScrollView mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private com.gardania.mymj.model.Question.Item mItem;

    public ActivityQuestionDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // No id map is given, so all three slots (root at 0, the TextViews at 1 and 2) come from
        // the views' binding tags, which are cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets flag 1 alone, replacing all-ones; its 0x2 bit still falls inside the 0x3 mask
            // that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 13:
                // A wrong object type for id 13 throws ClassCastException; null is accepted and
                // blanks both texts.
                setItem((com.gardania.mymj.model.Question.Item) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.gardania.mymj.model.Question.Item Item) {
        // Stored without comparing to the old item, so setting the same item again still rebinds.
        this.mItem = Item;
        synchronized (this) {
            // OR keeps flag 1 if invalidateAll is still pending: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(13);
        super.requestRebind();
    }

    public com.gardania.mymj.model.Question.Item getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so every change report returns false.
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
            mDirtyFlags = 0;
        }
        // Read into a local once, so both texts come from the same item even if setItem runs
        // meanwhile.
        com.gardania.mymj.model.Question.Item item = mItem;
        String itemQuestion = null;
        String itemAnswer = null;

        // Example: after setItem only, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the texts are
        // refreshed; a null item leaves both strings null, emptying the TextViews.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.question
                itemQuestion = item.question;
                // read item.answer
                itemAnswer = item.answer;
            }
        }

        // Same mask as above, so the views are written exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemQuestion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAnswer);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public static ActivityQuestionDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQuestionDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, optionally attaching, and the result is cast to this
        // type.
        return (ActivityQuestionDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_question_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityQuestionDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQuestionDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then runs bind's tag check.
        return bind(inflater.inflate(R.layout.activity_question_detail, null, false), bindingComponent);
    }

    public static ActivityQuestionDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQuestionDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Null or foreign tags throw here.
        if (!"layout/activity_question_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuestionDetailBinding(bindingComponent, view);
    }
}
