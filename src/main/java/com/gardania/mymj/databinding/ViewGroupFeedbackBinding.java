/*
 * Binds a ComplaintAdapter.Feedback row to the view_group_feedback layout: a title, a type text
 * tinted by whether an IComplaint is selected, and an ImageView rotated to show the expanded
 * state. Each setter stores its value, sets its own dirty bit, notifies the property id and
 * requests a rebind. executeBindings uses those bits so each view is touched only when its input
 * changed, with bit 0x8 forcing a full refresh. State shared between calls is limited to the three
 * variables and mDirtyFlags, the latter guarded by the object's lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.IComplaint;
import com.gardania.mymj.ui.adapter.list.ComplaintAdapter;

public class ViewGroupFeedbackBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    // variables
    private boolean mIsExpand;
    private ComplaintAdapter.Feedback mItem;
    private IComplaint mSelected;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewGroupFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots, root plus three child views, all found by binding tags because sViewsWithIds
        // is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit that every mask in executeBindings includes, so the
            // first pass sets all text, colour and rotation.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 10, 13 and 20 route to the three setters. A null for id 10 fails when unboxing to
        // boolean, a wrong type throws ClassCastException, and other ids return false.
        switch (variableId) {
            case 10:
                setIsExpand((Boolean) variable);
                return true;
            case 13:
                setItem((ComplaintAdapter.Feedback) variable);
                return true;
            case 20:
                setSelected((IComplaint) variable);
                return true;
        }
        return false;
    }

    public void setIsExpand(boolean IsExpand) {
        this.mIsExpand = IsExpand;
        synchronized (this) {
            // Bit 0x1 for isExpand is tested by mask 0x9, which drives only the arrow rotation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public boolean getIsExpand() {
        return mIsExpand;
    }

    public void setItem(ComplaintAdapter.Feedback Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x2 for item is tested by mask 0xa, which drives the two texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public ComplaintAdapter.Feedback getItem() {
        return mItem;
    }

    public void setSelected(IComplaint Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            // Bit 0x4 for selected is tested by mask 0xc, which drives the type text colour.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public IComplaint getSelected() {
        return mSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are copied to locals once so all views in this pass see the same inputs even if a
        // setter runs meanwhile.
        boolean isExpand = mIsExpand;
        ComplaintAdapter.Feedback item = mItem;
        IComplaint selected = mSelected;
        float isExpandFloat180fFloat0f = 0f;
        String itemTitle = null;
        String itemType = null;
        boolean selectedJavaLangObjectNull = false;
        int selectedJavaLangObjectNullColorTextGrayColorTextBlack = 0;

        // isExpand true gives 180f and false gives 0f, so the ImageView is flipped when the group
        // is expanded.
        if ((dirtyFlags & 0x9L) != 0) {
            // read isExpand ? 180f : 0f
            isExpandFloat180fFloat0f = isExpand ? 180f : 0f;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null item leaves title and type null, and both texts are then set from those
            // nulls.
            if (item != null) {
                // read item.title
                itemTitle = item.title;
                // read item.type
                itemType = item.type;
            }
        }
        // Example: selected null gives R.color.text_gray and any non-null selected gives
        // R.color.text_black, both resolved from mboundView2's resources.
        if ((dirtyFlags & 0xcL) != 0) {
            // read selected == null
            selectedJavaLangObjectNull = (selected) == (null);
            // read selected == null ? @color/text_gray : @color/text_black
            selectedJavaLangObjectNullColorTextGrayColorTextBlack = selectedJavaLangObjectNull ? getColorFromResource(mboundView2, R.color.text_gray) : getColorFromResource(mboundView2, R.color.text_black);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView2, itemType);
        }
        // Example: after setSelected only, the flags are 0x4; 0x4&0xc is nonzero, but 0x4&0xa and
        // 0x4&0x9 are zero, so only the colour changes.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setTextColor(selectedJavaLangObjectNullColorTextGrayColorTextBlack);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setRotation(isExpandFloat180fFloat0f);
        }
    }

    public static ViewGroupFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewGroupFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewGroupFeedbackBinding>inflate(inflater, R.layout.view_group_feedback, root, attachToRoot, bindingComponent);
    }

    public static ViewGroupFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewGroupFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_group_feedback, null, false), bindingComponent);
    }

    public static ViewGroupFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewGroupFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_group_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewGroupFeedbackBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): isExpand
        flag 1 (0x2L): item
        flag 2 (0x4L): selected
        flag 3 (0x8L): null
    flag mapping end*/
}
