/*
 * Binds one order menu entry from an OrderUI: an icon from its drawable resource, the title text,
 * and a badge text whose visibility depends on the badge count being positive. setItem sets bit
 * 0x1 and invalidateAll sets 0x2. executeBindings clears the flags and, when either bit is set,
 * copies all four values to the views. No model field is observed, so changes inside an OrderUI
 * reach the views only when setItem or invalidateAll is called again.
 */
package com.gardania.mymj.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ViewItemOrderuiBinding extends ViewDataBinding  {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // llItem is located by its id into slot 4 and is not bound to any value; no layouts are
        // included.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gardania.mymj.R.id.llItem, 4);
    }
    // views
    public final android.widget.ImageView ivIcon;
    public final android.widget.LinearLayout llItem;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private com.gardania.mymj.model.OrderUI mItem;
    /**
     * Pending-change bits: 0x1 item and 0x2 full invalidation. It starts with every bit set, but
     * the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewItemOrderuiBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.llItem = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 13 (item) is known; other ids return false, and a value that is not an
            // OrderUI throws ClassCastException.
            case 13 :
                setItem((com.gardania.mymj.model.OrderUI) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.gardania.mymj.model.OrderUI Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public com.gardania.mymj.model.OrderUI getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setItem during the pass sets a new bit
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item these defaults hold: null title and badge text, drawable 0 and badge 0,
        // so the badge test is false.
        java.lang.String itemTitle = null;
        int itemBadge = 0;
        int itemDrawable = 0;
        java.lang.String itemBadgeStr = null;
        boolean itemBadgeGreaterThanZero = false;
        com.gardania.mymj.model.OrderUI item = mItem;

        // 0x3 covers both bits, so any pending change refreshes every view. Example: badge 3 gives
        // true, while badge 0 or -1 gives false; the badge text still comes from getBadgeStr
        // either way.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.badge
                    itemBadge = item.badge;
                    // read item.drawable
                    itemDrawable = item.drawable;
                    // read item.badgeStr
                    itemBadgeStr = item.getBadgeStr();
                }


                // read item.badge > 0
                itemBadgeGreaterThanZero = (itemBadge) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.gardania.mymj.ui.bindingAdapter.ImageAdapter.setImageResource(this.ivIcon, itemDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBadgeStr);
            // show receives the badge > 0 result, which is computed even when item is null.
            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.show(this.mboundView3, itemBadgeGreaterThanZero);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    public static ViewItemOrderuiBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemOrderuiBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewItemOrderuiBinding>inflate(inflater, com.gardania.mymj.R.layout.view_item_orderui, root, attachToRoot, bindingComponent);
    }
    public static ViewItemOrderuiBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemOrderuiBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the new root through bind.
        return bind(inflater.inflate(com.gardania.mymj.R.layout.view_item_orderui, null, false), bindingComponent);
    }
    public static ViewItemOrderuiBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemOrderuiBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException that reports the
        // tag it found.
        if (!"layout/view_item_orderui_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemOrderuiBinding(bindingComponent, view);
    }
}
