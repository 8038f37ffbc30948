/*
 * Wraps the view_item_order_images layout, a LinearLayout root holding four SimpleDraweeView image
 * views. The image views are found by resource id through sViewsWithIds and exposed as public
 * fields. A CartItem can be stored and read back, but no method here reads it into a view.
 * executeBindings only copies and clears the dirty flags, so the image views get no content from
 * this class. The static inflate and bind methods create the object and check the root tag.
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

public class ViewItemOrderImagesBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each image view's resource id to its slot in the bindings array (1 to 4); slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivOrderImg1, 1);
        sViewsWithIds.put(R.id.ivOrderImg2, 2);
        sViewsWithIds.put(R.id.ivOrderImg3, 3);
        sViewsWithIds.put(R.id.ivOrderImg4, 4);
    }
    // views
    public final com.facebook.drawee.view.SimpleDraweeView ivOrderImg1;

    public final com.facebook.drawee.view.SimpleDraweeView ivOrderImg2;

    public final com.facebook.drawee.view.SimpleDraweeView ivOrderImg3;

    public final com.facebook.drawee.view.SimpleDraweeView ivOrderImg4;

    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.gardania.mymj.model.CartItem mItem;

    // Dirty Flag
    private  long mDirtyFlags ;

    public ViewItemOrderImagesBinding(DataBindingComponent bindingComponent, View root) {
        // There are 5 slots: the root plus the four image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewItemOrderImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // -1 marks everything as pending until invalidateAll narrows the flags to 0x2.
        this.mDirtyFlags = -1L;
        // The image views are located by id, not by binding tag, so unlike the root they have no
        // tag to clear.
        this.ivOrderImg1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.ivOrderImg2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.ivOrderImg3 = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.ivOrderImg4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidate replaces the flags with 0x2 and schedules a pass through
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings, because setItem never
            // sets a bit here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted; any other id returns false and stores nothing.
        if (13 == variableId) {
            setItem((com.gardania.mymj.model.CartItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.gardania.mymj.model.CartItem Item) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested, so this
        // call does not change hasPendingBindings.
        this.mItem = Item;
    }

    public com.gardania.mymj.model.CartItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock and no view is written, so a pass only makes
        // hasPendingBindings return false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ViewItemOrderImagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemOrderImagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewItemOrderImagesBinding)DataBindingUtil.<ViewItemOrderImagesBinding>inflate(inflater, com.gardania.mymj.R.layout.view_item_order_images, root, attachToRoot, bindingComponent);
    }

    public static ViewItemOrderImagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemOrderImagesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent gives the root no layout params from a container before the
        // tag check in bind.
        return bind(inflater.inflate(com.gardania.mymj.R.layout.view_item_order_images, null, false), bindingComponent);
    }

    public static ViewItemOrderImagesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemOrderImagesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of view_item_order_images carries this tag, so any other view throws with
        // its actual tag in the message.
        if (!"layout/view_item_order_images_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemOrderImagesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
