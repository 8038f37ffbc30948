/*
 * Binds a single String to an image view that is itself the layout's root. setItem sets bit 0x1
 * and requests a rebind, and invalidateAll sets bit 0x2. executeBindings clears the bits under the
 * lock and hands the current string to ImageAdapter.loadImage whenever either bit was set. The
 * constructor calls invalidateAll, so the first pass runs even before setItem, passing a null
 * string.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gardania.mymj.R;

public class ViewItemImageBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ImageView mboundView0;
    // variables
    private String mItem;

    public ViewItemImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: the ImageView at index 0 is both the root and the bound view, and its tag is
        // cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, since bit 0x2 on its own already triggers the load
            // through the 0x3 mask.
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
            // Variable id 13 is cast to String, so passing any other type throws
            // ClassCastException here.
            case 13:
                setItem((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(String Item) {
        // The reference is stored before the bit is set, so the pass triggered by requestRebind
        // reads the new value.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(13);
        super.requestRebind();
    }

    public String getItem() {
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
            mDirtyFlags = 0;
        }
        // Read once after the bits are taken; a later setItem sets the bit again and causes
        // another pass with the newer string.
        String item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike the course row, no fallback drawable is passed here; this uses the
            // two-argument form.
            com.gardania.mymj.ui.bindingAdapter.ImageAdapter.loadImage(this.mboundView0, item);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public static ViewItemImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewItemImageBinding) DataBindingUtil.<ViewItemImageBinding>inflate(inflater, R.layout.view_item_image, root, attachToRoot, bindingComponent);
    }

    public static ViewItemImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so bind must confirm the tag.
        return bind(inflater.inflate(R.layout.view_item_image, null, false), bindingComponent);
    }

    public static ViewItemImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root without the view_item_image marker tag.
        if (!"layout/view_item_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemImageBinding(bindingComponent, view);
    }
}
