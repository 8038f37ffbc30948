/*
 * Binds the balance footer to a data holder: the total price and freight are shown as text, and
 * the remark is kept in two-way sync with an EditText. Setting the holder, or a change to its
 * remark field, sets bits in mDirtyFlags and requests a rebind. executeBindings then snapshots the
 * bits and updates only the matching views. Edits typed into the EditText flow back through
 * mboundView3androidTextAttrChanged into data.remark, the one observed field (slot 0).
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.ui.activities.shop.BalanceActivity;

public class ViewBalanceFooterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions, placed after the bound views at indices 0 to 3.
        sViewsWithIds.put(R.id.layoutMemberTypePrice, 4);
        sViewsWithIds.put(R.id.tvMemberTypeStr, 5);
        sViewsWithIds.put(R.id.tvMemberTypePrice, 6);
        sViewsWithIds.put(R.id.tvTotal, 7);
        sViewsWithIds.put(R.id.layoutFreight, 8);
    }

    public final LinearLayout layoutFreight;
    public final LinearLayout layoutMemberTypePrice;
    public final TextView tvFreight;
    public final TextView tvMemberTypePrice;
    public final TextView tvMemberTypeStr;
    public final TextView tvTotal;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView3;
    @Nullable
    private BalanceActivity.DataHandler mData;
    /**
     * Bits: 0x1 remark changed, 0x2 new holder, 0x4 full refresh. Starting at -1 keeps the binding
     * pending until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1;
    /**
     * Runs on each text change of mboundView3 once executeBindings has attached it, copying the
     * typed text into data.remark; it does nothing when the holder or its remark field is null.
     */
    @NonNull
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.remark.get()
            //         is data.remark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // data.remark != null
            boolean dataRemarkJavaLangObjectNull = false;
            // data.remark
            android.databinding.ObservableField<java.lang.String> dataRemark = null;
            // data
            com.gardania.mymj.ui.activities.shop.BalanceActivity.DataHandler data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataRemark = data.remark;

                dataRemarkJavaLangObjectNull = (dataRemark) != (null);
                if (dataRemarkJavaLangObjectNull) {




                    // set notifies the observer on slot 0, which sets 0x1 and schedules a rebind
                    // that writes the same text back into the EditText.
                    dataRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ViewBalanceFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used only for data.remark.
        super(bindingComponent, root, 1);
        // Nine views: 0 the root, 1 the price text, 2 freight, 3 the remark field, and 4 to 8 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layoutFreight = (LinearLayout) bindings[8];
        this.layoutMemberTypePrice = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.tvFreight = (TextView) bindings[2];
        this.tvFreight.setTag(null);
        this.tvMemberTypePrice = (TextView) bindings[6];
        this.tvMemberTypeStr = (TextView) bindings[5];
        this.tvTotal = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies the 0x7 and 0x6 masks and also the 0x4 mask that attaches the
            // text watcher.
            mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 6 is accepted; other ids return false and the value is ignored.
            case 6 :
                setData((BalanceActivity.DataHandler) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The holder is not registered as an observable, unlike data.remark, so plain fields such as
     * totalPrice and freight are reread only when setData or invalidateAll runs.
     */
    public void setData(@Nullable BalanceActivity.DataHandler Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x2 matches the 0x7 and 0x6 masks, so a new holder rereads the remark, total price
            // and freight but leaves the text watcher alone.
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public BalanceActivity.DataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, and it holds data.remark.
        switch (localFieldId) {
            case 0 :
                return onChangeDataRemark((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataRemark(ObservableField<String> DataRemark, int fieldId) {
        switch (fieldId) {
            // 0x1 is covered only by the 0x7 mask, so a remark change rewrites the EditText and
            // nothing else.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and resets the bits under the lock, so changes made during this pass set
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> dataRemark = null;
        java.lang.String mboundView1AndroidStringRmbDataTotalPrice = null;
        java.lang.String dataRemarkGet = null;
        java.lang.String dataFreight = null;
        double dataTotalPrice = 0.0;
        com.gardania.mymj.ui.activities.shop.BalanceActivity.DataHandler data = mData;

        if ((dirtyFlags & 0x7) != 0) {


                if (data != null) {
                    // read data.remark
                    dataRemark = data.remark;
                }
                // Re-registered on each pass so slot 0 follows a replaced remark field; a null
                // holder or field removes the listener.
                updateRegistration(0, dataRemark);


                if (dataRemark != null) {
                    // read data.remark.get()
                    dataRemarkGet = dataRemark.get();
                }
        }
        if ((dirtyFlags & 0x6) != 0) {


                if (data != null) {
                    // read data.totalPrice
                    dataTotalPrice = data.totalPrice;
                    // read data.freight
                    dataFreight = data.freight;
                }


                // read (@android:string/rmb) + (data.totalPrice)
                mboundView1AndroidStringRmbDataTotalPrice = mboundView1.getResources().getString(R.string.rmb)
                    + dataTotalPrice;
        }
        if ((dirtyFlags & 0x6) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringRmbDataTotalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreight, dataFreight);
        }
        if ((dirtyFlags & 0x7) != 0) {

            // Writes the remark into the EditText; the watcher attached below sends user edits
            // back the other way.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataRemarkGet);
        }
        if ((dirtyFlags & 0x4) != 0) {

            // Attached only on a full refresh. The three null callbacks leave the before-, on- and
            // after-change hooks unset, so only the inverse listener reacts.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
    @NonNull
    public static ViewBalanceFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewBalanceFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates view_balance_footer through DataBindingUtil with the given component.
        return (ViewBalanceFooterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_balance_footer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewBalanceFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewBalanceFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.view_balance_footer, null, false), bindingComponent);
    }
    @NonNull
    public static ViewBalanceFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewBalanceFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root tag names view_balance_footer, so a view from another layout is
        // never cast into these fields.
        if (!"layout/view_balance_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewBalanceFooterBinding(bindingComponent, view);
    }
}
