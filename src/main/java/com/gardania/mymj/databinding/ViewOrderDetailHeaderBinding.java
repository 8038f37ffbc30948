/*
 * Binds an order header layout to one OrderForm.Order. setData stores the order and marks it
 * dirty, and on the next rebind executeBindings copies the order's code, create date, freight,
 * member price, total, contact, phone, address, name and status text into the layout's text views,
 * and shows or hides the member-price row. A long bit mask records what changed: bit 1 means a new
 * order and bit 2 means a full refresh. Both setData and invalidateAll set their bit under the
 * object's lock before requesting a rebind. Views are looked up once in the constructor from the
 * inflated root, either by binding tag or, for three of them, by resource id.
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

public class ViewOrderDetailHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of tvOrderNum, tvOrderTime and tvPrice to slots 13 to 15 of the
     * bindings array, so mapBindings can place views that have an id but no bound expression.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView tvContact;
    public final TextView tvOrderDetailPhone;
    public final TextView tvOrderNum;
    public final TextView tvOrderStatus;
    public final TextView tvOrderTime;
    public final TextView tvPrice;
    private OrderForm.Order mData;
    /**
     * Pending-change bits, where 1 means mData was replaced and 2 means everything must be
     * refreshed; executeBindings reads and clears them, and any nonzero value counts as pending.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;

    public ViewOrderDetailHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll below narrows the mask to the full-refresh bit.
        this.mDirtyFlags = -1L;
        // Fills a 16-slot array, indices 0 to 15, with the views found under root; each cast below
        // relies on the layout placing a view of the matching type at that index.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that located this view; the three id-only views further down keep
        // their tags.
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvContact = (TextView) bindings[10];
        this.tvContact.setTag(null);
        this.tvOrderDetailPhone = (TextView) bindings[9];
        this.tvOrderDetailPhone.setTag(null);
        this.tvOrderNum = (TextView) bindings[13];
        this.tvOrderStatus = (TextView) bindings[1];
        this.tvOrderStatus.setTag(null);
        this.tvOrderTime = (TextView) bindings[14];
        this.tvPrice = (TextView) bindings[15];
        this.setRootTag(root);
        // Schedules the first bind, so the views reflect mData even while it is still null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it; bit 2 alone is enough because
            // executeBindings tests bits 1 and 2 together with the mask 3.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 6 is accepted; any other id leaves the state unchanged and returns
            // false.
            case 6:
                setData((OrderForm.Order) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the order, which may be null, sets bit 1, notifies listeners of property 6 and
     * schedules a rebind; the views change on that later pass, not in this call.
     */
    public void setData(OrderForm.Order Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    public OrderForm.Order getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change ever marks anything dirty.
        return false;
    }

    protected void executeBindings() {
        // Snapshots the flags and clears them under the lock, so a setData that runs during this
        // pass sets a bit that triggers the next pass.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int memberPriceVisibility = 0;
        String createDate = null;
        String orderStatusStr = null;
        String contactText = null;
        String fullAddress = null;
        String orderCode = null;
        String memberPriceStr = null;
        String freightStr = null;
        int dataShowMemberTypePriceStatus = 0;
        String dataContact = null;
        String addressText = null;
        String dataOrderNameStr = null;
        String dataPhone = null;
        String totalMoneyStr = null;
        String dataShowMemberTypeStr = null;
        OrderForm.Order data = this.mData;
        if ((dirtyFlags & 3L) != 0L) {
            // With a null order every value stays null and the status stays 0, so the texts are
            // cleared and the member-price row is hidden.
            if (data != null) {
                createDate = data.createDate;
                orderStatusStr = data.orderStatusStr;
                fullAddress = data.fullAddress();
                orderCode = data.orderCode;
                memberPriceStr = data.getMemberPriceStr();
                freightStr = data.getFreightStr();
                dataContact = data.contact;
                dataOrderNameStr = data.getOrderNameStr();
                dataPhone = data.phone;
                totalMoneyStr = data.getTotalMoneyStr();
                dataShowMemberTypeStr = data.showMemberTypeStr;
                dataShowMemberTypePriceStatus = data.showMemberTypePriceStatus;
            }
            // Prefixes a string resource; Java string concatenation writes a null address or
            // contact as the text "null".
            addressText = this.mboundView11.getResources().getString(R.string.address) + fullAddress;
            contactText = this.tvContact.getResources().getString(R.string.contact) + dataContact;
            // Only a status of exactly 1 shows the member-price row; for example, 0 and 2 both
            // give GONE.
            boolean showMemberTypePriceStatusInt1 = dataShowMemberTypePriceStatus == 1;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showMemberTypePriceStatusInt1 ? 8L : 4L;
            }
            memberPriceVisibility = showMemberTypePriceStatusInt1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, addressText);
            TextViewBindingAdapter.setText(this.mboundView12, dataOrderNameStr);
            TextViewBindingAdapter.setText(this.mboundView2, orderCode);
            TextViewBindingAdapter.setText(this.mboundView3, createDate);
            TextViewBindingAdapter.setText(this.mboundView4, freightStr);
            // Visibility is applied to the whole LinearLayout at slot 5, not to individual text
            // views.
            this.mboundView5.setVisibility(memberPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, dataShowMemberTypeStr);
            TextViewBindingAdapter.setText(this.mboundView7, memberPriceStr);
            TextViewBindingAdapter.setText(this.mboundView8, totalMoneyStr);
            TextViewBindingAdapter.setText(this.tvContact, contactText);
            TextViewBindingAdapter.setText(this.tvOrderDetailPhone, dataPhone);
            TextViewBindingAdapter.setText(this.tvOrderStatus, orderStatusStr);
        }
    }

    public static ViewOrderDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewOrderDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and creates the binding for
        // its root.
        return (ViewOrderDetailHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.view_order_detail_header, root, attachToRoot, bindingComponent);
    }

    public static ViewOrderDetailHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewOrderDetailHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.view_order_detail_header, null, false), bindingComponent);
    }

    public static ViewOrderDetailHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewOrderDetailHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's marker string, throwing RuntimeException
        // with the tag it found.
        if (!"layout/view_order_detail_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ViewOrderDetailHeaderBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderNum, 13);
        sViewsWithIds.put(R.id.tvOrderTime, 14);
        sViewsWithIds.put(R.id.tvPrice, 15);
    }
}
