/*
 * Two-way binds the login form. Two EditTexts track the username and password ObservableFields of
 * a LoginActivity.DataHandler, and a TextView forwards clicks to the handler's onClickLogin.
 * setData, setClickHandler and field changes each OR their own bit into mDirtyFlags and request a
 * rebind. executeBindings then swaps the flags for zero and re-reads only what those bits cover.
 * Edits typed into the EditTexts flow back through the two InverseBindingListeners into the
 * current data fields. Observer registration for each field is renewed on every pass that re-reads
 * it, so replacing the data object moves the observers onto the new fields.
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
import com.gardania.mymj.ui.activities.user.LoginActivity;

public class ActivityLoginBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only tvReset is looked up by id, in slot 4. Slots 1 to 3 are the bound EditTexts and
     * TextView, which are located through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvReset, 4);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Holds the username text; the inverse listener reads from it and executeBindings writes into
     * it.
     */
    private final EditText mboundView1;
    private final EditText mboundView2;
    private final TextView mboundView3;
    public final TextView tvReset;
    // variables
    private LoginActivity.DataHandler mData;
    /**
     * Set through setClickHandler. executeBindings wraps it in the reusable OnClickListenerImpl
     * for mboundView3.
     */
    private LoginActivity.ClickHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickLoginAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the username EditText's text changes, and copies the new string into
        // data.username.
        @Override
        public void onChange() {
            // Inverse of data.username.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // Reads the current data object at the moment of the edit, so the text goes to
            // whichever data object was last set.
            LoginActivity.DataHandler data = mData;
            // If there is no data object or no username field, the edit is dropped silently and
            // the view keeps text that nothing stores.
            if (data != null) {
                ObservableField<String> dataUsername = data.username;
                if (dataUsername != null) {
                    // Setting the field notifies its observer, which calls onChangeDataUsername,
                    // sets bit 0x1 and schedules a username rebind.
                    dataUsername.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same as the username listener, but copies the password EditText into data.password.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.password.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // The same null rules as for the username apply: the edit is stored only when both
            // data and data.password exist.
            LoginActivity.DataHandler data = mData;
            if (data != null) {
                ObservableField<String> dataPassword = data.password;
                if (dataPassword != null) {
                    dataPassword.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots; updateRegistration below uses slot 0 for
        // username and slot 1 for password.
        super(bindingComponent, root, 2);
        // Five slots: the root LinearLayout in 0, the tagged views in 1 to 3, and tvReset in 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvReset = (TextView) bindings[4];
        setRootTag(root);
        // Sets the full-invalidation bit 0x10 so that the first pass installs the text watchers
        // and binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is bit 4, the full invalidation. Every mask in executeBindings includes it, so
            // all branches run.
            mDirtyFlags = 0x10L;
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
        // The ids 4 and 6 are the same ones the setters pass to notifyPropertyChanged. A value of
        // the wrong type throws ClassCastException, and any other id returns false.
        switch (variableId) {
            case 4:
                setClickHandler((LoginActivity.ClickHandler) variable);
                return true;
            case 6:
                setData((LoginActivity.DataHandler) variable);
                return true;
        }
        return false;
    }

    public void setData(LoginActivity.DataHandler Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x4 marks data as changed. That bit falls inside both the 0x15 and 0x16 masks, so
            // both text fields are re-read.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 6 changed; the view update itself waits
        // for the scheduled rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public LoginActivity.DataHandler getData() {
        return mData;
    }

    public void setClickHandler(LoginActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // 0x8 lies only in the 0x18 mask, so a new click handler rebuilds the listener and
            // leaves the text fields alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public LoginActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: slot 0 is username and slot 1 is password, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeDataUsername((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDataPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataUsername(ObservableField<String> DataUsername, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change that ObservableField.set reports; any other id
            // is ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDataPassword(ObservableField<String> DataPassword, int fieldId) {
        switch (fieldId) {
            // Marks only the password bit 0x2, so the next pass refreshes mboundView2 alone.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
            // The local snapshot decides this pass. Bits set by a change during the pass stay in
            // mDirtyFlags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginActivity.DataHandler data = mData;
        LoginActivity.ClickHandler clickHandler = mClickHandler;
        ObservableField<String> dataUsername = null;
        ObservableField<String> dataPassword = null;
        String dataUsernameGet = null;
        String dataPasswordGet = null;
        View.OnClickListener clickHandlerOnClickLoginAndroidViewViewOnClickListener = null;

        // 0x17 joins username, password, data and full invalidation. The click-handler bit 0x8 is
        // left out, so a handler-only change skips reading the fields.
        if ((dirtyFlags & 0x17L) != 0) {
            // Example: after setData the flags are 0x4. Both 0x4 AND 0x15 and 0x4 AND 0x16 are
            // non-zero, so both fields are read. 0x4 AND 0x18 is zero, so the click listener is
            // left as it is.
            if ((dirtyFlags & 0x15L) != 0) {
                if (data != null) {
                    // read data.username
                    dataUsername = data.username;
                }
                // Re-registers slot 0 on the current username field, or on null when there is no
                // data, so updates from a replaced field stop reaching this binding.
                updateRegistration(0, dataUsername);
                if (dataUsername != null) {
                    // read data.username.get()
                    dataUsernameGet = dataUsername.get();
                }
            }
            // 0x16 covers password, data and full invalidation; a username-only change (0x1) skips
            // this block.
            if ((dirtyFlags & 0x16L) != 0) {
                if (data != null) {
                    // read data.password
                    dataPassword = data.password;
                }
                // Slot 1 follows the current password field in the same way as slot 0 follows
                // username.
                updateRegistration(1, dataPassword);
                if (dataPassword != null) {
                    // read data.password.get()
                    dataPasswordGet = dataPassword.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // If no click handler is set, the listener variable stays null and mboundView3's click
            // listener is cleared below.
            if (clickHandler != null) {
                // read clickHandler::onClickLogin
                clickHandlerOnClickLoginAndroidViewViewOnClickListener = (((mClickHandlerOnClickLoginAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickLoginAndroidViewViewOnClickListener).setValue(clickHandler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // A null field or a null value passes null text to the adapter.
            TextViewBindingAdapter.setText(this.mboundView1, dataUsernameGet);
        }
        // Only a full invalidation (0x10) attaches the text watchers, so each attachment of them
        // happens through invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataPasswordGet);
        }
        // Runs for a handler change or a full invalidation. The same OnClickListenerImpl instance
        // is reused and pointed at the newest handler.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView3.setOnClickListener(clickHandlerOnClickLoginAndroidViewViewOnClickListener);
        }
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or null tag means the view is not an activity_login root, so a
        // RuntimeException is thrown instead of a miscast binding.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data.username
        flag 1 (0x2L): data.password
        flag 2 (0x4L): data
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Holds the handler that clicks are forwarded to. setValue replaces it on each pass that
         * rebuilds the listener.
         */
        private LoginActivity.ClickHandler value;

        public OnClickListenerImpl setValue(LoginActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller ends up setting no listener instead
            // of one that would call a null handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here, because this instance is only attached after setValue
            // received a non-null handler.
            this.value.onClickLogin(arg0);
        }
    }
}
