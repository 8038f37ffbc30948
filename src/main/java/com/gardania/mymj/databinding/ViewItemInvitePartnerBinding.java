/*
 * Binds a User row that shows an avatar, member-type text and a selection icon, with a second User
 * variable naming the current selection. setItem and setSelected each set their own dirty bit (0x1
 * and 0x2) and request a rebind, and invalidateAll sets 0x4. executeBindings uses masks of these
 * bits, so a change of selection rewrites only the icon, while a new item also reloads the avatar
 * and name. The icon depends on reference equality between item and selected, not on any User
 * field.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewItemInvitePartnerBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only tvJoinPrice is found by id; it keeps its tag and is never written in
        // executeBindings.
        sViewsWithIds.put(R.id.tvJoinPrice, 4);
    }

    // views
    public final CircleImageView ivAvatar;
    public final TextView tvJoinPrice;
    public final TextView tvName;
    // variables
    private User mItem;
    private User mSelected;
    private final LinearLayout mboundView0;
    private final ImageView mboundView3;

    public ViewItemInvitePartnerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, avatar at 1, name at 2 and icon at 3, all from layout tags,
        // and tvJoinPrice at 4 from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivAvatar = (CircleImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvJoinPrice = (TextView) bindings[4];
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is included in both masks, 0x5 and 0x7, so it forces every view to rebind.
            mDirtyFlags = 0x4L;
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
        // Id 13 sets the row's user and id 20 sets the selected user; other ids return false and
        // change nothing.
        switch (variableId) {
            case 13:
                setItem((User) variable);
                break;
            case 20:
                setSelected((User) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(User Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(13);
        super.requestRebind();
    }

    public User getItem() {
        return mItem;
    }

    public void setSelected(User Selected) {
        // Only bit 0x2 is set, so a new selection skips the avatar and name reads and rewrites
        // just the icon.
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(20);
        super.requestRebind();
    }

    public User getSelected() {
        return mSelected;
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
        com.gardania.mymj.model.User item = mItem;
        String itemMemberTypeStr = null;
        boolean itemSelected = false;
        com.gardania.mymj.model.User selected = mSelected;
        String itemIconUrl = null;
        android.graphics.drawable.Drawable itemSelectedMboundView3AndroidDrawableIcSelectedMboundView3AndroidDrawableIcUnselected = null;

        // 0x7 means that the item, the selection or invalidate-all changed.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 means item or invalidate-all. On a selection-only change, itemIconUrl and
            // itemMemberTypeStr stay null but are never applied, because the 0x5 block below is
            // skipped as well.
            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.memberTypeStr
                    itemMemberTypeStr = item.memberTypeStr;
                    // read item.iconUrl
                    itemIconUrl = item.iconUrl;
                }
            }
            // read item == selected
            itemSelected = (item) == (selected);
            // Records in the local bits which branch was taken: 0x10 when the item is the selected
            // user, 0x8 otherwise.
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemSelected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read item == selected ? @drawable/ic_selected : @drawable/ic_unselected
            itemSelectedMboundView3AndroidDrawableIcSelectedMboundView3AndroidDrawableIcUnselected = itemSelected ? getDrawableFromResource(mboundView3, R.drawable.ic_selected) : getDrawableFromResource(mboundView3, R.drawable.ic_unselected);
        }

        // With a null item, loadImage gets a null URL and the name text is set to null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.gardania.mymj.ui.bindingAdapter.ImageAdapter.loadImage(this.ivAvatar, itemIconUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemMemberTypeStr);
        }
        // Example: with rows for users A and B and selected set to A, A's row compares A == A and
        // shows ic_selected, while B's row shows ic_unselected. With both item and selected null,
        // null == null is true and the icon is ic_selected.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, itemSelectedMboundView3AndroidDrawableIcSelectedMboundView3AndroidDrawableIcUnselected);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
        flag 3 (0x8L): item == selected ? @drawable/ic_selected : @drawable/ic_unselected
        flag 4 (0x10L): item == selected ? @drawable/ic_selected : @drawable/ic_unselected
    flag mapping end*/

    public static ViewItemInvitePartnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemInvitePartnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewItemInvitePartnerBinding) DataBindingUtil.<ViewItemInvitePartnerBinding>inflate(inflater, R.layout.view_item_invite_partner, root, attachToRoot, bindingComponent);
    }

    public static ViewItemInvitePartnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemInvitePartnerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.view_item_invite_partner, null, false), bindingComponent);
    }

    public static ViewItemInvitePartnerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemInvitePartnerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not tagged as this layout's root throws, so a mismatched view is never bound.
        if (!"layout/view_item_invite_partner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemInvitePartnerBinding(bindingComponent, view);
    }
}
