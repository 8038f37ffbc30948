/*
 * Binds a complaint footer layout to a `StringDataHandler`, keeping its edit text and the
 * handler's `str` field in step in both directions. The setter and observable callbacks only raise
 * bits in `mDirtyFlags` and request a rebind. `executeBindings` later takes a snapshot of those
 * bits and pushes `data.str` into the edit text. `boundView1AttrChanged` carries edits back into
 * `data.str`. Instances come from the static `inflate` and `bind` methods, which check the root
 * view's layout tag before building the binding.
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
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.viewmodel.StringDataHandler;

public class ViewFooterComplaintBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the grid and the button, which have no binding expressions, to slots 2 and 3
     * of the array built by `mapBindings`; slots 0 and 1 are found through their binding tags
     * instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gvImage, 2);
        sViewsWithIds.put(R.id.tvBtn, 3);
    }

    public final GridView gvImage;
    private final LinearLayout boundView0;
    private final EditText boundView1;
    public final TextView tvBtn;
    /**
     * May be null; every read of it checks for null before reaching `str`.
     */
    private StringDataHandler mData;

    // Two-way binding: pushes edited text back into data.str
    private InverseBindingListener boundView1AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each text change once `executeBindings` has registered it as the edit
            // text's watcher, and reads the current text as a String.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(boundView1);
            // localize variables for thread safety

            com.gardania.mymj.viewmodel.StringDataHandler data = mData;


            boolean dataJavaLangObjectNull = false;

            // With no handler bound, or no `str` field in it, the typed text is simply not stored.
            dataJavaLangObjectNull = (data) != (null);


            if (dataJavaLangObjectNull) {

                ObservableField<String> dataStr = data.str;

                boolean dataStrJavaLangObjectNull = false;

                dataStrJavaLangObjectNull = (dataStr) != (null);


                if (dataStrJavaLangObjectNull) {

                    // Setting the field notifies this binding through `onFieldChange`, which
                    // raises bit 0x1 and schedules a rebind that writes the same text back.
                    dataStr.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * All bits set until the constructor's `invalidateAll` replaces them with 0x4.
     */
    private long mDirtyFlags = -1;

    public ViewFooterComplaintBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable-field slot, local id 0, which later watches `data.str`.
        super(bindingComponent, root, 1);
        // The 4 is the number of views in the layout, so `bindings` holds the root, the edit text,
        // the grid and the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.gvImage = (GridView) bindings[2];
        this.boundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags, which were only needed to locate the views.
        this.boundView0.setTag(null);
        this.boundView1 = (EditText) bindings[1];
        this.boundView1.setTag(null);
        this.tvBtn = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; in `executeBindings` it both forces the text update and
            // is the only bit that attaches the text watcher.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            return mDirtyFlags != 0;

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // 6 is the same id that `setData` reports through `notifyPropertyChanged`; any other id
        // returns false to show that the variable does not belong to this layout.
        if (6 == variableId) {

            setData((com.gardania.mymj.viewmodel.StringDataHandler) variable);


            return true;

        }

        return false;
    }

    public void setData(StringDataHandler Data) {

        this.mData = Data;

        synchronized (this) {

            // Bit 0x2 marks a replaced handler, so the next pass re-reads `data.str` and moves the
            // registration to the new field.
            mDirtyFlags |= 0x2L;

        }

        notifyPropertyChanged(6);

        super.requestRebind();

    }

    public StringDataHandler getData() {

        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0:

                // Local id 0 is the `ObservableField` registered by `updateRegistration(0,
                // dataStr)` in `executeBindings`.
                return onChangeDataStr((ObservableField<String>) object, fieldId);

        }

        return false;
    }

    private boolean onChangeDataStr(ObservableField<String> DataStr, int fieldId) {

        switch (fieldId) {

            // Field id 0 is the change reported by `ObservableField.set`; other ids are ignored
            // and return false.
            case 0: {

                synchronized (this) {
                    mDirtyFlags |= 0x1L;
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

            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        ObservableField<String> dataStr = null;

        java.lang.String dataStrGet = null;

        com.gardania.mymj.viewmodel.StringDataHandler Data = mData;


        // Any of the three bits leads to a re-read. For example, `setData` gives 0x2, so 0x2 & 0x7
        // = 0x2, the text is refreshed, and the watcher is left alone.
        if (((dirtyFlags & 0x7L) != 0)) {

            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (Data) != (null);


            if (dataJavaLangObjectNull) {

                dataStr = Data.str;
            }

            // Runs even when `dataStr` is null, so the slot always tracks the current handler's
            // field rather than an old one.
            updateRegistration(0, dataStr);


            boolean dataStrJavaLangObjectNull = false;

            dataStrJavaLangObjectNull = (dataStr) != (null);


            if (dataStrJavaLangObjectNull) {

                dataStrGet = dataStr.get();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // A null `dataStrGet`, from a missing handler or field, is passed on as null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, dataStrGet);
        }
        // Only a full refresh reaches this branch, so the watcher is attached after construction
        // and not again on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.boundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, boundView1AttrChanged);
        }
    }

    public static ViewFooterComplaintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFooterComplaintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {

        return (ViewFooterComplaintBinding) DataBindingUtil.<ViewFooterComplaintBinding>inflate(inflater, R.layout.view_footer_complaint, root, attachToRoot, bindingComponent);

    }

    public static ViewFooterComplaintBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFooterComplaintBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {

        // Inflates with no parent, then runs the tag check in `bind`.
        return bind(inflater.inflate(R.layout.view_footer_complaint, null, false), bindingComponent);
    }

    public static ViewFooterComplaintBinding bind(View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFooterComplaintBinding bind(View view, DataBindingComponent bindingComponent) {

        // The root must carry this layout's tag; a view from any other layout fails here with a
        // RuntimeException that shows the tag it found.
        if (!"layout/view_footer_complaint_0".equals(view.getTag())) {


            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new ViewFooterComplaintBinding(bindingComponent, view);
    }
}
