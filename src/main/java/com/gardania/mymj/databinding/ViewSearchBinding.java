/*
 * Binds a search-bar layout to a StringDataHandler in both directions. The handler's observable
 * str field is copied into the EditText, and each edit made in the EditText is written back to
 * str. setData, a change to str and invalidateAll each set their own bit in mDirtyFlags (2, 1 and
 * 4), and executeBindings reads those bits to decide what to refresh. str is observed through
 * registration slot 0, which feeds onFieldChange and onChangeDataStr, while the text watcher that
 * drives the reverse direction is attached only on a full refresh.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.viewmodel.StringDataHandler;

public class ViewSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivBacak;
    public final TextView tvSearch;
    private StringDataHandler mData;
    /**
     * Bits: 1 means str reported a change, 2 means mData was replaced, and 4 means a full refresh.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    private final EditText mboundView1;
    /**
     * Reverse binding that copies the EditText's current text into mData.str and does nothing when
     * mData or its str is null.
     */
    private InverseBindingListener mboundView1TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            StringDataHandler Data = mData;

            if (Data != null) {
                ObservableField<String> dataStr = Data.str;

                if (dataStr != null) {
                    // Setting str notifies the registered listener, which sets bit 1 and schedules
                    // a rebind that writes the same text back; TextViewBindingAdapter.setText
                    // leaves the view untouched when the text is unchanged, so this does not loop.
                    dataStr.set(callbackArg_0);
                }
            }
        }
    };

    public ViewSearchBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observation slot, used for the str field.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Four slots: the root, the EditText, ivBacak and tvSearch; the last two are found by id
        // through sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivBacak = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSearch = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 both refreshes the text and re-attaches the text watcher.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 6:
                setData((StringDataHandler) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 2 and schedules a rebind; listening to the new handler's str happens later in
     * executeBindings, not here.
     */
    public void setData(StringDataHandler Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    public StringDataHandler getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean returnVal = false;
        // Slot 0 is the str field registered in executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0:
                returnVal = this.onChangeDataStr((ObservableField<String>) object, fieldId);
                return returnVal;
            default:
                return returnVal;
        }
    }

    private boolean onChangeDataStr(ObservableField<String> DataStr, int fieldId) {
        boolean result = false;
        switch (fieldId) {
            // Field id 0 is what ObservableField.set reports, so a new value sets bit 1; returning
            // true makes the base class request a rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return result;
        }
    }

    protected void executeBindings() {
        String dataStrGet = null;
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableField<String> dataStr = null;
        StringDataHandler Data = this.mData;
        // Any of the three bits re-reads str, because a new handler, a new str value or a full
        // refresh can each change the text.
        if ((dirtyFlags & 7L) != 0L) {
            if (Data != null) {
                dataStr = Data.str;
            }
            // Moves the listener to the current str, or removes it when there is none, so later
            // changes to an old handler's field no longer reach this binding.
            this.updateRegistration(0, dataStr);
            if (dataStr != null) {
                // With no handler or no str the text stays null, and the EditText is cleared.
                dataStrGet = dataStr.get();
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, dataStrGet);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // Attached only on a full refresh, as at construction, so ordinary text changes do not
            // add the watcher again.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1TextAttrChanged);
        }
    }

    public static ViewSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewSearchBinding) DataBindingUtil.inflate(inflater, R.layout.view_search, root, attachToRoot, bindingComponent);
    }

    public static ViewSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_search, null, false), bindingComponent);
    }

    public static ViewSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's marker string, throwing RuntimeException
        // with the tag it found.
        if (!"layout/view_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ViewSearchBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBacak, 2);
        sViewsWithIds.put(R.id.tvSearch, 3);
    }
}
