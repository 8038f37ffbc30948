/*
 * Shows one list row from two inputs: a Like item and an isLast flag. Each setter stores its
 * value, raises one bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and rewrites only the views whose bits are set. The avatar and
 * nickname follow the item, while the two plain View children follow isLast in opposite ways.
 * Instances come from the static inflate and bind methods, which reject any root whose tag does
 * not match this layout.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.Like;
import com.gardania.mymj.ui.bindingAdapter.ImageAdapter;
import com.gardania.mymj.ui.bindingAdapter.ViewAdapter;

public class ViewItemLikeBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView ivImage1;
    private boolean mIsLast;
    private Like mItem;
    /**
     * Bit 1 means the item changed, bit 2 means isLast changed and bit 4 means rebind everything.
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows the value to 4.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    private final View mboundView3;
    private final View mboundView4;

    public ViewItemLikeBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // The 5-element array holds the root in slot 0 and the bound children in slots 1 to 4,
        // each found by its binding tag. Each tag is cleared below once its view has been stored.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivImage1 = (ImageView) bindings[1];
        this.ivImage1.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass bind every view, even if no setter is ever called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns 4 instead of OR-ing it in, because bit 4 alone satisfies both masks
            // used later: 5 & 4 and 6 & 4 are both non-zero.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0;
        }
        return pending;
    }

    /**
     * Id 12 goes to setIsLast and id 13 goes to setItem. Any other id returns false and changes
     * nothing. A null value for id 12 throws NullPointerException when it is unboxed.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 12:
                setIsLast((Boolean) variable);
                break;
            case 13:
                setItem((Like) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The value is stored before bit 1 is raised, so the pending rebind reads the new item. A null
     * item is accepted, and the next pass then binds null text and a null avatar URL.
     */
    public void setItem(Like Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public Like getItem() {
        return this.mItem;
    }

    public void setIsLast(boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public boolean getIsLast() {
        return this.mIsLast;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset happen under one lock. A setter that runs meanwhile raises
        // its bit for the next pass, so that change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String itemNickName = null;
        Like item = this.mItem;
        boolean isLast = this.mIsLast;
        boolean isNotLast = false;
        String itemGetAvatar = null;
        // Example: after only setItem, dirtyFlags is 1. 5 & 1 is non-zero, so the item's fields
        // are read, but 6 & 1 is zero, so the two isLast views are left alone.
        if ((5 & dirtyFlags) != 0 && item != null) {
            itemNickName = item.nickName;
            itemGetAvatar = item.getAvatar();
        }
        if ((6 & dirtyFlags) != 0) {
            if (!isLast) {
                isNotLast = true;
            }
        }
        if ((5 & dirtyFlags) != 0) {
            // R.drawable.img_avatar is passed as the fallback drawable for the avatar load.
            ImageAdapter.loadImage(this.ivImage1, itemGetAvatar, getDrawableFromResource(this.ivImage1, R.drawable.img_avatar));
            TextViewBindingAdapter.setText(this.mboundView2, itemNickName);
        }
        if ((6 & dirtyFlags) != 0) {
            // Exactly one of the two views receives true. With isLast true, mboundView3 gets true
            // and mboundView4 gets false, and the reverse holds when isLast is false.
            ViewAdapter.isGone(this.mboundView3, isLast);
            ViewAdapter.isGone(this.mboundView4, isNotLast);
        }
    }

    /**
     * Overloads that omit the component fill in DataBindingUtil's default component and delegate
     * to the full form.
     */
    public static ViewItemLikeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemLikeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewItemLikeBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_like, root, attachToRoot, bindingComponent);
    }

    public static ViewItemLikeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemLikeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and without attaching, then checks the root tag
        // through bind.
        return bind(inflater.inflate(R.layout.view_item_like, null, false), bindingComponent);
    }

    public static ViewItemLikeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged for this layout is accepted. A view with no tag also fails, because
     * equals(null) is false, and the exception message then ends in null.
     */
    public static ViewItemLikeBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/view_item_like_0".equals(view.getTag())) {
            return new ViewItemLikeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
