/*
 * Binds an AntiFake scan result to the anti-fake screen layout. The views are found once, and
 * changes are tracked in a dirty-bit mask. On each rebind the result's count, code, product and
 * company are formatted into text views, and exist() picks between a failure panel and a result
 * panel. setData marks bit 0x1 and asks for a rebind, invalidateAll sets bit 0x2, and
 * executeBindings later reads and clears the mask under the object lock. Instances come from the
 * static inflate and bind factories, which check the root view's layout tag first.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.R;
import com.gardania.mymj.model.AntiFake;
import com.gardania.mymj.ui.bindingAdapter.ViewAdapter;

public class ActivityAntifakeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * indices 7 to 11, after the seven tagged views at 0 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTip, 7);
        sViewsWithIds.put(R.id.ivProduct2, 8);
        sViewsWithIds.put(R.id.ivProductImg, 9);
        sViewsWithIds.put(R.id.tvDesc, 10);
        sViewsWithIds.put(R.id.tvBtn, 11);
    }
    // views
    public final android.widget.ImageView ivProduct2;
    public final android.widget.ImageView ivProductImg;
    public final android.widget.RelativeLayout llFailure;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.TextView mboundView6;
    public final android.widget.TextView tvBtn;
    public final android.widget.TextView tvCompanyName;
    public final android.widget.TextView tvDesc;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvNumber;
    public final android.widget.TextView tvTip;
    // variables
    private AntiFake mData;

    /**
     * Bit 0x1 means data changed and bit 0x2 means a full refresh. Starting at -1 sets every bit,
     * so the binding reports pending work before the constructor's invalidateAll narrows the mask
     * to 0x2.
     */
    private long mDirtyFlags = -1L;


    public ActivityAntifakeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the root view once and fills an array of 12 slots: slots 0 to 6 come from the
        // layout's binding tags, slots 7 to 11 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivProduct2 = (android.widget.ImageView) bindings[8];
        this.ivProductImg = (android.widget.ImageView) bindings[9];
        this.llFailure = (android.widget.RelativeLayout) bindings[2];
        // Views located through binding tags have that tag cleared here; views found by id, such
        // as ivProduct2 or tvBtn, keep theirs.
        this.llFailure.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBtn = (android.widget.TextView) bindings[11];
        this.tvCompanyName = (android.widget.TextView) bindings[5];
        this.tvCompanyName.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[10];
        this.tvName = (android.widget.TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvNumber = (android.widget.TextView) bindings[3];
        this.tvNumber.setTag(null);
        this.tvTip = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Schedules the first pass so the views show the state for a null data (failure panel,
        // null-formatted strings) even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full refresh replaces whatever bits were pending,
                // and 0x2 alone still passes the 0x3 mask in executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 6 is the variable id for data, the same id passed to notifyPropertyChanged in
            // setData. Any other id returns false, so the caller knows the variable does not
            // belong to this layout.
            if (6 == variableId) {
                setData((com.gardania.mymj.model.AntiFake) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setData(AntiFake Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // requestRebind only schedules executeBindings, so several setData calls before the next
        // pass collapse into one pass that reads the last stored value.
        super.requestRebind();
    }
    public AntiFake getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setData that arrives while the views
        // are being updated sets a fresh bit and gets its own later pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetCountStr = null;
        boolean dataExistMboundView1GoneTvCompanyNameAndroidStringScanCompanyTvNameAndroidStringScanNameTvNumberAndroidStringScanNumber = false;
        java.lang.String dataCode = null;
        com.gardania.mymj.model.AntiFake data = mData;
        java.lang.String dataProduct = null;
        boolean dataExist = false;
        java.lang.String mboundView6AndroidStringScanCountDataGetCountStr = null;
        java.lang.String tvCompanyNameAndroidStringScanCompanyDataCompany = null;
        java.lang.String dataCompany = null;
        java.lang.String tvNumberAndroidStringScanNumberDataCode = null;
        java.lang.String tvNameAndroidStringScanNameDataProduct = null;

        // Either bit (0x1 data, 0x2 full refresh) triggers recomputation. With data null every
        // read is skipped, so dataExist stays false and the four strings are formatted with null
        // arguments.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.getCountStr()
                dataGetCountStr = data.getCountStr();
                // read data.code
                dataCode = data.code;
                // read data.product
                dataProduct = data.product;
                // read data.exist()
                dataExist = data.exist();
                // read data.company
                dataCompany = data.company;
            }


            // read @string/scan_count(data.getCountStr())
            mboundView6AndroidStringScanCountDataGetCountStr = mboundView6.getResources().getString(R.string.scan_count, dataGetCountStr);
            // read @string/scan_number(data.code)
            tvNumberAndroidStringScanNumberDataCode = tvNumber.getResources().getString(R.string.scan_number, dataCode);
            // read @string/scan_name(data.product)
            tvNameAndroidStringScanNameDataProduct = tvName.getResources().getString(R.string.scan_name, dataProduct);
            // read !(data.exist())
            dataExistMboundView1GoneTvCompanyNameAndroidStringScanCompanyTvNameAndroidStringScanNameTvNumberAndroidStringScanNumber = !(dataExist);
            // read @string/scan_company(data.company)
            tvCompanyNameAndroidStringScanCompanyDataCompany = tvCompanyName.getResources().getString(R.string.scan_company, dataCompany);
        }
        // Example: exist() returning true gives llFailure false and mboundView1 true; a null data
        // or exist() false gives llFailure true and mboundView1 false.
        if ((dirtyFlags & 0x3L) != 0) {
            // the failure panel and the result panel are shown alternately
            ViewAdapter.show(this.llFailure, dataExistMboundView1GoneTvCompanyNameAndroidStringScanCompanyTvNameAndroidStringScanNameTvNumberAndroidStringScanNumber);
            ViewAdapter.show(this.mboundView1, dataExist);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringScanCountDataGetCountStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, tvCompanyNameAndroidStringScanCompanyDataCompany);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameAndroidStringScanNameDataProduct);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, tvNumberAndroidStringScanNumberDataCode);
        }
    }
    /**
     * With a parent, inflation goes through DataBindingUtil, which builds the view tree and
     * returns its binding; attachToRoot decides whether the tree is added to root.
     */
    public static ActivityAntifakeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAntifakeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAntifakeBinding)DataBindingUtil.<ActivityAntifakeBinding>inflate(inflater, R.layout.activity_antifake, root, attachToRoot, bindingComponent);
    }
    public static ActivityAntifakeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAntifakeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout attributes from the XML are not
        // applied, then binds the detached tree.
        return bind(inflater.inflate(R.layout.activity_antifake, null, false), bindingComponent);
    }
    public static ActivityAntifakeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAntifakeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout tag is accepted; any other view is rejected with a
        // RuntimeException that names its actual tag.
        if (!"layout/activity_antifake_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAntifakeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
