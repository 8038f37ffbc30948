/*
 * Fills one complaint list row from a Complaint. The row shows the category name and the creation
 * date, each placed into a string resource format, plus the order status text and the content.
 * setItem (or setVariable with id 13) stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings later reads and clears the bits, builds the two formatted strings and writes all
 * four text views together. invalidateAll uses bit 0x2 for a full refresh and runs once from the
 * constructor.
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
import com.gardania.mymj.model.Complaint;

public class ViewItemComplaintBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * These views are taken from slots 1 to 4 of the mapped array in layout order; slot 0 is the
     * LinearLayout root.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    // variables
    private Complaint mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemComplaintBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots cover the root plus four text views; with no includes or id lookups, both
        // tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs and writes the formatted strings even when no item has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 over a pending 0x1 still triggers the full write, because executeBindings
        // tests 0x3.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag value means work is queued for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only id 13 is handled; a non-Complaint value fails the cast with ClassCastException,
            // and other ids return false.
            case 13:
                setItem((Complaint) variable);
                return true;
        }
        return false;
    }

    public void setItem(Complaint Item) {
        // A null item is accepted; the next pass then formats and shows null values.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public Complaint getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock that the setters share, so a change made during
        // binding is picked up by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Complaint item = mItem;
        String itemCategoryName = null;
        String itemOrderStatusStr = null;
        String itemContent = null;
        String itemCreateDate = null;
        String mboundView1AndroidStringTypeItemCategoryName = null;
        String mboundView4AndroidStringTimeItemCreateDate = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Only the field reads are skipped for a null item; the two format calls below still
            // run, with null arguments.
            if (item != null) {
                // read item.categoryName
                itemCategoryName = item.categoryName;
                // read item.orderStatusStr
                itemOrderStatusStr = item.orderStatusStr;
                // read item.content
                itemContent = item.content;
                // read item.createDate
                itemCreateDate = item.createDate;
            }
            // read @android:string/type
            mboundView1AndroidStringTypeItemCategoryName = mboundView1.getResources().getString(R.string.type, itemCategoryName);
            // read @android:string/time
            mboundView4AndroidStringTimeItemCreateDate = mboundView4.getResources().getString(R.string.time, itemCreateDate);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are rewritten whenever any bit in 0x3 is set, because the item is the
            // only input.
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringTypeItemCategoryName);
            TextViewBindingAdapter.setText(this.mboundView2, itemOrderStatusStr);
            TextViewBindingAdapter.setText(this.mboundView3, itemContent);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringTimeItemCreateDate);
        }
    }

    public static ViewItemComplaintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemComplaintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewItemComplaintBinding>inflate(inflater, R.layout.view_item_complaint, root, attachToRoot, bindingComponent);
    }

    public static ViewItemComplaintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemComplaintBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent skips container layout parameters; the result is still
        // validated by bind.
        return bind(inflater.inflate(R.layout.view_item_complaint, null, false), bindingComponent);
    }

    public static ViewItemComplaintBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemComplaintBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag is not view_item_complaint is rejected with a RuntimeException
        // before any mapping happens.
        if (!"layout/view_item_complaint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemComplaintBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
