/*
 * Connects the reset-password layout to a ResetPwdActivity.DataHandler so that its four EditTexts
 * stay in step with the handler's phone, code, password and password2 ObservableFields in both
 * directions. Changes from the model arrive through onFieldChange or setData, which set bits in
 * mDirtyFlags and ask the library for a rebind. executeBindings then pushes only the dirty values
 * into the views. User edits go back the other way through the four InverseBindingListeners, which
 * write the EditText text into the matching field. The static inflate and bind methods are the
 * entry points, and bind accepts only a root view carrying this layout's tag.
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
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.ui.activities.user.ResetPwdActivity;
import com.gardania.mymj.ui.component.CountDownTextView;

public class ActivityResetPwdBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 5 to 7 for views that have no expressions but are still
     * exposed as public fields; mapBindings uses it to place them in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final CountDownTextView countDownView;
    /**
     * Bit layout: 1 code, 2 password2, 4 phone, 8 password, 16 the handler itself, 32 a full
     * rebind that also attaches the text watchers. Guarded by synchronized (this) because field
     * listeners may set bits while executeBindings reads and clears them.
     */
    private long mDirtyFlags;
    /**
     * May be null; every use checks it, and the views then get null text.
     */
    private ResetPwdActivity.DataHandler mData;
    private final LinearLayout mboundView0;
    private final EditText mboundView1;
    /**
     * Each listener runs on every text change of its EditText, copying the text into one field of
     * the current handler, or doing nothing when the handler or the field is null.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged;
    private final EditText mboundView2;
    private InverseBindingListener mboundView2androidTextAttrChanged;
    private final EditText mboundView3;
    private InverseBindingListener mboundView3androidTextAttrChanged;
    private final EditText mboundView4;
    private InverseBindingListener mboundView4androidTextAttrChanged;
    public final TextView tvCode;
    public final TextView tvPositive;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCode, 5);
        sViewsWithIds.put(R.id.countDownView, 6);
        sViewsWithIds.put(R.id.tvPositive, 7);
    }

    public ActivityResetPwdBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots this binding can listen to, matching the slot
        // ids 0 to 3 used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        this.mboundView1androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityResetPwdBinding.this.mboundView1);
                ResetPwdActivity.DataHandler data = ActivityResetPwdBinding.this.mData;
                boolean dataNotNull = data != null;
                if (dataNotNull) {
                    // The handler is read again on each change rather than captured, so a handler
                    // swapped in by setData receives later edits without new listeners.
                    ObservableField<String> dataPhone = data.phone;
                    boolean dataPhoneNotNull = dataPhone != null;
                    if (dataPhoneNotNull) {
                        dataPhone.set(callbackArg_0);
                    }
                }
            }
        };
        this.mboundView2androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityResetPwdBinding.this.mboundView2);
                ResetPwdActivity.DataHandler data = ActivityResetPwdBinding.this.mData;
                boolean dataNotNull = data != null;
                if (dataNotNull) {
                    ObservableField<String> dataCode = data.code;
                    boolean dataCodeNotNull = dataCode != null;
                    if (dataCodeNotNull) {
                        dataCode.set(callbackArg_0);
                    }
                }
            }
        };
        this.mboundView3androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityResetPwdBinding.this.mboundView3);
                ResetPwdActivity.DataHandler data = ActivityResetPwdBinding.this.mData;
                boolean dataNotNull = data != null;
                if (dataNotNull) {
                    ObservableField<String> dataPassword = data.password;
                    boolean dataPasswordNotNull = dataPassword != null;
                    if (dataPasswordNotNull) {
                        dataPassword.set(callbackArg_0);
                    }
                }
            }
        };
        this.mboundView4androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityResetPwdBinding.this.mboundView4);
                ResetPwdActivity.DataHandler data = ActivityResetPwdBinding.this.mData;
                boolean dataNotNull = data != null;
                if (dataNotNull) {
                    ObservableField<String> dataPassword2 = data.password2;
                    boolean dataPassword2NotNull = dataPassword2 != null;
                    if (dataPassword2NotNull) {
                        dataPassword2.set(callbackArg_0);
                    }
                }
            }
        };
        // All bits set while the fields are assigned, so the object counts as pending from the
        // start; invalidateAll below then narrows this to the full-rebind bit.
        this.mDirtyFlags = -1;
        // The layout has 8 bound views: slot 0 is the root, slots 1 to 4 are the EditTexts with
        // expressions, and slots 5 to 7 come from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.countDownView = (CountDownTextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCode = (TextView) bindings[5];
        this.tvPositive = (TextView) bindings[7];
        setRootTag(root);
        // Schedules the first executeBindings, which attaches the text watchers and fills every
        // EditText.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 32 is set, but every mask in executeBindings includes 32, so all four
            // fields are still read and registered.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding has no included child bindings, so its own flags are the only pending
            // state.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 6 is the library's id for the "data" variable, the same id that setData passes to
            // notifyPropertyChanged; any other id is reported as not handled by returning false.
            case 6:
                setData((ResetPwdActivity.DataHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(ResetPwdActivity.DataHandler Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 16 is in all four field masks, so a new handler makes the next pass re-read,
            // re-register and redisplay every field.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public ResetPwdActivity.DataHandler getData() {
        return this.mData;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 code, 1 password2, 2 phone, 3
     * password. A true return asks the library to schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataCode((ObservableField) object, fieldId);
            case 1:
                return onChangeDataPassword2((ObservableField) object, fieldId);
            case 2:
                return onChangeDataPhone((ObservableField) object, fieldId);
            case 3:
                return onChangeDataPassword((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDataCode(ObservableField<String> DataCode, int fieldId) {
        switch (fieldId) {
            // fieldId 0 signals a change of the whole field, which is what ObservableField.set
            // sends; any other id is ignored and no rebind follows.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeDataPassword2(ObservableField<String> DataPassword2, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeDataPhone(ObservableField<String> DataPhone, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeDataPassword(ObservableField<String> DataPassword, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        ObservableField<String> dataCode;
        ObservableField<String> dataPassword2;
        ObservableField<String> dataPhone;
        ObservableField<String> dataPassword;
        long dirtyFlags;
        String dataCodeGet = null;
        String dataPassword2Get = null;
        String dataPhoneGet = null;
        String dataPasswordGet = null;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ResetPwdActivity.DataHandler data = this.mData;
        if ((63 & dirtyFlags) != 0) {
            // Each mask is the field's own bit plus 16 and 32. Example: after the user edits the
            // password, dirtyFlags is 8, so 56 & 8 is nonzero and only the password block and its
            // setText run.
            if ((49 & dirtyFlags) != 0) {
                if (data != null) {
                    dataCode = data.code;
                } else {
                    dataCode = null;
                }
                // Moves the listener in slot 0 from whatever field it watched before to the
                // current one, or drops it when dataCode is null, so a replaced handler's old
                // fields stop causing rebinds.
                updateRegistration(0, dataCode);
                if (dataCode != null) {
                    dataCodeGet = dataCode.get();
                }
            }
            if ((50 & dirtyFlags) != 0) {
                if (data != null) {
                    dataPassword2 = data.password2;
                } else {
                    dataPassword2 = null;
                }
                updateRegistration(1, dataPassword2);
                if (dataPassword2 != null) {
                    dataPassword2Get = dataPassword2.get();
                }
            }
            if ((52 & dirtyFlags) != 0) {
                if (data != null) {
                    dataPhone = data.phone;
                } else {
                    dataPhone = null;
                }
                updateRegistration(2, dataPhone);
                if (dataPhone != null) {
                    dataPhoneGet = dataPhone.get();
                }
            }
            if ((56 & dirtyFlags) != 0) {
                if (data != null) {
                    dataPassword = data.password;
                } else {
                    dataPassword = null;
                }
                updateRegistration(3, dataPassword);
                if (dataPassword != null) {
                    dataPasswordGet = dataPassword.get();
                }
            }
        }
        // Runs when the phone value may have changed. Because TextViewBindingAdapter.setText skips
        // text equal to what is shown, the echo of a user's own typing does not reset the
        // EditText.
        if ((52 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataPhoneGet);
        }
        // Bit 32 is set only by invalidateAll, so the watchers are attached on the first pass and
        // on full rebinds, not on every field change.
        if ((32 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, this.mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, this.mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, this.mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, this.mboundView4androidTextAttrChanged);
        }
        if ((49 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataCodeGet);
        }
        if ((56 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataPasswordGet);
        }
        if ((50 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, dataPassword2Get);
        }
    }

    public static ActivityResetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which creates this binding for the inflated view.
     */
    public static ActivityResetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityResetPwdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_reset_pwd, root, attachToRoot, bindingComponent);
    }

    public static ActivityResetPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetPwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout params that a parent would supply are not
        // applied.
        return bind(inflater.inflate(R.layout.activity_reset_pwd, null, false), bindingComponent);
    }

    public static ActivityResetPwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view would give the wrong view
        // structure, so it is rejected with an exception instead of being bound.
        if ("layout/activity_reset_pwd_0".equals(view.getTag())) {
            return new ActivityResetPwdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
