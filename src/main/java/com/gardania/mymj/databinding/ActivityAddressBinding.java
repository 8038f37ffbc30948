/*
 * Two-way binds the address form to an AddressActivity.DataHandler and wires two clickable views
 * to an AddressActivity.ClickHandler. Each of the handler's five ObservableFields owns one dirty
 * bit and one registration slot, 0 to 4. setClickHandler sets bit 5, setDataHandler sets bit 6,
 * and bit 7 asks for a full rebind. executeBindings reads and clears the bits, re-registers each
 * field it re-reads, and pushes the values into the views. Inverse listeners write typed text and
 * the checkbox state back into the same fields, and reused click listener objects forward clicks
 * to the current ClickHandler.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.ui.activities.user.AddressActivity;

public class ActivityAddressBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * The nth bound view: 1 shows contact, 2 phone, 3 cityInfo and also opens address selection, 4
     * detail, 5 is the default checkbox, and 6 saves.
     */
    private final EditText mboundView1;
    private final EditText mboundView2;
    private final TextView mboundView3;
    private final EditText mboundView4;
    private final CheckBox mboundView5;
    private final TextView mboundView6;
    // variables
    private AddressActivity.DataHandler mDataHandler;
    private AddressActivity.ClickHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mClickHandlerSelectAddressAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnClickSaveAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataHandler.contact.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // Copied into a local so a setDataHandler on another thread cannot swap the handler
            // between the null check and the write.
            AddressActivity.DataHandler dataHandler = mDataHandler;
            if (dataHandler != null) {
                ObservableField<String> dataHandlerContact = dataHandler.contact;
                if (dataHandlerContact != null) {
                    dataHandlerContact.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as for contact, but for view 2 into phone, which marks bit 0x2.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataHandler.phone.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            AddressActivity.DataHandler dataHandler = mDataHandler;
            if (dataHandler != null) {
                ObservableField<String> dataHandlerPhone = dataHandler.phone;
                if (dataHandlerPhone != null) {
                    dataHandlerPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for view 4 into detail, which marks bit 0x8.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataHandler.detail.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            AddressActivity.DataHandler dataHandler = mDataHandler;
            if (dataHandler != null) {
                ObservableField<String> dataHandlerDetail = dataHandler.detail;
                if (dataHandlerDetail != null) {
                    dataHandlerDetail.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the checkbox state into isDefault as a boxed Boolean, which marks bit 0x10.
     */
    private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataHandler.isDefault.get()
            boolean callbackArg_0 = mboundView5.isChecked();
            AddressActivity.DataHandler dataHandler = mDataHandler;
            if (dataHandler != null) {
                ObservableField<Boolean> dataHandlerIsDefault = dataHandler.isDefault;
                if (dataHandlerIsDefault != null) {
                    dataHandlerIsDefault.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddressBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observed fields, matching registration slots 0 to 4 in
        // executeBindings.
        super(bindingComponent, root, 5);
        // 7 bound views: the root layout at index 0 plus the six form views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x80 is left, but every mask tested in executeBindings includes 0x80, so
            // everything is re-read, re-registered and redrawn.
            mDirtyFlags = 0x80L;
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
        // 4 is clickHandler and 7 is dataHandler. Any other id falls through to false.
        switch (variableId) {
            case 4:
                setClickHandler((AddressActivity.ClickHandler) variable);
                return true;
            case 7:
                setDataHandler((AddressActivity.DataHandler) variable);
                return true;
        }
        return false;
    }

    public void setDataHandler(AddressActivity.DataHandler DataHandler) {
        this.mDataHandler = DataHandler;
        synchronized (this) {
            // 0x40 is part of all five field masks (0xc1 to 0xd0), so a new DataHandler re-reads
            // every field and moves each registration to it. Click listeners are untouched,
            // because 0xa0 lacks this bit.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public AddressActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    public void setClickHandler(AddressActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // 0x20 appears only in the 0xa0 mask and is absent from 0xdf, so swapping the
            // ClickHandler skips all field reads and only rewires views 3 and 6.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public AddressActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n marks bit 1<<n. For
        // example, a change in detail (slot 3) sets 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeDataHandlerContact((ObservableField<?>) object, fieldId);
            case 1:
                return onChangeDataHandlerPhone((ObservableField<?>) object, fieldId);
            case 2:
                return onChangeDataHandlerCityInfo((ObservableField<?>) object, fieldId);
            case 3:
                return onChangeDataHandlerDetail((ObservableField<?>) object, fieldId);
            case 4:
                return onChangeDataHandlerIsDefault((ObservableField<?>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataHandlerContact(ObservableField<?> DataHandlerContact, int fieldId) {
        // Only fieldId 0 (_all) marks contact dirty. Any other id returns false and leaves the
        // flags unchanged; the four handlers below follow the same rule.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDataHandlerPhone(ObservableField<?> DataHandlerPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDataHandlerCityInfo(ObservableField<?> DataHandlerCityInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDataHandlerDetail(ObservableField<?> DataHandlerDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDataHandlerIsDefault(ObservableField<?> DataHandlerIsDefault, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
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
            // Copy-and-clear under the lock, so changes that arrive while binding set new bits and
            // lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressActivity.DataHandler dataHandler = mDataHandler;
        AddressActivity.ClickHandler clickHandler = mClickHandler;
        ObservableField<String> dataHandlerContact = null;
        ObservableField<String> dataHandlerPhone = null;
        ObservableField<String> dataHandlerCityInfo = null;
        ObservableField<String> dataHandlerDetail = null;
        ObservableField<Boolean> dataHandlerIsDefault = null;
        String dataHandlerContactGet = null;
        String dataHandlerPhoneGet = null;
        String dataHandlerCityInfoGet = null;
        String dataHandlerDetailGet = null;
        Boolean dataHandlerIsDefaultGet = null;
        boolean dataHandlerIsDefaultGetBoolean = false;
        View.OnClickListener clickHandlerSelectAddressAndroidViewViewOnClickListener = null;
        View.OnClickListener clickHandlerOnClickSaveAndroidViewViewOnClickListener = null;

        // 0xdf covers bits 0 to 4, 6 and 7. When only the click handler changed (0x20), the whole
        // field block is skipped.
        if ((dirtyFlags & 0xdfL) != 0) {
            // 0xc1 is contact, dataHandler and full rebind. Typing in phone sets only 0x2, and 0x2
            // & 0xc1 is 0, so contact is neither re-read nor re-set.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (dataHandler != null) {
                    // read dataHandler.contact
                    dataHandlerContact = dataHandler.contact;
                }
                // With no handler this registers null, dropping any listener on the previous
                // contact field. Otherwise later sets on the new field will mark bit 0x1.
                updateRegistration(0, dataHandlerContact);
                if (dataHandlerContact != null) {
                    // read dataHandler.contact.get()
                    dataHandlerContactGet = dataHandlerContact.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (dataHandler != null) {
                    // read dataHandler.phone
                    dataHandlerPhone = dataHandler.phone;
                }
                // Slot 1 ties phone to bit 0x2, just as slot 0 ties contact to 0x1.
                updateRegistration(1, dataHandlerPhone);
                if (dataHandlerPhone != null) {
                    // read dataHandler.phone.get()
                    dataHandlerPhoneGet = dataHandlerPhone.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (dataHandler != null) {
                    // read dataHandler.cityInfo
                    dataHandlerCityInfo = dataHandler.cityInfo;
                }
                // cityInfo is only ever pushed into view 3 and has no inverse listener, so only
                // code can change it.
                updateRegistration(2, dataHandlerCityInfo);
                if (dataHandlerCityInfo != null) {
                    // read dataHandler.cityInfo.get()
                    dataHandlerCityInfoGet = dataHandlerCityInfo.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (dataHandler != null) {
                    // read dataHandler.detail
                    dataHandlerDetail = dataHandler.detail;
                }
                updateRegistration(3, dataHandlerDetail);
                if (dataHandlerDetail != null) {
                    // read dataHandler.detail.get()
                    dataHandlerDetailGet = dataHandlerDetail.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (dataHandler != null) {
                    // read dataHandler.isDefault
                    dataHandlerIsDefault = dataHandler.isDefault;
                }
                // Slot 4 ties isDefault to bit 0x10.
                updateRegistration(4, dataHandlerIsDefault);
                if (dataHandlerIsDefault != null) {
                    // read dataHandler.isDefault.get()
                    dataHandlerIsDefaultGet = dataHandlerIsDefault.get();
                }
            }
            // safeUnbox turns a null Boolean into false, so the checkbox shows unchecked when the
            // handler, the field or its value is missing.
            if ((dirtyFlags & 0xd0L) != 0) {
                // read safeUnbox(dataHandler.isDefault.get())
                dataHandlerIsDefaultGetBoolean = DynamicUtil.safeUnbox(dataHandlerIsDefaultGet);
            }
        }
        // 0xa0 is the click-handler bit plus full rebind.
        if ((dirtyFlags & 0xa0L) != 0) {
            // With a null ClickHandler both listeners stay null. Otherwise each cached object is
            // made on first use and setValue points it at the current handler and returns it.
            if (clickHandler != null) {
                // read clickHandler::selectAddress
                clickHandlerSelectAddressAndroidViewViewOnClickListener = (((mClickHandlerSelectAddressAndroidViewViewOnClickListener == null) ? (mClickHandlerSelectAddressAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerSelectAddressAndroidViewViewOnClickListener).setValue(clickHandler));
                // read clickHandler::onClickSave
                clickHandlerOnClickSaveAndroidViewViewOnClickListener = (((mClickHandlerOnClickSaveAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickSaveAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickSaveAndroidViewViewOnClickListener).setValue(clickHandler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // Runs under the same 0xc1 mask that read the value, so view 1 is written only when
            // contact, the handler or a full rebind is pending.
            TextViewBindingAdapter.setText(this.mboundView1, dataHandlerContactGet);
        }
        // Text watchers and the checked listener are installed only under 0x80, that is on the
        // first bind and after invalidateAll, not on every field change.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, (CompoundButton.OnCheckedChangeListener) null, mboundView5androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataHandlerPhoneGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Null listeners here clear any earlier click handling on views 3 and 6.
            this.mboundView3.setOnClickListener(clickHandlerSelectAddressAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(clickHandlerOnClickSaveAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataHandlerCityInfoGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, dataHandlerDetailGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Uses the unboxed value, which is false whenever isDefault or its value is null.
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, dataHandlerIsDefaultGetBoolean);
        }
    }

    public static ActivityAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which reads the layout's tag rather than calling bind
        // here.
        return DataBindingUtil.<ActivityAddressBinding>inflate(inflater, R.layout.activity_address, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent routes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.activity_address, null, false), bindingComponent);
    }

    public static ActivityAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from a different layout fails here with the tag in the message, instead of a
        // wrong cast in the constructor.
        if (!"layout/activity_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dataHandler.contact
        flag 1 (0x2L): dataHandler.phone
        flag 2 (0x4L): dataHandler.cityInfo
        flag 3 (0x8L): dataHandler.detail
        flag 4 (0x10L): dataHandler.isDefault
        flag 5 (0x20L): clickHandler
        flag 6 (0x40L): dataHandler
        flag 7 (0x80L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The handler that clicks on view 3 are sent to; it is replaced on each rebind of the
         * click bit.
         */
        private AddressActivity.ClickHandler value;

        public OnClickListenerImpl setValue(AddressActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler means no listener is installed, so onClick never
            // runs with a null value when called from executeBindings.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the current handler's selectAddress.
            this.value.selectAddress(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        /**
         * The handler that clicks on view 6 are sent to; its setValue follows the same null rule.
         */
        private AddressActivity.ClickHandler value;

        public OnClickListenerImpl1 setValue(AddressActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the current handler's onClickSave.
            this.value.onClickSave(arg0);
        }
    }
}
