/*
 * Binds a String and a year-visibility flag to the view_group_monent layout, which is a
 * FrameLayout with one TextView. setItem and setShowYear store their value, set a dirty bit,
 * notify the property id and request a rebind. executeBindings then applies ViewAdapter.show and
 * the text to the same TextView, each only when its own bit or the full-refresh bit 0x4 is set.
 * mDirtyFlags, guarded by the object's lock, is the state shared between the setters and the pass.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.ui.bindingAdapter.ViewAdapter;

public class ViewGroupMonentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mboundView0;
    private final TextView mboundView1;
    // variables
    private String mItem;
    private boolean mShowYear;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewGroupMonentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots, root FrameLayout and TextView, both located by binding tags because there is
        // no id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit included in both masks of executeBindings, so the first
            // pass applies both visibility and text.
            mDirtyFlags = 0x4L;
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
        // Id 13 must carry a String and id 26 a Boolean. A wrong type throws ClassCastException, a
        // null for id 26 fails on unboxing, and other ids return false.
        switch (variableId) {
            case 13:
                setItem((String) variable);
                return true;
            case 26:
                setShowYear((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setItem(String Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 marks item and is matched by mask 0x5 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public String getItem() {
        return mItem;
    }

    public void setShowYear(boolean ShowYear) {
        this.mShowYear = ShowYear;
        synchronized (this) {
            // Bit 0x2 marks showYear and is matched by mask 0x6 in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public boolean getShowYear() {
        return mShowYear;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, having passed 0 local fields to super, so every
        // notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals freeze both variables for this pass, so the two updates below use consistent
        // values.
        String item = mItem;
        boolean showYear = mShowYear;

        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.show(this.mboundView1, showYear);
        }
        // A null item is still passed to setText, replacing the previous text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, item);
        }
    }

    public static ViewGroupMonentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewGroupMonentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewGroupMonentBinding>inflate(inflater, R.layout.view_group_monent, root, attachToRoot, bindingComponent);
    }

    public static ViewGroupMonentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewGroupMonentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then validates the tag through bind.
        return bind(inflater.inflate(R.layout.view_group_monent, null, false), bindingComponent);
    }

    public static ViewGroupMonentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewGroupMonentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with a null or foreign tag throws, so only a root inflated from view_group_monent
        // is wrapped.
        if (!"layout/view_group_monent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewGroupMonentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): showYear
        flag 2 (0x4L): null
    flag mapping end*/
}
