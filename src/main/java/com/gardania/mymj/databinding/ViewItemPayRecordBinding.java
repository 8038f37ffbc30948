/*
 * Binds one payment-record row: it holds the root layout and three text views from the inflated
 * view_item_pay_record layout and fills them from a Payment. setItem and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock. When bit 0x1 or 0x2 was set, it writes the amount, the amount's color, the
 * formatted status and the formatted time. Instances come from the static inflate and bind
 * methods, and bind refuses a view whose tag does not name this layout.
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
import com.gardania.mymj.model.Payment;

public class ViewItemPayRecordBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    
    private final RelativeLayout rootLayout;
    
    public final TextView tvMoney;
    
    public final TextView tvProduct;
    
    public final TextView tvTime;
    
    private Payment mItem;
    
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full refresh; the start value -1 has every bit set,
     * but the constructor's call to invalidateAll replaces it with 0x2 at once.
     */
    private long mDirtyFlags = -1L;
    public ViewItemPayRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
                // Four slots matching the casts below: 0 is the root, 1 tvTime, 2 tvProduct and 3
                // tvMoney; each found view then has its tag reset to null.
                final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = ((RelativeLayout) bindings[0] );
        this.rootLayout.setTag(null);
        this.tvMoney = ((TextView) bindings[3] );
        this.tvMoney.setTag(null);
        this.tvProduct = ((TextView) bindings[2] );
        this.tvProduct.setTag(null);
        this.tvTime = ((TextView) bindings[1] );
        this.tvTime.setTag(null);
        setRootTag(root);
                invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes the
            // 0x3 test in executeBindings and every view is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
                // Only id 13 is accepted, and its value must be a Payment or null or the cast
                // throws ClassCastException; any other id returns false and changes nothing.
                switch(variableId) {
            case 13 :
                setItem((Payment) variable);
                variableSet= true;
                    break;
            default:
                variableSet= false;
        }
                    return variableSet;
    }
    
    public void setItem(Payment Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marked even when the same or a null item is passed, so the views are always
            // rewritten on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    
    public Payment getItem() {
        return mItem;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setItem landing during this pass sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCreateDate = null;
        com.gardania.mymj.model.Payment item = mItem;
        java.lang.String itemGetPayMoneyStr = null;
        java.lang.String itemOrderStatusStr = null;
        java.lang.String tvProductAndroidStringStatusItemOrderStatusStr = null;
        int itemIsPlusTvMoneyAndroidColorRedTvMoneyAndroidColorGreen = 0;
        boolean itemIsPlus = false;
        java.lang.String tvTimeAndroidStringTimeItemCreateDate = null;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the values are
        // read; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.createDate
                    itemCreateDate = item.createDate;
                    // read item.orderStatusStr
                    itemOrderStatusStr = item.orderStatusStr;
                    // read item.getPayMoneyStr()
                    itemGetPayMoneyStr = item.getPayMoneyStr();
                    // read item.isPlus()
                    itemIsPlus = item.isPlus();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsPlus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read tvProduct.getResources().getString(R.string.status, item.orderStatusStr)
                tvProductAndroidStringStatusItemOrderStatusStr = tvProduct.getResources().getString(R.string.status, itemOrderStatusStr);
                // read tvTime.getResources().getString(R.string.time, item.createDate)
                tvTimeAndroidStringTimeItemCreateDate = tvTime.getResources().getString(R.string.time, itemCreateDate);

                // isPlus() true shows the amount in R.color.red, otherwise R.color.green, which is
                // also the result for a null item since itemIsPlus stays false.
                itemIsPlusTvMoneyAndroidColorRedTvMoneyAndroidColorGreen = ((itemIsPlus) ? (getColorFromResource(tvMoney, R.color.red)) : (getColorFromResource(tvMoney, R.color.green)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvMoney.setTextColor(itemIsPlusTvMoneyAndroidColorRedTvMoneyAndroidColorGreen);
            TextViewBindingAdapter.setText(this.tvMoney, itemGetPayMoneyStr);
            TextViewBindingAdapter.setText(this.tvProduct, tvProductAndroidStringStatusItemOrderStatusStr);
            TextViewBindingAdapter.setText(this.tvTime, tvTimeAndroidStringTimeItemCreateDate);
        }
    }
    
    public static ViewItemPayRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemPayRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewItemPayRecordBinding)DataBindingUtil.<ViewItemPayRecordBinding>inflate(inflater, R.layout.view_item_pay_record, root, attachToRoot, bindingComponent);
    }
    public static ViewItemPayRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemPayRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_pay_record, null, false), bindingComponent);
    }
    public static ViewItemPayRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemPayRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal layout/view_item_pay_record_0 exactly; any other tag, null
        // included, throws a RuntimeException before a binding is built.
        if (!"layout/view_item_pay_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemPayRecordBinding(bindingComponent, view);
    }
}
