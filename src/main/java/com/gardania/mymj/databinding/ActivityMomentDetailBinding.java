/*
 * Binds the moment-detail layout to two variables. The first is a
 * MomentDetailActivity.ClickHandler, whose onClickAddComment handles taps on the send text. The
 * second is a DataHandler, whose observable comment field is kept in two-way sync with the
 * EditText. The setters and the observed comment field each set their own dirty bit and request a
 * rebind; executeBindings takes and clears the bits under the instance lock and refreshes only the
 * views those bits affect. Edits in the EditText flow back into data.comment through an inverse
 * listener, and every static inflate and bind method reaches the constructor.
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
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.ui.activities.moments.MomentDetailActivity;

public class ActivityMomentDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final EditText etContent;
    public final FrameLayout flComment;
    public final ListView lvList;
    private final RelativeLayout mRootLayout;
    public final TextView tvSend;
    private MomentDetailActivity.ClickHandler mClickHandler;
    private OnClickListenerImpl mClickHandlerOnClickAddCommentListener;
    private MomentDetailActivity.DataHandler mData;
    private InverseBindingListener etContentTextChanged;
    /**
     * Bit 1 means the comment field changed, bit 2 the click handler, bit 4 the data and bit 8 a
     * full invalidation; executeBindings combines them into masks, for example 13 = 1|4|8 for the
     * comment text.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flComment, 3);
        sViewsWithIds.put(R.id.lvList, 4);
    }

    public ActivityMomentDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument reserves one observable-field slot, which is used as local field id 0
        // for data.comment.
        super(bindingComponent, root, 1);
        // Runs when the EditText text changes, once executeBindings has installed the watcher, and
        // copies the text back into data.comment; if either data or its comment is null, the edit
        // is not stored.
        this.etContentTextChanged = new InverseBindingListener() {
            public void onChange() {
                String dataCommentGet = TextViewBindingAdapter.getTextString(ActivityMomentDetailBinding.this.etContent);
                MomentDetailActivity.DataHandler data = ActivityMomentDetailBinding.this.mData;
                boolean dataJavaLangObjectNull = false;
                // Despite its name, this flag is true when data is non-null; the same holds for
                // the comment flag below.
                if (data != null) {
                    dataJavaLangObjectNull = true;
                }
                if (dataJavaLangObjectNull) {
                    boolean dataCommentJavaLangObjectNull = false;
                    ObservableField<String> dataComment = data.comment;
                    if (dataComment != null) {
                        dataCommentJavaLangObjectNull = true;
                    }
                    if (dataCommentJavaLangObjectNull) {
                        dataComment.set(dataCommentGet);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        // Five slots: 0 is the root, 1 the send text, 2 the comment EditText, and 3 and 4 the
        // comment frame and the list, both found by id.
        Object[] bindings = ActivityMomentDetailBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etContent = (EditText) bindings[2];
        this.etContent.setTag(null);
        this.flComment = (FrameLayout) bindings[3];
        this.lvList = (ListView) bindings[4];
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvSend = (TextView) bindings[1];
        this.tvSend.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Example: after the constructor the flags are 8; a later setData makes them 12, and
            // the pass refreshes the click listener (12 & 10), the comment text (12 & 13) and the
            // text watcher (12 & 8).
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Accepts id 4 for the click handler and id 6 for the data; any other id returns false and
     * changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                this.setClickHandler((MomentDetailActivity.ClickHandler) variable);
                break;
            case 6:
                this.setData((MomentDetailActivity.DataHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickHandler(MomentDetailActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public MomentDetailActivity.ClickHandler getClickHandler() {
        return this.mClickHandler;
    }

    public void setData(MomentDetailActivity.DataHandler data) {
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    public MomentDetailActivity.DataHandler getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only changes on local slot 0, which updateRegistration fills with data.comment, are
        // handled; the cast relies on that slot holding an ObservableField.
        return localFieldId == 0 && this.onChangeDataComment((ObservableField<String>) object, fieldId);
    }

    private boolean onChangeDataComment(ObservableField<String> field, int fieldId) {
        // Only field id 0 marks the comment dirty; any other field id is ignored and reported as
        // unhandled.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Example: when the comment field reports field id 0, the flags become 1, and
                    // the next pass runs only the comment branches, since 1 & 10 and 1 & 8 are
                    // both 0.
                    this.mDirtyFlags |= 1;
                    return true;
                }
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        View.OnClickListener clickHandlerOnClickAddComment = null;
        String dataCommentGet = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MomentDetailActivity.ClickHandler clickHandler = this.mClickHandler;
        MomentDetailActivity.DataHandler data = this.mData;
        ObservableField<String> dataComment = null;
        // Mask 10 covers a new click handler or a full invalidation; one listener instance is
        // reused and only its target is changed.
        if ((dirtyFlags & 10) != 0 && clickHandler != null) {
            OnClickListenerImpl clickHandlerOnClickAddCommentListener = this.mClickHandlerOnClickAddCommentListener;
            if (clickHandlerOnClickAddCommentListener == null) {
                clickHandlerOnClickAddCommentListener = new OnClickListenerImpl();
                this.mClickHandlerOnClickAddCommentListener = clickHandlerOnClickAddCommentListener;
            }
            clickHandlerOnClickAddComment = clickHandlerOnClickAddCommentListener.setValue(clickHandler);
        }
        // Mask 13 covers a comment change, new data or a full invalidation.
        if ((dirtyFlags & 13) != 0) {
            if (data != null) {
                dataComment = data.comment;
            }
            // Moves observation in slot 0 to the current comment field, or to none when it is
            // null, so that later changes to that field reach onFieldChange.
            this.updateRegistration(0, dataComment);
            if (dataComment != null) {
                dataCommentGet = dataComment.get();
            }
        }
        if ((dirtyFlags & 13) != 0) {
            // When data or its comment is null, dataCommentGet stays null and that null is what is
            // passed to setText.
            TextViewBindingAdapter.setText(this.etContent, dataCommentGet);
        }
        // Only a full invalidation installs the inverse listener, so it is attached once per
        // invalidateAll rather than on each text refresh.
        if ((dirtyFlags & 8) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etContentTextChanged);
        }
        if ((dirtyFlags & 10) != 0) {
            // A null click handler leaves the listener null, which removes any earlier one from
            // the send text.
            this.tvSend.setOnClickListener(clickHandlerOnClickAddComment);
        }
    }

    public static ActivityMomentDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ActivityMomentDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMomentDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_moment_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityMomentDetailBinding inflate(LayoutInflater inflater) {
        return ActivityMomentDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMomentDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached root.
        return ActivityMomentDetailBinding.bind(inflater.inflate(R.layout.activity_moment_detail, null, false), bindingComponent);
    }

    public static ActivityMomentDetailBinding bind(View view) {
        return ActivityMomentDetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMomentDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses a view from another layout; the exception message includes the tag actually
        // found.
        if (!"layout/activity_moment_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMomentDetailBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private MomentDetailActivity.ClickHandler value;

        public OnClickListenerImpl setValue(MomentDetailActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler so that the send text gets no listener rather than
            // one with nothing to call.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClickAddComment(arg0);
        }
    }
}
