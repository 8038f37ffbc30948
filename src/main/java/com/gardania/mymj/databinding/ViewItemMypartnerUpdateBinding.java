/*
 * Binds one User to a partner row: the avatar image, nickname, monthly buy text and member type
 * tag. The constructor finds the seven views through mapBindings and calls invalidateAll, which
 * marks everything dirty and asks for a rebind. setItem stores the user and does the same for the
 * item bit. executeBindings then reads the dirty bits under the lock, clears them and pushes the
 * user's values into the views. The static inflate and bind methods create an instance from the
 * row layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.User;
import com.gardania.mymj.ui.bindingAdapter.ImageAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewItemMypartnerUpdateBinding extends ViewDataBinding {
    /**
     * No layouts are included here, so mapBindings gets null for the includes table.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that are found by id rather than by a binding tag.
     * Only tvSell and tvUpdate are listed, and executeBindings writes to neither.
     */
    private static final SparseIntArray sViewsWithIds;
    public final CircleImageView ivAvatar;
    private User mItem;
    /**
     * Bit 1 means the item changed and bit 2 means a full rebind. The starting value -1 has every
     * bit set, and the constructor replaces it through invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    public final TextView tvName;
    public final TextView tvSell;
    public final TextView tvSellMoney;
    public final TextView tvTag;
    public final TextView tvUpdate;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSell, 5);
        sViewsWithIds.put(R.id.tvUpdate, 6);
    }

    public ViewItemMypartnerUpdateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, 1 to 4 are the data-bound views, and 5 and 6 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivAvatar = (CircleImageView) bindings[1];
        // Each data-bound view has its tag cleared after lookup; tvSell and tvUpdate keep theirs.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvSell = (TextView) bindings[5];
        this.tvSellMoney = (TextView) bindings[4];
        this.tvSellMoney.setTag(null);
        this.tvTag = (TextView) bindings[2];
        this.tvTag.setTag(null);
        this.tvUpdate = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 2 alone is enough, because executeBindings tests the mask 3, which
            // covers both the item bit and this one.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 13 is the item variable, the same id passed to notifyPropertyChanged in setItem.
            // Any other id returns false, so the caller can tell that the variable does not belong
            // to this layout.
            case 13:
                setItem((User) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The field is written before the lock is taken, so only the dirty bit is guarded. A null user
     * is accepted and blanks the views on the next pass.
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
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setItem that arrives during
            // binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        User Item = this.mItem;
        String itemMonthBuyStr = null;
        String itemNickName = null;
        String itemAvatar = null;
        String itemMemberTypeStr = null;
        // With a null user the four locals stay null, but the views below are still written. The
        // texts are set to null, and the avatar loader receives a null address with the img_avatar
        // drawable as fallback.
        if (!((dirtyFlags & 3) == 0 || Item == null)) {
            itemMonthBuyStr = Item.getMonthBuyStr();
            itemNickName = Item.nickName;
            itemAvatar = Item.getAvatar();
            itemMemberTypeStr = Item.memberTypeStr;
        }
        // Example: after setItem the flags hold 1, and 1 & 3 is nonzero, so all four views are
        // rewritten. After a pass with nothing dirty the flags are 0 and no view is touched.
        if ((dirtyFlags & 3) != 0) {
            ImageAdapter.loadImage(this.ivAvatar, itemAvatar, getDrawableFromResource(this.ivAvatar, R.drawable.img_avatar));
            TextViewBindingAdapter.setText(this.tvName, itemNickName);
            TextViewBindingAdapter.setText(this.tvSellMoney, itemMonthBuyStr);
            TextViewBindingAdapter.setText(this.tvTag, itemMemberTypeStr);
        }
    }

    public static ViewItemMypartnerUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemMypartnerUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewItemMypartnerUpdateBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_mypartner_update, root, attachToRoot, bindingComponent);
    }

    public static ViewItemMypartnerUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemMypartnerUpdateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then hands the view to bind, which checks the
        // root's layout tag.
        return bind(inflater.inflate(R.layout.view_item_mypartner_update, null, false), bindingComponent);
    }

    public static ViewItemMypartnerUpdateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemMypartnerUpdateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, including one with no
        // tag, throws.
        if ("layout/view_item_mypartner_update_0".equals(view.getTag())) {
            return new ViewItemMypartnerUpdateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
