/*
 * Binds one comment row from three inputs: a Comment item and the isFirst and isLast flags. Each
 * setter stores its value, raises its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and rewrites only the views those
 * bits reach. The item drives the avatar, name, content, times and reply block, isFirst drives
 * mboundView1, and mboundView6 combines the item's reply state with isLast. The static inflate and
 * bind methods build instances and accept only a root tagged for this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.Comment;
import com.gardania.mymj.ui.bindingAdapter.ImageAdapter;
import com.gardania.mymj.ui.bindingAdapter.ViewAdapter;

public class ViewItemMomentCommentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView ivAvatar;
    public final LinearLayout llReply;
    private boolean mIsFirst;
    private boolean mIsLast;
    private Comment mItem;
    /**
     * Bit 1 marks the item, bit 2 isFirst, bit 4 isLast and bit 8 everything. The value -1 sets
     * all of them until the constructor's invalidateAll sets only 8.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;
    private final ImageView mboundView1;
    private final View mboundView10;
    private final View mboundView6;
    private final TextView mboundView8;
    private final TextView mboundView9;
    public final TextView tvContent;
    public final TextView tvName;
    public final TextView tvTime;

    public ViewItemMomentCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All 11 views, in slots 0 to 10, are found by their binding tags, so sViewsWithIds stays
        // null.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView) bindings[2];
        this.ivAvatar.setTag(null);
        this.llReply = (LinearLayout) bindings[7];
        this.llReply.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvContent = (TextView) bindings[5];
        this.tvContent.setTag(null);
        this.tvName = (TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 8 alone satisfies every mask used in executeBindings (9, 10 and 13), so a
            // full pass rebinds every view.
            this.mDirtyFlags = 8;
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
     * Ids 11, 12 and 13 go to setIsFirst, setIsLast and setItem. Any other id returns false. A
     * null value for id 11 or 12 throws NullPointerException on unboxing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 11:
                setIsFirst((Boolean) variable);
                break;
            case 12:
                setIsLast((Boolean) variable);
                break;
            case 13:
                setItem((Comment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null comment is accepted. It leaves every text and image input null and counts as having
     * no reply.
     */
    public void setItem(Comment Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public Comment getItem() {
        return this.mItem;
    }

    public void setIsFirst(boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public boolean getIsFirst() {
        return this.mIsFirst;
    }

    public void setIsLast(boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized (this) {
            this.mDirtyFlags |= 4;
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
        // The snapshot is taken and the field is zeroed under one lock, so a setter running during
        // this pass marks its change for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String itemHeadImage = null;
        String itemReply = null;
        boolean itemHasReplyOrIsLast = false;
        Comment item = this.mItem;
        boolean isFirst = this.mIsFirst;
        boolean isLast = this.mIsLast;
        String itemNickName = null;
        String itemContent = null;
        boolean itemHasNoReply = false;
        String itemGetPostTime = null;
        boolean itemHasReply = false;
        String itemGetReplyTime = null;
        // Mask 13 covers the item, isLast or everything. The item is consulted even when only
        // isLast changed, because mboundView6 depends on item.hasReply() as well as isLast.
        if ((13 & dirtyFlags) != 0) {
            // The text and image values are read only under mask 9, which covers the item or
            // everything. A change to isLast alone leaves these values null, and they are not
            // written.
            if ((9 & dirtyFlags) != 0 && item != null) {
                itemHeadImage = item.headImage;
                itemNickName = item.nickName;
                itemContent = item.content;
                itemGetPostTime = item.getPostTime();
                itemReply = item.reply;
                itemGetReplyTime = item.getReplyTime();
            }
            // A null item leaves itemHasReply false, so it behaves like a comment without a reply.
            if (item != null) {
                itemHasReply = item.hasReply();
            }
            if ((13 & dirtyFlags) != 0) {
                if (itemHasReply) {
                    // These bits change only the local snapshot. The field was already zeroed, so
                    // they do not carry into the next pass.
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((9 & dirtyFlags) != 0) {
                // This is computed only under mask 9, the same mask that gates the llReply update
                // below.
                itemHasNoReply = !itemHasReply;
            }
        }
        if ((13 & dirtyFlags) != 0) {
            // Example: if the comment has a reply, the result is true whatever isLast is. With no
            // reply or a null item, the result equals isLast, so no reply with isLast false gives
            // false.
            itemHasReplyOrIsLast = itemHasReply ? true : isLast;
        }
        if ((9 & dirtyFlags) != 0) {
            ImageAdapter.loadImage(this.ivAvatar, itemHeadImage, getDrawableFromResource(this.ivAvatar, R.drawable.img_default));
            // llReply and mboundView10 receive flags built from the same hasReply value. One goes
            // through isGone with its negation, and the other goes through show with the value
            // itself.
            ViewAdapter.isGone(this.llReply, itemHasNoReply);
            ViewAdapter.show(this.mboundView10, itemHasReply);
            TextViewBindingAdapter.setText(this.mboundView8, itemGetReplyTime);
            TextViewBindingAdapter.setText(this.mboundView9, itemReply);
            TextViewBindingAdapter.setText(this.tvContent, itemContent);
            TextViewBindingAdapter.setText(this.tvName, itemNickName);
            TextViewBindingAdapter.setText(this.tvTime, itemGetPostTime);
        }
        if ((10 & dirtyFlags) != 0) {
            // Only isFirst, or a full rebind, reaches mboundView1; the item plays no part here.
            ViewAdapter.show(this.mboundView1, isFirst);
        }
        if ((13 & dirtyFlags) != 0) {
            // This runs under mask 13, so a setIsLast call on its own (dirtyFlags 4) updates this
            // view while skipping the avatar and text block above.
            ViewAdapter.isGone(this.mboundView6, itemHasReplyOrIsLast);
        }
    }

    public static ViewItemMomentCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemMomentCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewItemMomentCommentBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_moment_comment, root, attachToRoot, bindingComponent);
    }

    public static ViewItemMomentCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemMomentCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and without attaching, then passes the root to bind
        // for the tag check.
        return bind(inflater.inflate(R.layout.view_item_moment_comment, null, false), bindingComponent);
    }

    public static ViewItemMomentCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root carrying this layout's tag. Any other tag, including none, throws
     * RuntimeException.
     */
    public static ViewItemMomentCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/view_item_moment_comment_0".equals(view.getTag())) {
            return new ViewItemMomentCommentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
