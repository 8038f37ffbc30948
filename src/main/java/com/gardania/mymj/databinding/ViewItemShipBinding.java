/*
 * Shows one shipping entry from an OrderForm.Express: its express name goes into one text view and
 * its express code into another. The caller passes the entry through setItem or setVariable with
 * id 13. That stores it, sets bit 0x1 and requests a rebind, and executeBindings later writes both
 * views after clearing the flags. invalidateAll sets bit 0x2 so that both texts are written even
 * when no item has arrived, and the constructor calls it once.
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
import com.gardania.mymj.model.OrderForm;

public class ViewItemShipBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * These text views are taken from slots 1 and 2 of the mapped array, below the LinearLayout
     * root in slot 0.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    // variables
    private OrderForm.Express mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemShipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots hold the root and two text views; no includes or id lookups are needed.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Either bit falls within the 0x3 mask, so replacing a pending 0x1 with 0x2 loses
            // nothing.
            mDirtyFlags = 0x2L;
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
            // Id 13 is the only variable; a value of another type throws ClassCastException at the
            // cast, and any other id returns false.
            case 13:
                setItem((OrderForm.Express) variable);
                return true;
        }
        return false;
    }

    public void setItem(OrderForm.Express Item) {
        // A null entry is allowed and results in both views being set to null.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified, and then the rebind is scheduled instead of run inline.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public OrderForm.Express getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the shared lock, so a setItem during this
            // pass sets a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderForm.Express item = mItem;
        String itemExpressName = null;
        String itemExpressCode = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // For a null item both strings remain null and are still written below.
            if (item != null) {
                // read item.expressName
                itemExpressName = item.expressName;
                // read item.expressCode
                itemExpressCode = item.expressCode;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Name and code are always written together, since one item drives both.
            TextViewBindingAdapter.setText(this.mboundView1, itemExpressName);
            TextViewBindingAdapter.setText(this.mboundView2, itemExpressCode);
        }
    }

    public static ViewItemShipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemShipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewItemShipBinding>inflate(inflater, R.layout.view_item_ship, root, attachToRoot, bindingComponent);
    }

    public static ViewItemShipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemShipBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means no container layout parameters are applied; bind checks the tag.
        return bind(inflater.inflate(R.layout.view_item_ship, null, false), bindingComponent);
    }

    public static ViewItemShipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemShipBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match view_item_complaint's sibling format for this layout, view_item_ship,
        // or a RuntimeException reports the tag found.
        if (!"layout/view_item_ship_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemShipBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
