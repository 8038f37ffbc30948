/*
 * Holds references to a product row layout: a RectImageView and two TextViews found by id, plus
 * the root RelativeLayout. It keeps the same dirty-bit pattern as the other row bindings:
 * invalidateAll sets bit 0x2, and executeBindings takes and clears the bits under the object lock.
 * Here, though, executeBindings writes nothing to the views and setItem only stores the Product,
 * while the public fields expose the three child views.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.Product;
import com.gardania.mymj.ui.component.RectImageView;

public class ViewItemHomeProductBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: ivProduct is 1, tvProductName is 2 and
     * tvPrice is 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivProduct, 1);
        sViewsWithIds.put(R.id.tvProductName, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
    }

    // views
    public final RectImageView ivProduct;
    public final TextView tvPrice;
    public final TextView tvProductName;
    private final RelativeLayout mboundView0;
    // variables
    private Product mItem;

    public ViewItemHomeProductBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, found by its layout tag, and the three id-mapped views. Only
        // the root has its tag cleared; the views found by id keep theirs.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivProduct = (RectImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.tvProductName = (TextView) bindings[2];
        setRootTag(root);
        // Sets bit 0x2, so hasPendingBindings reports true until the first executeBindings pass
        // clears it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
            // Id 13 routes to setItem; any other id returns false.
            case 13:
                setItem((Product) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(Product Item) {
        // Only stores the reference for getItem; no dirty bit is set and no rebind is requested.
        this.mItem = Item;
    }

    public Product getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every callback returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits under the lock is what makes hasPendingBindings return false
        // afterwards; no view is written here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public static ViewItemHomeProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemHomeProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewItemHomeProductBinding) DataBindingUtil.<ViewItemHomeProductBinding>inflate(inflater, R.layout.view_item_home_product, root, attachToRoot, bindingComponent);
    }

    public static ViewItemHomeProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemHomeProductBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.view_item_home_product, null, false), bindingComponent);
    }

    public static ViewItemHomeProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemHomeProductBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any root whose tag is not this layout's marker.
        if (!"layout/view_item_home_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemHomeProductBinding(bindingComponent, view);
    }
}
