/*
 * Connects the views of the activity_update_phone layout to an UpdatePhoneActivity ClickHandler
 * and DataHandler, in both directions. Setters and observable-field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * lock, and pushes into the views only the values whose bits were set. Three
 * InverseBindingListeners copy text typed into the three EditTexts back into the DataHandler's
 * password, newPhone and code fields. Clicks go through two reusable wrapper listeners that
 * forward to the ClickHandler.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.ui.activities.user.update.UpdatePhoneActivity;
import com.gardania.mymj.ui.component.CountDownTextView;

/**
 * Holds final references to the layout's views. Exactly one ClickHandler and one DataHandler can
 * be bound at a time.
 */
public class ActivityUpdatePhoneBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so null is passed straight to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of two views that have no binding expressions to slots 9 and 10 of the
        // bindings array, so mapBindings finds them by id instead of by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPhone1, 9);
        sViewsWithIds.put(R.id.tvPhone2, 10);
    }

    public final CountDownTextView countDownView;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final TextView mboundView2;
    private final EditText mboundView3;
    private final RelativeLayout mboundView4;
    private final EditText mboundView5;
    private final EditText mboundView7;
    private final TextView mboundView8;
    public final TextView tvPhone1;
    public final TextView tvPhone2;
    /**
     * Both handler fields are copied into locals once per executeBindings pass, so the whole pass
     * sees a single consistent value.
     */
    private UpdatePhoneActivity.ClickHandler mClickHandler;
    private UpdatePhoneActivity.DataHandler mDataHandler;
    /**
     * These wrappers are created on first use in executeBindings and then reused on later passes,
     * being re-pointed to the current ClickHandler through setValue.
     */
    private OnClickListenerImpl mClickHandlerOnClickChangeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnClickCodeAndroidViewViewOnClickListener;
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current content as a String, the value pushed into
            // dataHandler.password below.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // dataHandler
            UpdatePhoneActivity.DataHandler dataHandler = mDataHandler;
            // dataHandler != null
            boolean dataHandlerJavaLangObjectNull = false;
            // dataHandler.password
            ObservableField<String> dataHandlerPassword = null;
            // dataHandler.password != null
            boolean dataHandlerPasswordJavaLangObjectNull = false;


            // If either the DataHandler or its password field is null, the typed text is dropped
            // and nothing is stored.
            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {


                dataHandlerPassword = dataHandler.password;

                dataHandlerPasswordJavaLangObjectNull = (dataHandlerPassword) != (null);
                if (dataHandlerPasswordJavaLangObjectNull) {




                    // Setting the field fires onFieldChange for slot 1, which sets bit 0x2 and
                    // schedules a rebind that writes the text back through setText. The adapter
                    // skips unchanged text, so this does not loop.
                    dataHandlerPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow as the listener above, but for EditText 5 and dataHandler.newPhone (slot
            // 2, bit 0x4).
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // dataHandler.newPhone
            ObservableField<String> dataHandlerNewPhone = null;
            // dataHandler != null
            boolean dataHandlerJavaLangObjectNull = false;
            // dataHandler.newPhone != null
            boolean dataHandlerNewPhoneJavaLangObjectNull = false;
            // dataHandler
            UpdatePhoneActivity.DataHandler dataHandler = mDataHandler;


            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {


                dataHandlerNewPhone = dataHandler.newPhone;

                dataHandlerNewPhoneJavaLangObjectNull = (dataHandlerNewPhone) != (null);
                if (dataHandlerNewPhoneJavaLangObjectNull) {




                    // Triggers onChangeDataHandlerNewPhone, which marks bit 0x4 for the next pass.
                    dataHandlerNewPhone.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow again, for EditText 7 and dataHandler.code (slot 0, bit 0x1).
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // dataHandler.code
            ObservableField<String> dataHandlerCode = null;
            // dataHandler
            UpdatePhoneActivity.DataHandler dataHandler = mDataHandler;
            // dataHandler.code != null
            boolean dataHandlerCodeJavaLangObjectNull = false;
            // dataHandler != null
            boolean dataHandlerJavaLangObjectNull = false;


            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {


                dataHandlerCode = dataHandler.code;

                dataHandlerCodeJavaLangObjectNull = (dataHandlerCode) != (null);
                if (dataHandlerCodeJavaLangObjectNull) {




                    // Triggers onChangeDataHandlerCode, which marks bit 0x1 for the next pass.
                    dataHandlerCode.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 code, 0x2 password, 0x4 newPhone, 0x8 clickHandler, 0x10 dataHandler, 0x20
     * full invalidation. The field starts with every bit set until the constructor's invalidateAll
     * replaces it with 0x20. All access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityUpdatePhoneBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots; updateRegistration uses local ids 0 to 2 for
        // code, password and newPhone.
        super(bindingComponent, root, 3);
        // The array size 11 covers tagged views 0 to 8 plus the two id-only views at 9 and 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.countDownView = (CountDownTextView) bindings[6];
        // The tag only served to locate this view during mapBindings, so it is cleared once the
        // reference is stored.
        this.countDownView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvPhone1 = (TextView) bindings[9];
        // These two views were found by id rather than by a binding tag, so they have no tag to
        // clear.
        this.tvPhone2 = (TextView) bindings[10];
        setRootTag(root);
        // Schedules the first full bind, which also installs the text watchers that only run on
        // the 0x20 bit.
        invalidateAll();
    }

    /**
     * The inflate overloads without a component fall back to DataBindingUtil's default component.
     */
    public static ActivityUpdatePhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdatePhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityUpdatePhoneBinding) DataBindingUtil.<ActivityUpdatePhoneBinding>inflate(inflater, R.layout.activity_update_phone, root, attachToRoot, bindingComponent);
    }

    public static ActivityUpdatePhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdatePhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and then passes through bind, so it must still carry
        // the expected root tag.
        return bind(inflater.inflate(R.layout.activity_update_phone, null, false), bindingComponent);
    }

    public static ActivityUpdatePhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdatePhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag includes the layout name as well as the number of layout variations.
        if (!"layout/activity_update_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdatePhoneBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x20 is included in every mask tested in
            // executeBindings, so each branch runs on the next pass.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including a lone 0x20, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 4 and 7 are recognised here. Any other id returns false, and the variable is
        // not stored.
        switch (variableId) {
            case 4:
                setClickHandler((UpdatePhoneActivity.ClickHandler) variable);
                break;
            case 7:
                setDataHandler((UpdatePhoneActivity.DataHandler) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(UpdatePhoneActivity.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x8 is part of mask 0x28, so the next pass rebuilds both click listeners.
            mDirtyFlags |= 8L;
        }
        // Lets observers of this binding learn that variable 4 changed, separately from the rebind
        // request below.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public UpdatePhoneActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public void setDataHandler(UpdatePhoneActivity.DataHandler dataHandler) {
        this.mDataHandler = dataHandler;
        synchronized (this) {
            // Bit 0x10 falls inside masks 0x30, 0x31, 0x32 and 0x34, so replacing the DataHandler
            // re-reads oldPhone and re-registers all three observable fields.
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public UpdatePhoneActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class to schedule a rebind, and false ignores the event.
        switch (localFieldId) {
            case 0:
                return onChangeDataHandlerCode((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDataHandlerPassword((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeDataHandlerNewPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataHandlerCode(ObservableField<String> DataHandlerCode, int fieldId) {
        // Only fieldId 0, the id an ObservableField sends when its value is set, marks the field
        // dirty. Any other id is ignored.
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

    private boolean onChangeDataHandlerPassword(ObservableField<String> DataHandlerPassword, int fieldId) {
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

    private boolean onChangeDataHandlerNewPhone(ObservableField<String> DataHandlerNewPhone, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a change that arrives during the
        // pass sets fresh bits and causes another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHandlerNewPhoneGet = null;
        java.lang.String dataHandlerOldPhone = null;
        com.gardania.mymj.ui.activities.user.update.UpdatePhoneActivity.ClickHandler clickHandler = mClickHandler;
        android.databinding.ObservableField<java.lang.String> dataHandlerCode = null;
        android.view.View.OnClickListener clickHandlerOnClickChangeAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> dataHandlerPassword = null;
        java.lang.String dataHandlerPasswordGet = null;
        android.view.View.OnClickListener clickHandlerOnClickCodeAndroidViewViewOnClickListener = null;
        java.lang.String dataHandlerCodeGet = null;
        com.gardania.mymj.ui.activities.user.update.UpdatePhoneActivity.DataHandler dataHandler = mDataHandler;
        android.databinding.ObservableField<java.lang.String> dataHandlerNewPhone = null;

        // 0x28 is clickHandler changed (0x8) or full invalidation (0x20).
        if ((dirtyFlags & 0x28L) != 0) {





                // With a null ClickHandler both listeners stay null, so the click listeners are
                // cleared further down.
                if (clickHandler != null) {
                    // read clickHandler::onClickChange
                    clickHandlerOnClickChangeAndroidViewViewOnClickListener = (((mClickHandlerOnClickChangeAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickChangeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickChangeAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickCode
                    clickHandlerOnClickCodeAndroidViewViewOnClickListener = (((mClickHandlerOnClickCodeAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickCodeAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // 0x37 combines every bit that affects data values: 0x1, 0x2, 0x4, 0x10 and 0x20.
        if ((dirtyFlags & 0x37L) != 0) {


                if ((dirtyFlags & 0x30L) != 0) {

                        if (dataHandler != null) {
                            // read dataHandler.oldPhone
                            dataHandlerOldPhone = dataHandler.oldPhone;
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {


                        if (dataHandler != null) {
                            // read dataHandler.code
                            dataHandlerCode = dataHandler.code;
                        }
                        // This moves slot 0's listener to whatever field is current and
                        // unregisters the previous one. For example, after setDataHandler with a
                        // new object, changes to the old object's code field no longer mark bit
                        // 0x1.
                        updateRegistration(0, dataHandlerCode);


                        // A null field leaves the text value null, and setText then writes null to
                        // the view.
                        if (dataHandlerCode != null) {
                            // read dataHandler.code.get()
                            dataHandlerCodeGet = dataHandlerCode.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {


                        if (dataHandler != null) {
                            // read dataHandler.password
                            dataHandlerPassword = dataHandler.password;
                        }
                        updateRegistration(1, dataHandlerPassword);


                        if (dataHandlerPassword != null) {
                            // read dataHandler.password.get()
                            dataHandlerPasswordGet = dataHandlerPassword.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {


                        if (dataHandler != null) {
                            // read dataHandler.newPhone
                            dataHandlerNewPhone = dataHandler.newPhone;
                        }
                        updateRegistration(2, dataHandlerNewPhone);


                        if (dataHandlerNewPhone != null) {
                            // read dataHandler.newPhone.get()
                            dataHandlerNewPhoneGet = dataHandlerNewPhone.get();
                        }
                }
        }
        // This runs under the same mask as the listener lookup, so the views always receive the
        // listeners built in this pass.
        if ((dirtyFlags & 0x28L) != 0) {

            this.countDownView.setOnClickListener(clickHandlerOnClickCodeAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(clickHandlerOnClickChangeAndroidViewViewOnClickListener);
        }
        // oldPhone is read as a plain field, so it is refreshed only when the DataHandler is set
        // again or on full invalidation, not when its value alone changes.
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataHandlerOldPhone);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, dataHandlerPasswordGet);
        }
        // The watcher listeners are fixed fields, so attaching them once, on full invalidation, is
        // enough.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, dataHandlerNewPhoneGet);
        }
        // Bit 0x1 or a DataHandler change (0x10) or invalidation (0x20) refreshes the text of
        // EditText 7.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, dataHandlerCodeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private UpdatePhoneActivity.ClickHandler value;
        /**
         * Returning null for a null handler makes the caller attach no listener, instead of a
         * wrapper with nothing to forward to.
         */
        public OnClickListenerImpl1 setValue(UpdatePhoneActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's onClickCode. This is attached to
            // countDownView.
            this.value.onClickCode(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl1, but forwards to onClickChange and is attached to the
     * TextView at slot 8.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UpdatePhoneActivity.ClickHandler value;
        public OnClickListenerImpl setValue(UpdatePhoneActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's onClickChange.
            this.value.onClickChange(arg0);
        }
    }
}
