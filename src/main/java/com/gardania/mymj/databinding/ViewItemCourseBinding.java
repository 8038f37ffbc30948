/*
 * Binds a Course to a list-row layout of eight views: an image, the title, a course-type icon,
 * browse and comment counts, and an icon and a text that depend on the course type. setItem or
 * invalidateAll records a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits, reads the Course once and pushes each value
 * into the views. The static inflate and bind methods construct the object, and the constructor
 * calls invalidateAll so the first binding pass runs even if no item is ever set.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.Course;

public class ViewItemCourseBinding extends ViewDataBinding {
    /**
     * Both are null because every view bound here is found through the binding tags in the layout
     * rather than by id, which is why each one has its tag cleared in the constructor.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView ivImage;
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final ImageView mboundView6;
    private final TextView mboundView7;
    // variables
    private Course mItem;

    public ViewItemCourseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns 8 slots indexed by the numbers in the layout tags: index 0 is the
        // root RelativeLayout and indices 1 to 7 are the child views cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivImage = (ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks bit 0x2 so the first executeBindings pass writes all views even if setItem is
        // never called, in which case a null item is bound.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs because bit 0x2 on its own already forces every view to
            // rebind through the 0x3 mask, so a pending item bit is still covered.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit remains set; only executeBindings clears the bits.
     */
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
            // 13 is the variable id this layout maps to its item; any other id changes nothing and
            // returns false, so the caller knows the id was not handled.
            case 13:
                setItem((Course) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference, then sets bit 0x1 under the same lock executeBindings uses, so a
     * binding pass in progress either sees the new bit or has already cleared the old ones; it
     * then notifies listeners of id 13 and schedules a rebind.
     */
    public void setItem(Course Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(13);
        super.requestRebind();
    }

    public Course getItem() {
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
        // Copies and clears the dirty bits in one locked step; a setItem that arrives while views
        // are being written sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemGetBrowseCount = null;
        int itemCourseType = 0;
        android.graphics.drawable.Drawable itemCourseTypeInt1MboundView3AndroidDrawableIcPlaytimesMboundView3AndroidDrawableIcBrowsetimes = null;
        com.gardania.mymj.model.Course item = mItem;
        String itemGetCommentCount = null;
        boolean itemCourseTypeInt1 = false;
        String itemTitle = null;
        String itemGetImage = null;
        String itemAudioSecond = null;

        // 0x3 covers both the item bit and the invalidate-all bit, so either one reloads every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item the strings stay null and courseType stays 0, so the row gets null
            // texts, the browse-times icon and false for the two course-type views.
            if (item != null) {
                // read item.browseCount
                itemGetBrowseCount = item.getBrowseCount();
                // read item.commentCount
                itemGetCommentCount = item.getCommentCount();
                // read item.image
                itemGetImage = item.getImage();
                // read item.title
                itemTitle = item.title;
                // read item.courseType
                itemCourseType = item.courseType;
                // read item.audioSecond
                itemAudioSecond = item.getAudioSecond();
            }


            // read item.courseType == 1
            itemCourseTypeInt1 = (itemCourseType) == (1);
            // Records in the local bit copy which drawable branch was taken: 0x8 when courseType
            // is 1, 0x4 otherwise.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemCourseTypeInt1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read item.courseType == 1 ? @drawable/ic_playtimes : @drawable/ic_browsetimes
            itemCourseTypeInt1MboundView3AndroidDrawableIcPlaytimesMboundView3AndroidDrawableIcBrowsetimes = itemCourseTypeInt1 ? getDrawableFromResource(mboundView3, R.drawable.ic_playtimes) : getDrawableFromResource(mboundView3, R.drawable.ic_browsetimes);
        }

        // Example: a Course with courseType 1 gets ic_playtimes in mboundView3 and true passed to
        // ViewAdapter.show for mboundView6 and mboundView7; a courseType of 2 gets ic_browsetimes
        // and false.
        if ((dirtyFlags & 0x3L) != 0) {

            // The img_default drawable is passed to ImageAdapter.loadImage together with the image
            // string.
            com.gardania.mymj.ui.bindingAdapter.ImageAdapter.loadImage(this.ivImage, itemGetImage, getDrawableFromResource(ivImage, R.drawable.img_default));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, itemCourseTypeInt1MboundView3AndroidDrawableIcPlaytimesMboundView3AndroidDrawableIcBrowsetimes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemGetBrowseCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemGetCommentCount);

            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.show(this.mboundView6, itemCourseTypeInt1);
            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.show(this.mboundView7, itemCourseTypeInt1);
            // mboundView7 gets both the show call and the audioSecond text in the same pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemAudioSecond);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.courseType == 1 ? @drawable/ic_playtimes : @drawable/ic_browsetimes
        flag 3 (0x8L): item.courseType == 1 ? @drawable/ic_playtimes : @drawable/ic_browsetimes
    flag mapping end*/

    public static ViewItemCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below inflates through DataBindingUtil,
        // which returns this binding type for the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewItemCourseBinding) DataBindingUtil.<ViewItemCourseBinding>inflate(inflater, R.layout.view_item_course, root, attachToRoot, bindingComponent);
    }

    public static ViewItemCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemCourseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before constructing the binding.
        return bind(inflater.inflate(R.layout.view_item_course, null, false), bindingComponent);
    }

    public static ViewItemCourseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemCourseBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of view_item_course must carry this tag; any other view, including one with a
        // null tag, makes bind throw.
        if (!"layout/view_item_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemCourseBinding(bindingComponent, view);
    }
}
