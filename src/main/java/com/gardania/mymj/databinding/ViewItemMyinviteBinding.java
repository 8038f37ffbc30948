/*
 * Fills one list row from a single User item: an avatar, a nickname and the member type text.
 * setItem stores the user, raises bit 1 and requests a rebind. executeBindings takes and clears
 * the bits under the lock, and when the item or everything is dirty it rewrites all three views
 * together. Instances come from the static inflate and bind methods, which accept only a root
 * tagged for this layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.User;
import com.gardania.mymj.ui.bindingAdapter.ImageAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewItemMyinviteBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final CircleImageView ivAvatar;
    private User mItem;
    /**
     * Bit 1 marks a new item and bit 2 a full rebind. Starting at -1 covers both until
     * invalidateAll sets the value to 2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final TextView tvJoinPrice;
    public final TextView tvName;

    public ViewItemMyinviteBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are registered, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        // There are four slots: 0 is the root, 1 the avatar, 2 the name and 3 the member type
        // text. Each is found by its binding tag, and that tag is then cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivAvatar = (CircleImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJoinPrice = (TextView) bindings[3];
        this.tvJoinPrice.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies mask 3 in executeBindings, so the next pass rewrites every
            // view.
            this.mDirtyFlags = 2;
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
     * Only id 13 is accepted, and it is passed to setItem. Any other id returns false. A value
     * that is not a User throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 13:
                setItem((User) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null user is accepted. The next pass then binds null to the avatar URL and to both texts.
     */
    public void setItem(User Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public User getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken and the field is zeroed under one lock, so a concurrent setItem is
        // picked up by the following pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String itemNickName = null;
        String itemGetAvatar = null;
        String itemMemberTypeStr = null;
        User item = this.mItem;
        // Mask 3 covers the item or everything. Both bits either gate a full rewrite or nothing.
        // For example, dirtyFlags 1 gives 3 & 1 = 1, which is non-zero.
        if ((3 & dirtyFlags) != 0 && item != null) {
            itemNickName = item.nickName;
            itemGetAvatar = item.getAvatar();
            itemMemberTypeStr = item.memberTypeStr;
        }
        if ((3 & dirtyFlags) != 0) {
            // img_avatar is the fallback drawable for the avatar. tvJoinPrice is filled from
            // memberTypeStr.
            ImageAdapter.loadImage(this.ivAvatar, itemGetAvatar, getDrawableFromResource(this.ivAvatar, R.drawable.img_avatar));
            TextViewBindingAdapter.setText(this.tvJoinPrice, itemMemberTypeStr);
            TextViewBindingAdapter.setText(this.tvName, itemNickName);
        }
    }

    public static ViewItemMyinviteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemMyinviteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewItemMyinviteBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_myinvite, root, attachToRoot, bindingComponent);
    }

    public static ViewItemMyinviteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemMyinviteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and without attaching, then checks the root tag
        // through bind.
        return bind(inflater.inflate(R.layout.view_item_myinvite, null, false), bindingComponent);
    }

    public static ViewItemMyinviteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root tagged for this layout. Any other tag, or no tag at all, throws
     * RuntimeException with the tag in the message.
     */
    public static ViewItemMyinviteBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/view_item_myinvite_0".equals(view.getTag())) {
            return new ViewItemMyinviteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
