/*
 * Binds the activity_update_password layout to an UpdatePasswordActivity DataHandler and
 * ClickHandler. Three EditTexts mirror the handler's oldPassword, newPassword and confirmPassword
 * fields in both directions. Each field change or new handler sets a bit in mDirtyFlags, and
 * executeBindings takes and clears the bits, then copies only the affected values into the views.
 * Three InverseBindingListeners copy typed text back into the fields. The ClickHandler reaches the
 * submit button through one reused OnClickListenerImpl, and the inflate and bind factories reject
 * a root view without the expected layout tag.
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
import com.gardania.mymj.ui.activities.user.update.UpdatePasswordActivity;

public class ActivityUpdatePasswordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private UpdatePasswordActivity.ClickHandler mClickHandler;
    private OnClickListenerImpl mClickListener;
    private UpdatePasswordActivity.DataHandler mDataHandler;
    private InverseBindingListener mNewPasswordEditandroidTextAttrChanged;
    private final EditText mConfirmPasswordEdit;
    private InverseBindingListener mConfirmPasswordEditandroidTextAttrChanged;
    /**
     * Bits: 1 means confirmPassword changed, 2 oldPassword changed and 4 newPassword changed. 8
     * means a new click handler, 16 a new data handler, and 32 means rebind everything.
     */
    private long mDirtyFlags;
    private final RelativeLayout mNewPasswordLayout;
    private final EditText mNewPasswordEdit;
    private InverseBindingListener mOldPasswordEditandroidTextAttrChanged;
    private final LinearLayout mRootLayout;

    private final TextView mSubmitButton;
    private final RelativeLayout mOldPasswordLayout;
    private final EditText mOldPasswordEdit;

    public final TextView tvNewPwd;
    public final TextView tvOldPassword;

    public ActivityUpdatePasswordBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 matches the three observer slots, 0 to 2, used for the password fields.
        super(bindingComponent, root, 3);
        // Copies the old-password text into dataHandler.oldPassword. Nothing is written while the
        // handler or that field is null, so typing done before setDataHandler stays only in the
        // view. The two listeners below do the same for newPassword and confirmPassword.
        this.mOldPasswordEditandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityUpdatePasswordBinding.this.mOldPasswordEdit);
                UpdatePasswordActivity.DataHandler dataHandler = ActivityUpdatePasswordBinding.this.mDataHandler;
                boolean javaLangObjectNull = false;
                if (dataHandler != null) {
                    javaLangObjectNull = true;
                }
                if (javaLangObjectNull) {
                    ObservableField<String> dataHandlerOldPassword = dataHandler.oldPassword;
                    boolean dataHandlerOldPasswordJavaLangObjectNull = false;
                    if (dataHandlerOldPassword != null) {
                        dataHandlerOldPasswordJavaLangObjectNull = true;
                    }
                    if (dataHandlerOldPasswordJavaLangObjectNull) {
                        dataHandlerOldPassword.set(callbackArg_0);
                    }
                }
            }
        };
        this.mNewPasswordEditandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityUpdatePasswordBinding.this.mNewPasswordEdit);
                UpdatePasswordActivity.DataHandler dataHandler = ActivityUpdatePasswordBinding.this.mDataHandler;
                boolean javaLangObjectNull = false;
                if (dataHandler != null) {
                    javaLangObjectNull = true;
                }
                if (javaLangObjectNull) {
                    ObservableField<String> dataHandlerNewPassword = dataHandler.newPassword;
                    boolean dataHandlerNewPasswordJavaLangObjectNull = false;
                    if (dataHandlerNewPassword != null) {
                        dataHandlerNewPasswordJavaLangObjectNull = true;
                    }
                    if (dataHandlerNewPasswordJavaLangObjectNull) {
                        dataHandlerNewPassword.set(callbackArg_0);
                    }
                }
            }
        };
        this.mConfirmPasswordEditandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityUpdatePasswordBinding.this.mConfirmPasswordEdit);
                UpdatePasswordActivity.DataHandler dataHandler = ActivityUpdatePasswordBinding.this.mDataHandler;
                boolean javaLangObjectNull = false;
                if (dataHandler != null) {
                    javaLangObjectNull = true;
                }
                if (javaLangObjectNull) {
                    ObservableField<String> dataHandlerConfirmPassword = dataHandler.confirmPassword;
                    boolean dataHandlerConfirmPasswordJavaLangObjectNull = false;
                    if (dataHandlerConfirmPassword != null) {
                        dataHandlerConfirmPasswordJavaLangObjectNull = true;
                    }
                    if (dataHandlerConfirmPasswordJavaLangObjectNull) {
                        dataHandlerConfirmPassword.set(callbackArg_0);
                    }
                }
            }
        };
        this.mDirtyFlags = -1;
        // There are nine slots. Indexes 0 to 6 are the root, the two password rows, the three
        // EditTexts and the submit button; 7 and 8 come from the ids put in the static block. Only
        // the first seven have their tags cleared.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mOldPasswordLayout = (RelativeLayout) bindings[1];
        this.mOldPasswordLayout.setTag(null);
        this.mOldPasswordEdit = (EditText) bindings[2];
        this.mOldPasswordEdit.setTag(null);
        this.mNewPasswordLayout = (RelativeLayout) bindings[3];
        this.mNewPasswordLayout.setTag(null);
        this.mNewPasswordEdit = (EditText) bindings[4];
        this.mNewPasswordEdit.setTag(null);
        this.mConfirmPasswordEdit = (EditText) bindings[5];
        this.mConfirmPasswordEdit.setTag(null);
        this.mSubmitButton = (TextView) bindings[6];
        this.mSubmitButton.setTag(null);
        this.tvNewPwd = (TextView) bindings[8];
        this.tvOldPassword = (TextView) bindings[7];
        setRootTag(root);
        // Replaces the -1 above with 32, so the first pass sets all texts, the click listener and
        // the text watchers.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOldPassword, 7);
        sViewsWithIds.put(R.id.tvNewPwd, 8);
    }

    /**
     * Bit 32 alone is enough, because every mask in executeBindings (40, 49, 50, 52, 55 and 32)
     * contains it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = true;
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
            return pending;
        }
    }

    /**
     * Id 4 selects the click handler and 7 the data handler; other ids return false. A value of
     * the wrong type throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setClickHandler((UpdatePasswordActivity.ClickHandler) variable);
        } else if (7 == variableId) {
            setDataHandler((UpdatePasswordActivity.DataHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Sets bit 8, which only the click mask 40 covers, so the text fields are not refreshed.
     */
    public void setClickHandler(UpdatePasswordActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public UpdatePasswordActivity.ClickHandler getClickHandler() {
        return this.mClickHandler;
    }

    /**
     * Sets bit 16, which masks 49, 50 and 52 all contain. All three fields are therefore
     * re-observed and their texts rewritten, while the click listener is untouched.
     */
    public void setDataHandler(UpdatePasswordActivity.DataHandler DataHandler) {
        this.mDataHandler = DataHandler;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public UpdatePasswordActivity.DataHandler getDataHandler() {
        return this.mDataHandler;
    }

    /**
     * The slots follow the updateRegistration calls: 0 is confirmPassword, 1 oldPassword and 2
     * newPassword. Each helper marks its bit and returns true only for field id 0, the whole-value
     * change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataHandlerConfirmPassword((ObservableField) object, fieldId);
            case 1:
                return onChangeDataHandlerOldPassword((ObservableField) object, fieldId);
            case 2:
                return onChangeDataHandlerNewPassword((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDataHandlerConfirmPassword(ObservableField<String> DataHandlerconfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeDataHandlerOldPassword(ObservableField<String> DataHandleroldPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeDataHandlerNewPassword(ObservableField<String> DataHandlernewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String dataHandlerConfirmPasswordGet = null;
        String dataHandlerOldPasswordGet = null;
        String dataHandlerNewPasswordGet = null;
        OnClickListenerImpl clickListener = null;
        ObservableField<String> dataHandlerOldPassword = null;
        // The flags are read and zeroed together under the lock, so a change arriving during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UpdatePasswordActivity.ClickHandler clickHandler = this.mClickHandler;
        UpdatePasswordActivity.DataHandler dataHandler = this.mDataHandler;
        ObservableField<String> dataHandlerConfirmPassword = null;
        // When the handler is null, clickListener stays null and the button's listener is cleared
        // below. Otherwise the single OnClickListenerImpl is created on first use and pointed at
        // the current handler.
        if ((dirtyFlags & 40) != 0 && clickHandler != null) {
            OnClickListenerImpl impl = this.mClickListener;
            if (impl == null) {
                impl = new OnClickListenerImpl();
                this.mClickListener = impl;
            }
            clickListener = impl.setValue(clickHandler);
        }
        // Example: an oldPassword change gives flags 2. 2 & 55 enters the block, 2 & 49 and 2 & 52
        // are zero, and 2 & 50 is 2, so only the old-password text is read and set. No watcher or
        // click work is done.
        if ((dirtyFlags & 55) != 0) {
            if ((dirtyFlags & 49) != 0) {
                if (dataHandler != null) {
                    dataHandlerConfirmPassword = dataHandler.confirmPassword;
                }
                // Registering on every pass moves the observer from a previous handler's field to
                // the current one, or drops it when the field is null.
                updateRegistration(0, dataHandlerConfirmPassword);
                dataHandlerConfirmPasswordGet = dataHandlerConfirmPassword != null ? dataHandlerConfirmPassword.get() : null;
            }
            if ((dirtyFlags & 50) != 0) {
                if (dataHandler != null) {
                    dataHandlerOldPassword = dataHandler.oldPassword;
                }
                updateRegistration(1, dataHandlerOldPassword);
                dataHandlerOldPasswordGet = dataHandlerOldPassword != null ? dataHandlerOldPassword.get() : null;
            }
            if ((dirtyFlags & 52) != 0) {
                ObservableField<String> dataHandlerNewPassword = dataHandler != null ? dataHandler.newPassword : null;
                updateRegistration(2, dataHandlerNewPassword);
                if (dataHandlerNewPassword != null) {
                    dataHandlerNewPasswordGet = dataHandlerNewPassword.get();
                }
            }
        }
        // Each setText uses the same mask as its read above, so a view is never overwritten with a
        // null that comes only from a skipped read.
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.mOldPasswordEdit, dataHandlerOldPasswordGet);
        }
        // The watchers are attached only on a full rebind, after construction or invalidateAll,
        // not on each handler change.
        if ((dirtyFlags & 32) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mOldPasswordEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mOldPasswordEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mNewPasswordEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mNewPasswordEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mConfirmPasswordEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mConfirmPasswordEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 52) != 0) {
            TextViewBindingAdapter.setText(this.mNewPasswordEdit, dataHandlerNewPasswordGet);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.mConfirmPasswordEdit, dataHandlerConfirmPasswordGet);
        }
        // Passes null when there is no click handler, which removes any earlier listener.
        if ((dirtyFlags & 40) != 0) {
            this.mSubmitButton.setOnClickListener(clickListener);
        }
    }

    public static ActivityUpdatePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdatePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ActivityUpdatePasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_update_password, root, attachToRoot, component);
    }

    public static ActivityUpdatePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and routes through bind, so the tag check still runs.
     */
    public static ActivityUpdatePasswordBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.activity_update_password, null, false), component);
    }

    public static ActivityUpdatePasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged layout/activity_update_password_0 is accepted. Anything else throws a
     * RuntimeException naming the tag.
     */
    public static ActivityUpdatePasswordBinding bind(View view, DataBindingComponent component) {
        if ("layout/activity_update_password_0".equals(view.getTag())) {
            return new ActivityUpdatePasswordBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Kept in mClickListener and re-pointed by setValue, so the button keeps one listener object
     * across handler changes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private UpdatePasswordActivity.ClickHandler value;

        /**
         * Returns itself for a non-null handler and null otherwise, so the caller can pass the
         * result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(UpdatePasswordActivity.ClickHandler value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        /**
         * Forwards the clicked view to the handler's onClickChange.
         */
        public void onClick(View arg0) {
            this.value.onClickChange(arg0);
        }
    }
}
