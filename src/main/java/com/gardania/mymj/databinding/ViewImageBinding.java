/*
 * Shows one image whose source is the String item. setItem stores the value, sets dirty bit 0x1
 * and requests a rebind, and executeBindings hands the value to ImageAdapter.loadImage for the
 * root ImageView. The ImageView is the layout's root, so mapBindings returns a single slot.
 * Instances come from inflate or bind, and bind needs the view_image tag.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewImageBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView ivImage;
    // variables
    private String mItem;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: the ImageView is both the root and the only bound view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.ivImage = (android.widget.ImageView) bindings[0];
        this.ivImage.setTag(null);
        setRootTag(root);
        // Forces the first bind, so loadImage runs once even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit that the 0x3 mask in executeBindings also
                // accepts.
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
            switch (variableId) {
                // Only variable id 13 is accepted, and it is cast to String; other ids return
                // false.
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
            // The item bit is set under the lock before the rebind request, so the coming
            // executeBindings sees it.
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
        // The switch has no cases because this layout has no observable fields, so the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so a setItem that runs during binding gets its
            // own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String item = mItem;

        // For example, setItem leaves the flags at 0x1, and 0x1 & 0x3 = 1, so the image is loaded
        // again.
        if ((dirtyFlags & 0x3l) != 0) {

            // A null item is passed straight through; what loadImage does with it is up to
            // ImageAdapter.
            com.gardania.mymj.ui.bindingAdapter.ImageAdapter.loadImage(this.ivImage, item);
        }
    }
    public static com.gardania.mymj.databinding.ViewImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static com.gardania.mymj.databinding.ViewImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (com.gardania.mymj.databinding.ViewImageBinding) DataBindingUtil.inflate(inflater, com.gardania.mymj.R.layout.view_image, root, attachToRoot, bindingComponent);
    }
    public static com.gardania.mymj.databinding.ViewImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static com.gardania.mymj.databinding.ViewImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check still runs.
        return bind(inflater.inflate(com.gardania.mymj.R.layout.view_image, null, false), bindingComponent);
    }
    public static com.gardania.mymj.databinding.ViewImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static com.gardania.mymj.databinding.ViewImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root that is not tagged as view_image raises a RuntimeException showing the tag it
        // found.
        if (!"layout/view_image_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.gardania.mymj.databinding.ViewImageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1l): item
        flag 1 (0x2l): null
    flag mapping end*/
}
