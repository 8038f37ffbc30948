/*
 * Shows one zoomable PhotoView image whose source is the String item. setItem stores the value,
 * sets dirty bit 0x1 and requests a rebind, and executeBindings passes the value to
 * ImageAdapter.preview. The PhotoView is the root and the only bound view, and no observable
 * fields are tracked. The inflate and bind factories give the instances, and bind checks for the
 * view_image_preview tag.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.R;

public class ViewImagePreviewBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Without id-only views or included layouts, mapBindings finds only the tagged PhotoView.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final uk.co.senab.photoview.PhotoView photoView;
    // variables
    private String mItem;
    /**
     * -1 marks every bit dirty until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewImagePreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns a single slot, index 0, which holds the root PhotoView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.photoView = (uk.co.senab.photoview.PhotoView) bindings[0];
        this.photoView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so preview is called once before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 replaces any pending bits and still meets the 0x3 mask.
                mDirtyFlags = 0x2l;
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
            // Variable id 13 is the only one handled, and its value is cast to String; any other
            // id returns false.
            switch (variableId) {
                case 13 :
                    setItem((String) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setItem(String Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the bit under the lock before requestRebind lets the pending bind pick up
            // the new item.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public String getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, since nothing observable is registered; every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one synchronized block keeps a concurrent setItem from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String item = mItem;

        // With flags 0x1 after setItem or 0x2 after invalidateAll, either bit passes the 0x3 test,
        // so the preview is refreshed.
        if ((dirtyFlags & 0x3l) != 0) {

            // The item, null included, goes unchanged to ImageAdapter.preview together with the
            // PhotoView.
            com.gardania.mymj.ui.bindingAdapter.ImageAdapter.preview(this.photoView, item);
        }
    }
    public static com.gardania.mymj.databinding.ViewImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static com.gardania.mymj.databinding.ViewImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (com.gardania.mymj.databinding.ViewImagePreviewBinding) DataBindingUtil.inflate(inflater, R.layout.view_image_preview, root, attachToRoot, bindingComponent);
    }
    public static com.gardania.mymj.databinding.ViewImagePreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static com.gardania.mymj.databinding.ViewImagePreviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, and bind then checks the tag.
        return bind(inflater.inflate(R.layout.view_image_preview, null, false), bindingComponent);
    }
    public static com.gardania.mymj.databinding.ViewImagePreviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static com.gardania.mymj.databinding.ViewImagePreviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not view_image_preview raises a RuntimeException that names the
        // tag it found.
        if (!"layout/view_image_preview_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.gardania.mymj.databinding.ViewImagePreviewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1l): item
        flag 1 (0x2l): null
    flag mapping end*/
}
