/*
 * Binds the balance screen's header layout to a BalanceActivity.DataHandler and a
 * BalanceActivity.ClickHandler. Setters, and changes to the observed address field, record which
 * inputs changed as bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose inputs changed. The address is read from an
 * ObservableField on the data object, so putting a new Address into that field also causes a
 * rebind, through onFieldChange. Clicks on the address row go through one reused
 * OnClickListenerImpl to the current click handler.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.Address;
import com.gardania.mymj.ui.activities.shop.BalanceActivity;
import com.gardania.mymj.ui.bindingAdapter.ViewAdapter;

public class ViewBalanceHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have no binding expression to slots 6 and 7 of the bindings array,
     * so mapBindings can find them by id; slots 0 to 5 hold the bound views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivArrow, 6);
        sViewsWithIds.put(R.id.ivAddressbar, 7);
    }

    public final ImageView ivAddressbar;
    public final ImageView ivArrow;
    private BalanceActivity.ClickHandler mClickHandler;
    /**
     * Cached and reused across rebinds, so a new click handler only changes the listener's target
     * and no new listener is created.
     */
    private ViewBalanceHeaderBinding.OnClickListenerImpl mClickHandlerOnClickAddressAndroidViewViewOnClickListener;
    private BalanceActivity.DataHandler mData;
    /**
     * Dirty bits: 1 is the address field, 2 the click handler, 4 the data, 8 everything. The field
     * starts with all bits set, and the constructor's call to invalidateAll replaces that with 8.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final TextView mboundView3;
    public final TextView tvAddress;
    public final TextView tvContactPhone;
    public final TextView tvName;

    public ViewBalanceHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, which executeBindings uses for data.address.
        super(bindingComponent, root, 1);
        // Collects the layout's 8 views into an array indexed by slot.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivAddressbar = (ImageView) bindings[7];
        this.ivArrow = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The bound views' tags only held binding markers, so they are cleared once the views are
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAddress = (TextView) bindings[5];
        this.tvAddress.setTag(null);
        this.tvContactPhone = (TextView) bindings[4];
        this.tvContactPhone.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        this.invalidateAll();
    }

    public static ViewBalanceHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewBalanceHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from view_balance_header carries this tag; any other view,
        // including one with no tag, is rejected with a RuntimeException.
        if (!"layout/view_balance_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ViewBalanceHeaderBinding(bindingComponent, view);
        }
    }

    public static ViewBalanceHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewBalanceHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container.
        return bind(inflater.inflate(R.layout.view_balance_header, null, false), bindingComponent);
    }

    public static ViewBalanceHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewBalanceHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewBalanceHeaderBinding) DataBindingUtil.<ViewBalanceHeaderBinding>inflate(inflater, R.layout.view_balance_header, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 8 alone selects both update steps in executeBindings,
            // since the masks 0xa and 0xd both contain it.
            this.mDirtyFlags = 8L;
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

    /**
     * Returns false for ids this layout does not use, which tells the caller the variable was
     * ignored; 4 and 6 are the same ids the setters pass to notifyPropertyChanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 4:
                this.setClickHandler((BalanceActivity.ClickHandler) variable);
                break;
            case 6:
                this.setData((BalanceActivity.DataHandler) variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Runs when an observed field changes. Slot 0 is the address field registered in
     * executeBindings, and returning true asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeDataAddress((ObservableField<Address>) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Only fieldId 0 sets bit 1 and reports a change; any other field id is ignored.
     */
    private boolean onChangeDataAddress(ObservableField<Address> dataAddress, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    changed = true;
                }

                return changed;
            default:
                changed = false;
        }
        return changed;
    }

    public void setClickHandler(BalanceActivity.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // The bit is set under the lock because executeBindings reads and clears the flags
            // under the same lock.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public BalanceActivity.ClickHandler getClickHandler() {
        return this.mClickHandler;
    }

    public void setData(BalanceActivity.DataHandler data) {
        this.mData = data;
        synchronized (this) {
            // Bit 4 makes executeBindings read the new object's address field again and
            // re-register on it.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    public BalanceActivity.DataHandler getData() {
        return this.mData;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Address address = null;
        String addressText = null;
        BalanceActivity.ClickHandler clickHandler = this.mClickHandler;
        String contactText = null;
        String phone = null;
        BalanceActivity.DataHandler data = this.mData;
        boolean hasAddress = false;
        String contact = null;
        View.OnClickListener addressClickListener = null;
        boolean noAddress = false;
        String fullAddress = null;
        ObservableField<Address> dataAddress = null;

        // bit 2: click handler changed, bit 8: full rebind
        if ((0xaL & dirtyFlags) != 0L && clickHandler != null) {
            ViewBalanceHeaderBinding.OnClickListenerImpl listener;
            // This is reached only with a non-null handler. With a null handler,
            // addressClickListener stays null, so the later step clears the row's listener.
            if (this.mClickHandlerOnClickAddressAndroidViewViewOnClickListener == null) {
                listener = new ViewBalanceHeaderBinding.OnClickListenerImpl();
                this.mClickHandlerOnClickAddressAndroidViewViewOnClickListener = listener;
            } else {
                listener = this.mClickHandlerOnClickAddressAndroidViewViewOnClickListener;
            }
            addressClickListener = listener.setValue(clickHandler);
        }

        // bit 1: address field changed, bit 4: data changed, bit 8: full rebind
        if ((0xdL & dirtyFlags) != 0L) {
            // With null data, dataAddress stays null and the address, phone, contact and
            // fullAddress values all stay null.
            if (data != null) {
                dataAddress = data.address;
            }
            // Must run on every data change, so that the current DataHandler's address field (and
            // not an earlier one) feeds slot 0 of onFieldChange.
            this.updateRegistration(0, dataAddress);
            if (dataAddress != null) {
                address = dataAddress.get();
            }
            if (address != null) {
                phone = address.phone;
                contact = address.contact;
                fullAddress = address.fullAddress();
            }
            // hasAddress and noAddress are always opposites, since both test the same null check.
            if (address != null) {
                hasAddress = true;
            } else {
                hasAddress = false;
            }
            if (address == null) {
                noAddress = true;
            } else {
                noAddress = false;
            }
            // Each label is the string resource followed by the value. Both texts are rebuilt
            // whenever bit 1, 4 or 8 is set.
            contactText = new StringBuilder()
                    .append(this.tvName.getResources().getString(R.string.contact)).append(contact).toString();
            addressText = new StringBuilder()
                    .append(this.tvAddress.getResources().getString(R.string.address)).append(fullAddress).toString();
        }

        // The listener is applied only on bit 2 or 8, so an address change alone leaves the row's
        // click target as it is.
        if ((0xaL & dirtyFlags) != 0L) {
            this.mboundView1.setOnClickListener(addressClickListener);
        }

        if ((0xdL & dirtyFlags) != 0L) {
            // hasAddress feeds mboundView3 and tvAddress, and its opposite, noAddress, feeds
            // tvName.
            ViewAdapter.isGone(this.mboundView3, hasAddress);
            TextViewBindingAdapter.setText(this.tvAddress, addressText);
            ViewAdapter.show(this.tvAddress, hasAddress);
            TextViewBindingAdapter.setText(this.tvContactPhone, phone);
            TextViewBindingAdapter.setText(this.tvName, contactText);
            ViewAdapter.isGone(this.tvName, noAddress);
        }
    }

    /**
     * Forwards a click to the stored handler's onClickAddress. setValue returns null for a null
     * handler, so the caller clears the view's listener instead of attaching one with no target.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private BalanceActivity.ClickHandler value;

        public void onClick(View view) {
            // value is non-null whenever this listener is attached, because setValue hands the
            // listener out only in that case.
            this.value.onClickAddress(view);
        }

        public ViewBalanceHeaderBinding.OnClickListenerImpl setValue(BalanceActivity.ClickHandler value) {
            this.value = value;
            ViewBalanceHeaderBinding.OnClickListenerImpl result;
            if (value == null) {
                result = null;
            } else {
                result = this;
            }

            return result;
        }
    }
}
