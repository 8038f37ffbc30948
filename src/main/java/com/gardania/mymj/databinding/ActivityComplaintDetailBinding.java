/*
 * Connects the activity_complaint_detail layout to one Complaint through the Android data binding
 * library. bind or inflate checks the root tag, the constructor maps the layout's views into
 * fields, and setData stores the Complaint and asks for a rebind. Each rebind runs
 * executeBindings, which copies the Complaint's values into text views and hands two computed
 * booleans to ViewAdapter.isGone for the image gallery and one RelativeLayout. Pending work lives
 * as bits in mDirtyFlags, which setData, invalidateAll and executeBindings read and write under a
 * lock on this object.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gardania.mymj.R;
import com.gardania.mymj.model.Complaint;
import com.gardania.mymj.ui.bindingAdapter.ViewAdapter;

import org.wiyi.ninegridview.NineGridView;

/**
 * Public fields are the views with ids that callers use; private mboundView fields only receive
 * bound values. No observable field is registered, so only setData or invalidateAll start a
 * rebind.
 */
public class ActivityComplaintDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, keyed by resource id to their slot in the
     * bindings array; they take 15 to 17, after the bound views at 0 to 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvOrderTime, 15);
        sViewsWithIds.put(R.id.flProduct, 16);
        sViewsWithIds.put(R.id.fl11, 17);
    }
    // views
    public final FrameLayout fl11;
    public final FrameLayout flProduct;
    public final NineGridView gallery;
    private final android.widget.ScrollView mboundView0;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.RelativeLayout mboundView7;
    private final android.widget.TextView mboundView8;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvOrderNum;
    public final android.widget.TextView tvOrderStatus;
    /**
     * Has an id but no binding, so its tag is kept and nothing here ever writes to it.
     */
    public final android.widget.TextView tvOrderTime;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvType;
    // variables
    private Complaint mData;

    public ActivityComplaintDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The final 0 is the number of observable fields this binding listens to, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // 18 slots: bound views keep positions 0 to 14, and the three views from sViewsWithIds
        // fill 15 to 17.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.fl11 = (android.widget.FrameLayout) bindings[17];
        this.flProduct = (android.widget.FrameLayout) bindings[16];
        this.gallery = (org.wiyi.ninegridview.NineGridView) bindings[12];
        // Clears the tag through which mapBindings located this bound view; every bound view below
        // gets the same treatment.
        this.gallery.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvName = (android.widget.TextView) bindings[5];
        this.tvName.setTag(null);
        this.tvOrderNum = (android.widget.TextView) bindings[2];
        this.tvOrderNum.setTag(null);
        this.tvOrderStatus = (android.widget.TextView) bindings[1];
        this.tvOrderStatus.setTag(null);
        this.tvOrderTime = (android.widget.TextView) bindings[15];
        this.tvTime = (android.widget.TextView) bindings[13];
        this.tvTime.setTag(null);
        this.tvType = (android.widget.TextView) bindings[9];
        this.tvType.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Makes the first pass write every view, even before any Complaint is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with bit 0x2, the bit tied to no variable;
                // executeBindings tests mask 0x3, so this bit alone refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setData or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 6 is the data variable; any other id returns false and changes nothing. A value for id 6
     * that is not a Complaint throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                case 6 :
                    setData((Complaint) variable);
                    break;
                default :
                    variableSet = false;
            }
        return variableSet;
    }

    public void setData(Complaint Data) {
        // Stored before the flag is set, so the rebind that follows reads the new Complaint.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners that variable 6 changed, then schedules the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public Complaint getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setData arriving mid-pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataOrderTypeInt2 = false;
        java.lang.String dataGetTypeStr = null;
        java.lang.String dataCreateDate = null;
        java.util.ArrayList<java.lang.String> dataImages = null;
        java.lang.String dataOrderStatusStr = null;
        java.lang.String dataContent = null;
        java.lang.String dataDealDate = null;
        java.lang.String dataOrderCode = null;
        java.lang.String dataGetNameValue = null;
        java.lang.String dataDealResult = null;
        boolean dataImagesSizeInt0 = false;
        java.lang.String dataGetCode = null;
        java.lang.String dataCategoryName = null;
        int dataImagesSize = 0;
        com.gardania.mymj.model.Complaint data = mData;
        java.lang.String dataGetPhone = null;
        int dataOrderType = 0;
        java.lang.String dataGetNameStr = null;

        // Runs when either the data bit 0x1 or the invalidate bit 0x2 is set. With a null
        // Complaint every local keeps its default: strings null, image size 0, orderType 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.typeStr
                    dataGetTypeStr = data.getTypeStr();
                    // read data.createDate
                    dataCreateDate = data.createDate;
                    // read data.images
                    dataImages = data.images;
                    // read data.orderStatusStr
                    dataOrderStatusStr = data.orderStatusStr;
                    // read data.content
                    dataContent = data.content;
                    // read data.dealDate
                    dataDealDate = data.dealDate;
                    // read data.orderCode
                    dataOrderCode = data.orderCode;
                    // read data.nameValue
                    dataGetNameValue = data.getNameValue();
                    // read data.dealResult
                    dataDealResult = data.dealResult;
                    // read data.code
                    dataGetCode = data.getCode();
                    // read data.categoryName
                    dataCategoryName = data.categoryName;
                    // read data.phone
                    dataGetPhone = data.getPhone();
                    // read data.orderType
                    dataOrderType = data.orderType;
                    // read data.nameStr
                    dataGetNameStr = data.getNameStr();
                }
            // A null image list is treated the same as an empty one, leaving the size at 0.
            if(dataImages != null) {
                // read data.images.size()
                dataImagesSize = dataImages.size();
            }


            // read (data.orderType) != (2)
            dataOrderTypeInt2 = (dataOrderType) != (2) ? true : false;
            // read (data.images.size()) == (0)
            dataImagesSizeInt0 = (dataImagesSize) == (0) ? true : false;
        }
        // Same mask as the read block, so views are written exactly when their values were just
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.isGone(this.gallery, dataImagesSizeInt0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataCategoryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataDealResult);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataOrderCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCreateDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataGetNameValue);
            ViewAdapter.isGone(this.mboundView7, dataOrderTypeInt2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataGetPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataGetNameStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, dataGetCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, dataOrderStatusStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataDealDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, dataGetTypeStr);
        }
    }

    /**
     * Uses the default DataBindingComponent; the inflated layout joins root only when attachToRoot
     * is true.
     */
    public static ActivityComplaintDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityComplaintDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates its binding; the cast expects that
        // binding to be this class.
        return (ActivityComplaintDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_complaint_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityComplaintDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityComplaintDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_complaint_detail, null, false), bindingComponent);
    }

    public static ActivityComplaintDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityComplaintDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout, or one whose tag
        // was changed, throws before any field is mapped.
        if (!"layout/activity_complaint_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityComplaintDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
