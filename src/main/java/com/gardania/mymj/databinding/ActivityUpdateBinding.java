/*
 * Keeps the nickname EditText of the activity_update layout and the str field of a
 * StringDataHandler in step in both directions. Setting the handler, or a change in its str field,
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits, re-registers the observer on str and copies its value into etNickname. Typing in
 * etNickname runs etNicknameTextWatcher, which writes the text back into str. Instances come from
 * the inflate and bind factories, which accept only a root view carrying the expected layout tag.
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
import com.gardania.mymj.viewmodel.StringDataHandler;

public class ActivityUpdateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView btnChange;
    public final EditText etNickname;
    private InverseBindingListener etNicknameTextWatcher;
    /**
     * Bits: 1 means str changed, 2 means a new handler was set, and 4 means everything must be
     * rebound. Zero means nothing is pending.
     */
    private long mDirtyFlags;
    private StringDataHandler mDataHandler;
    private final LinearLayout mRootLayout;

    public ActivityUpdateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Runs when the user edits etNickname. The write is skipped when there is no handler or
        // its str field is null, so edits made before setDataHandler stay only in the view.
        this.etNicknameTextWatcher = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityUpdateBinding.this.etNickname);
                StringDataHandler dataHandler = ActivityUpdateBinding.this.mDataHandler;
                boolean javaLangObjectNull = false;
                if (dataHandler != null) {
                    javaLangObjectNull = true;
                }
                if (javaLangObjectNull) {
                    ObservableField<String> dataHandlerStr = dataHandler.str;
                    boolean dataHandlerStrJavaLangObjectNull = false;
                    if (dataHandlerStr != null) {
                        dataHandlerStrJavaLangObjectNull = true;
                    }
                    if (dataHandlerStrJavaLangObjectNull) {
                        dataHandlerStr.set(callbackArg_0);
                    }
                }
            }
        };
        this.mDirtyFlags = -1;
        // There are three slots: index 0 is the root layout, 1 the nickname field, and 2 the view
        // registered under R.id.btnChange in the static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnChange = (TextView) bindings[2];
        this.etNickname = (EditText) bindings[1];
        this.etNickname.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // The -1 set above is replaced by 4, so the first executeBindings both fills the text and
        // installs the text watcher.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnChange, 2);
    }

    /**
     * Setting only bit 4 is enough, because both masks tested in executeBindings (7 and 4) include
     * it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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

    public boolean setVariable(int variableId, Object variable) {
        // 7 is the id used for the handler variable. Any other id is refused with false, so the
        // caller knows it was not applied.
        if (7 != variableId) {
            return false;
        }
        setDataHandler((StringDataHandler) variable);
        return true;
    }

    public void setDataHandler(StringDataHandler DataHandler) {
        this.mDataHandler = DataHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public StringDataHandler getDataHandler() {
        return this.mDataHandler;
    }

    /**
     * Local field 0 is the str field registered in executeBindings. Field id 0 is the whole-value
     * change, which marks bit 1.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeDataHandlerStr((ObservableField) object, fieldId);
    }

    private boolean onChangeDataHandlerStr(ObservableField<String> DataHandlerstr, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }


    /**
     * Example: after setDataHandler the flags are 2. Since 2 & 7 is non-zero, str is read,
     * re-observed and shown; since 2 & 4 is zero, the watcher is not installed again. A null
     * handler or a null str sets the text to null.
     */
    protected void executeBindings() {
        long dirtyFlags;
        String dataHandlerStrGet = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StringDataHandler dataHandler = this.mDataHandler;
        ObservableField<String> dataHandlerStr = null;
        if ((dirtyFlags & 7) != 0) {
            if (dataHandler != null) {
                dataHandlerStr = dataHandler.str;
            }
            // Registering on every pass moves the observer from an old handler's str to the
            // current one, or drops it when str is null.
            updateRegistration(0, dataHandlerStr);
            dataHandlerStrGet = dataHandlerStr != null ? dataHandlerStr.get() : null;
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.etNickname, dataHandlerStrGet);
        }
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etNickname, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etNicknameTextWatcher);
        }
    }

    public static ActivityUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ActivityUpdateBinding) DataBindingUtil.inflate(inflater, R.layout.activity_update, root, attachToRoot, component);
    }

    public static ActivityUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and goes through bind, so the tag check still applies.
     */
    public static ActivityUpdateBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.activity_update, null, false), component);
    }

    public static ActivityUpdateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdateBinding bind(View view, DataBindingComponent component) {
        // A view whose tag does not match is rejected with a RuntimeException that shows the tag
        // found.
        if ("layout/activity_update_0".equals(view.getTag())) {
            return new ActivityUpdateBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
