/*
 * Binds a feedback option row to an IComplaint item and a selected flag. The item's name goes into
 * the text view, and the flag picks one of two drawables for the image. Each setter stores its
 * value, sets a dirty bit and asks for a rebind; executeBindings clears the bits and updates only
 * the view tied to each set bit. No observable fields are watched, so changes inside the item
 * reach the views only when setItem is called again.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.IComplaint;

public class ViewChildFeedbackBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all three views are bound views in slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private IComplaint mItem;
    /**
     * Dirty bits: 1 is the item, 2 the selected flag, 4 everything.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;
    private final TextView mboundView1;
    private final ImageView mboundView2;
    private boolean mSelected;

    public ViewChildFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 reserves no observed-field slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ViewChildFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewChildFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from view_child_feedback has this tag; any other view throws a
        // RuntimeException.
        if (!"layout/view_child_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ViewChildFeedbackBinding(bindingComponent, view);
        }
    }

    public static ViewChildFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewChildFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_child_feedback, null, false), bindingComponent);
    }

    public static ViewChildFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewChildFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewChildFeedbackBinding) DataBindingUtil.<ViewChildFeedbackBinding>inflate(inflater, R.layout.view_child_feedback, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks, 5 and 6, so a full rebind refreshes both the text and the
            // image.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 13:
                this.setItem((IComplaint) variable);
                break;
            case 20:
                // The value is unboxed to call setSelected(boolean), so a null Boolean throws a
                // NullPointerException.
                this.setSelected((Boolean) variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setItem(IComplaint item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    public IComplaint getItem() {
        return this.mItem;
    }

    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    public boolean getSelected() {
        return this.mSelected;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Drawable selectionDrawable = null;
        IComplaint item = this.mItem;
        String itemName = null;
        boolean selected = this.mSelected;

        // Runs on bit 1 or 4. With a null item the name stays null, and the text view is set to
        // null.
        if ((dirtyFlags & 5L) != 0L && item != null) {
            itemName = item.getName();
        }

        // Runs on bit 2 or 4. For example, selected true loads ic_selected and false loads
        // ic_unselected.
        if ((dirtyFlags & 6L) != 0L) {
            if ((dirtyFlags & 6L) != 0L) {
                if (selected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if (selected) {
                // The drawable is resolved through mboundView2, so it comes from that view's
                // context.
                selectionDrawable = getDrawableFromResource(this.mboundView2, R.drawable.ic_selected);
            } else {
                selectionDrawable = getDrawableFromResource(this.mboundView2, R.drawable.ic_unselected);
            }
        }

        // Each view is written only when its own bits are set, so calling setSelected alone leaves
        // the text alone.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }

        if ((dirtyFlags & 6L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, selectionDrawable);
        }
    }
}
