/*
 * Connects the activity_course_detail layout to a StringDataHandler named comment and keeps its
 * str field and the etContent EditText in step both ways. setComment, or a change notice from the
 * observed comment.str, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * registers on the current comment.str and copies its value into etContent. In the other
 * direction, etContentandroidTextAttrChanged writes edited text back into comment.str, which comes
 * back as a field change and another rebind. The other views are only looked up by id for callers.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.gardania.mymj.R;
import com.gardania.mymj.viewmodel.StringDataHandler;

public class ActivityCourseDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llComment, 2);
        sViewsWithIds.put(R.id.tvSend, 3);
        sViewsWithIds.put(R.id.pullRefresh, 4);
        sViewsWithIds.put(R.id.lvList, 5);
    }
    // views
    public final android.widget.EditText etContent;
    public final android.widget.FrameLayout llComment;
    public final android.widget.ListView lvList;
    private final android.widget.RelativeLayout mboundView0;
    public final PtrClassicFrameLayout pullRefresh;
    public final android.widget.TextView tvSend;
    // variables
    private StringDataHandler mComment;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of comment.str
            //         is comment.str.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // comment
            StringDataHandler comment = mComment;
            // comment != null
            boolean commentJavaLangObjectNull = false;
            // comment.str
            android.databinding.ObservableField<java.lang.String> commentStr = null;
            // comment.str != null
            boolean commentStrJavaLangObjectNull = false;



            commentJavaLangObjectNull = (comment) != (null);
            // With no comment or no str field, the edited text is dropped silently.
            if (commentJavaLangObjectNull) {


                commentStr = comment.str;

                commentStrJavaLangObjectNull = (commentStr) != (null);
                if (commentStrJavaLangObjectNull) {




                    // Setting the observable fires its change notice, which reaches
                    // onChangeCommentStr and schedules a rebind that writes the same text back to
                    // etContent.
                    commentStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCourseDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the number of observable fields this binding can register; that field is local id
        // 0, used for comment.str.
        super(bindingComponent, root, 1);
        // Six slots: root at 0, etContent at 1, and the sViewsWithIds views at 2 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etContent = (android.widget.EditText) bindings[1];
        this.etContent.setTag(null);
        this.llComment = (android.widget.FrameLayout) bindings[2];
        this.lvList = (android.widget.ListView) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pullRefresh = (PtrClassicFrameLayout) bindings[4];
        this.tvSend = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which falls under both the text mask 0x7 and the watcher mask
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 5 is the comment variable; other ids return false. A value that is not a
     * StringDataHandler throws at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                case 5 :
                    setComment((StringDataHandler) variable);
                    break;
                default :
                    variableSet = false;
            }
        return variableSet;
    }

    public void setComment(StringDataHandler Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x7, so a new comment refreshes the text just as a str
            // change does.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public StringDataHandler getComment() {
        return mComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the comment.str registered by updateRegistration in
            // executeBindings.
            case 0 :
                return onChangeCommentStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentStr(android.databinding.ObservableField<java.lang.String> CommentStr, int fieldId) {
        switch (fieldId) {
        // Field id 0 marks a change of the whole observable value; returning true makes the base
        // class request a rebind.
        case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other field id is ignored and does not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared together under the lock so changes made during this
            // pass are kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String commentStrGet = null;
        com.gardania.mymj.viewmodel.StringDataHandler comment = mComment;
        android.databinding.ObservableField<java.lang.String> commentStr = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (comment != null) {
                    // read comment.str
                    commentStr = comment.str;
                }
                // Points listener slot 0 at the current comment.str and drops any earlier field,
                // so a replaced comment stops driving this view; a null comment or str leaves
                // nothing registered.
                updateRegistration(0, commentStr);


            if (commentStr != null) {
                // read comment.str.get()
                commentStrGet = commentStr.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null comment or str sets null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, commentStrGet);
        }
        // Only the invalidate bit installs the watcher, so it is set up once per invalidateAll
        // rather than on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
    }

    public static ActivityCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCourseDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_course_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityCourseDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_course_detail, null, false), bindingComponent);
    }

    public static ActivityCourseDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException is thrown before any view
        // is mapped.
        if (!"layout/activity_course_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCourseDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment.str
        flag 1 (0x2L): comment
        flag 2 (0x4L): null
    flag mapping end*/
}
