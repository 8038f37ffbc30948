/*
 * Renders one Category as a selectable text cell. Two inputs drive it: setItem supplies the
 * category name and sets bit 0x1, while setSelected picks background and text colors and sets bit
 * 0x2. executeBindings checks the two bits separately, so a selection change only recolors the
 * cell and a new item only replaces its text. invalidateAll sets bit 0x4, which both masks
 * include, so a full refresh touches everything.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.Category;

public class ViewItemCategoryBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView mboundView0;
    // variables
    private Category mItem;
    /**
     * This primitive starts as false, so before setSelected runs the cell uses the unselected
     * colors.
     */
    private boolean mSelected;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The single mapped slot is the root TextView itself; no other views are bound.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks 0x5 and 0x6, so one assignment forces the text and the
            // colors to be rewritten.
            mDirtyFlags = 0x4L;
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
        switch (variableId) {
            // Id 13 expects a Category and id 20 a Boolean. Passing null for id 20 throws
            // NullPointerException when it is unboxed to boolean.
            case 13:
                setItem((Category) variable);
                return true;
            case 20:
                setSelected((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setItem(Category Item) {
        this.mItem = Item;
        // Bit 0x1 feeds only the 0x5 mask, so a new item leaves the colors as they are.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public Category getItem() {
        return mItem;
    }

    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        // Bit 0x2 feeds only the 0x6 mask. For example, setSelected(true) alone gives flags 0x2;
        // 0x2 & 0x5 is 0, so the text is skipped, and 0x2 & 0x6 is 2, so the cell is recolored.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public boolean getSelected() {
        return mSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under the setters' lock, so concurrent setter bits are kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Category item = mItem;
        boolean selected = mSelected;
        String itemCategoryName = null;
        int selectedColorWhiteColorTransparent = 0;
        int selectedColorRedColorTextBlack = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves the name null, which is still written when bit 0x1 or 0x4 is set.
            if (item != null) {
                // read item.categoryName
                itemCategoryName = item.categoryName;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read selected ? @color/white : @color/transparent
            selectedColorWhiteColorTransparent = selected ? getColorFromResource(mboundView0, R.color.white) : getColorFromResource(mboundView0, R.color.transparent);
            // read selected ? @color/red : @color/text_black
            selectedColorRedColorTextBlack = selected ? getColorFromResource(mboundView0, R.color.red) : getColorFromResource(mboundView0, R.color.text_black);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The color int is wrapped in a ColorDrawable by Converters before it is applied as
            // the background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(selectedColorWhiteColorTransparent));
            this.mboundView0.setTextColor(selectedColorRedColorTextBlack);
        }
        // This branch runs independently of the color branch above; with flags 0x4 both branches
        // run.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, itemCategoryName);
        }
    }

    public static ViewItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewItemCategoryBinding>inflate(inflater, R.layout.view_item_category, root, attachToRoot, bindingComponent);
    }

    public static ViewItemCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemCategoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means layout parameters are not resolved against a container; bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.view_item_category, null, false), bindingComponent);
    }

    public static ViewItemCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemCategoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Guards against a view from a different layout by comparing the root tag with
        // view_item_category.
        if (!"layout/view_item_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemCategoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
}
