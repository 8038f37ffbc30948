/*
 * Binds a Comment to a comment row: avatar, post time, nick name, content, and a reply TextView
 * that also receives the result of hasReply(). The constructor captures the six bound views and
 * calls invalidateAll, which sets the refresh flag and requests a rebind. setItem stores the item,
 * sets flag 0x1 and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and writes every view from the item. The static inflate and bind methods create instances,
 * and bind rejects a view whose tag is not this layout's.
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

public class ViewItemCommentBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to place; all six
     * array slots come from the layout's bound views.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The unnamed TextView at binding index 5 gets the reply text, and ViewAdapter.show gets the
     * hasReply() result for it.
     */
    private final android.widget.TextView mboundView5;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvTime;
    // variables
    private com.gardania.mymj.model.Comment mItem;

    public ViewItemCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array slots are fixed by the layout: 0 is the root RelativeLayout, 1 the avatar, 2 the
        // time, 3 the name, 4 the content and 5 the reply, which is how the casts below pick them.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        // Each view's tag is cleared once it has been captured; setRootTag then attaches this
        // binding to the root view.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[4];
        this.tvContent.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[2];
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets the refresh flag so the first executeBindings writes every view even if setItem is
        // never called; with no item, the texts get null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, so 0x2 replaces any pending bits; because
            // executeBindings tests mask 0x3, either bit leads to a full write.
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
            // Id 13 is the same id that setItem reports. Any other id returns false and changes
            // nothing, and a value that is not a Comment fails the cast.
            case 13:
                setItem((com.gardania.mymj.model.Comment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.gardania.mymj.model.Comment Item) {
        this.mItem = Item;
        synchronized (this) {
            // The flag is ORed under the lock, so it joins any pending bits; for example, a fresh
            // binding with 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(13);
        super.requestRebind();
    }

    public com.gardania.mymj.model.Comment getItem() {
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
        // The flags are copied and zeroed in one locked step, so a setItem that arrives while
        // views are being written sets new bits and gets its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardania.mymj.model.Comment item = mItem;
        String itemHeadImage = null;
        String itemGetPostTime = null;
        String itemNickName = null;
        String itemContent = null;
        String itemReply = null;
        // These defaults are what a null item produces: the null strings clear the texts and false
        // goes to the reply view's show adapter.
        boolean itemHasReply = false;

        // Flag 0x1 (item) and flag 0x2 (refresh) both lead to the same full read; no flag exists
        // per field, so all six values are read again whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.headImage
                itemHeadImage = item.headImage;
                // read item.postTime
                itemGetPostTime = item.getPostTime();
                // read item.nickName
                itemNickName = item.nickName;
                // read item.content
                itemContent = item.content;
                // read item.reply
                itemReply = item.reply;
                // read item.hasReply
                itemHasReply = item.hasReply();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // headImage, which may be null, is passed together with the img_avatar drawable to
            // ImageAdapter.loadImage.
            com.gardania.mymj.ui.bindingAdapter.ImageAdapter.loadImage(this.ivAvatar, itemHeadImage, getDrawableFromResource(ivAvatar, R.drawable.img_avatar));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemGetPostTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContent);
            // show() receives the hasReply() result before the reply text is set; with a null item
            // it receives false.
            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.show(this.mboundView5, itemHasReply);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemReply);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public static ViewItemCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates view_item_comment and returns the binding it creates; when
        // attachToRoot is true, the row is added to root immediately.
        return (ViewItemCommentBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_comment, root, attachToRoot, bindingComponent);
    }

    public static ViewItemCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so no parent layout params apply; the new view is
        // then tag-checked and bound.
        return bind(inflater.inflate(R.layout.view_item_comment, null, false), bindingComponent);
    }

    public static ViewItemCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag. A view from another layout, or one whose
        // tag an earlier binding cleared, throws RuntimeException.
        if (!"layout/view_item_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemCommentBinding(bindingComponent, view);
    }
}
