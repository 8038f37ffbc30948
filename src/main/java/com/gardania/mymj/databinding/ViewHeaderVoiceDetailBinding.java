/*
 * Binds the voice-detail header to two inputs. A Course item supplies the title, the background
 * image and the browse and comment counts, and a DataHandler's observable duration and progress
 * strings drive two text views. Setters and field-change callbacks each set one dirty bit and
 * request a rebind. executeBindings then takes the bits and writes only the views whose inputs
 * changed. During binding, the DataHandler's two observable fields are registered as local fields
 * 0 and 1, so later changes to them arrive through onFieldChange without another setData call.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.R;
import com.gardania.mymj.ui.activities.course.detail.VoiceDetailActivity;

public class ViewHeaderVoiceDetailBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Lists the views that have no bound expression but are still exposed by id: back, seekbar,
     * play and content.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is mapped to a slot from 8 to 11 in the array that mapBindings returns, after
        // the eight bound views in slots 0 to 7.
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.seekbar, 9);
        sViewsWithIds.put(R.id.ivPlay, 10);
        sViewsWithIds.put(R.id.tvContent, 11);
    }
    // views
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivBackground;
    public final android.widget.ImageView ivPlay;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView tvBrowseCount;
    private final android.widget.TextView tvComment;
    private final android.widget.TextView tvCommentCount;
    private final android.widget.TextView tvDuration;
    public final android.widget.TextView tvContent;
    private final android.widget.TextView tvProgress;
    private final android.widget.TextView tvTitle;
    public final android.support.v7.widget.AppCompatSeekBar seekbar;
    // variables
    private VoiceDetailActivity.DataHandler mData;
    private com.gardania.mymj.model.Course mItem;
    private long mDirtyFlags = -1L;

    public ViewHeaderVoiceDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable local fields, which matches ids 0 and 1 in
        // onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 2);
        // Twelve slots in total: slots 0 to 7 are bound views and slots 8 to 11 are the id-only
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Views reached by id keep their tags; only the bound views below have their tag cleared.
        this.ivBack = (android.widget.ImageView) bindings[8];
        this.ivBackground = (android.widget.ImageView) bindings[1];
        this.ivBackground.setTag(null);
        this.ivPlay = (android.widget.ImageView) bindings[10];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBrowseCount = (android.widget.TextView) bindings[5];
        this.tvBrowseCount.setTag(null);
        this.tvComment = (android.widget.TextView) bindings[7];
        this.tvComment.setTag(null);
        this.tvCommentCount = (android.widget.TextView) bindings[6];
        this.tvCommentCount.setTag(null);
        this.tvDuration = (android.widget.TextView) bindings[3];
        this.tvDuration.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[11];
        this.tvProgress = (android.widget.TextView) bindings[2];
        this.tvProgress.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.seekbar = (android.support.v7.widget.AppCompatSeekBar) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so a full refresh rewrites
                // every bound view and re-registers both observable fields.
                mDirtyFlags = 0x10l;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                // Id 13 selects the Course item and id 6 the DataHandler; any other id returns
                // false.
                case 13 :
                    setItem((com.gardania.mymj.model.Course) variable);
                    break;
                case 6 :
                    setData((VoiceDetailActivity.DataHandler) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setItem(com.gardania.mymj.model.Course Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 only triggers the item-driven views (mask 0x14) and does not re-read
            // duration or progress.
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public com.gardania.mymj.model.Course getItem() {
        return mItem;
    }
    public void setData(VoiceDetailActivity.DataHandler Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 falls inside both 0x19 and 0x1a, so a new DataHandler re-reads and
            // re-registers both its duration and progress fields.
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public VoiceDetailActivity.DataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the duration field and 1 is the progress field, in the same order as
        // the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataDuration((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataProgress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataDuration(android.databinding.ObservableField<java.lang.String> DataDuration, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the duration bit and returns true; other ids return false, so
            // no rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataProgress(android.databinding.ObservableField<java.lang.String> DataProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The atomic snapshot and clear keep a change made during binding as a fresh bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCommentCount = null;
        com.gardania.mymj.model.Course item = mItem;
        java.lang.String tvCommentAndroidStringCommentItemCommentCount = null;
        java.lang.String stringValueOfItemBrowseCount = null;
        java.lang.String itemTitle = null;
        VoiceDetailActivity.DataHandler data = mData;
        java.lang.String dataDurationGet = null;
        android.databinding.ObservableField<java.lang.String> dataDuration = null;
        java.lang.String itemBrowseCount = null;
        java.lang.String itemAudioBackgroup = null;
        java.lang.String dataProgressGet = null;
        android.databinding.ObservableField<java.lang.String> dataProgress = null;

        // 0x14 means the item bit or full refresh; a setData alone (0x8) skips every item read.
        if ((dirtyFlags & 0x14l) != 0) {



                // With a null item, all four values stay null, and String.valueOf then gives the
                // literal text "null" for the browse count.
                if (item != null) {
                    // read item.commentCount
                    itemCommentCount = item.getCommentCount();
                    // read item.browseCount
                    itemBrowseCount = item.getBrowseCount();
                    // read item.title
                    itemTitle = item.title;
                    // read item.audioBackgroup
                    itemAudioBackgroup = item.audioBackgroup;
                }
                // read String.valueOf(item.browseCount)
                stringValueOfItemBrowseCount = java.lang.String.valueOf(itemBrowseCount);
                // read @string/comment(item.commentCount)
                tvCommentAndroidStringCommentItemCommentCount = tvComment.getResources().getString(R.string.comment, itemCommentCount);
        }
        // 0x1b covers duration, progress, data and full refresh, so an item-only change (0x4)
        // skips both observable reads.
        if ((dirtyFlags & 0x1bl) != 0) {


            // For example, setData leaves the flags at 0x8, and 0x8 & 0x19 = 0x8, so duration is
            // read again.
            if ((dirtyFlags & 0x19l) != 0) {


                    if (data != null) {
                        // read data.duration
                        dataDuration = data.duration;
                    }
                    // Moves the listener for local field 0 onto the current duration field, or
                    // removes it when the field is null, so an old DataHandler's field stops
                    // causing rebinds.
                    updateRegistration(0, dataDuration);


                    // A null field leaves dataDurationGet null, and the duration view is then
                    // given null text.
                    if (dataDuration != null) {
                        // read data.duration.get()
                        dataDurationGet = dataDuration.get();
                    }
            }
            // 0x1a means progress, data or full refresh; a duration-only change (0x1) does not
            // touch progress.
            if ((dirtyFlags & 0x1al) != 0) {


                    if (data != null) {
                        // read data.progress
                        dataProgress = data.progress;
                    }
                    // Re-registers local field 1 on the current progress field, so that later set
                    // calls on it reach onChangeDataProgress.
                    updateRegistration(1, dataProgress);


                    if (dataProgress != null) {
                        // read data.progress.get()
                        dataProgressGet = dataProgress.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14l) != 0) {

            // The background string is passed to ImageAdapter.loadImage together with the
            // img_default drawable, which is looked up from this view's resources.
            com.gardania.mymj.ui.bindingAdapter.ImageAdapter.loadImage(this.ivBackground, itemAudioBackgroup, getDrawableFromResource(this.ivBackground, R.drawable.img_default));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrowseCount, stringValueOfItemBrowseCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, itemCommentCount);
            // The comment label is built from the comment count by the R.string.comment format
            // string in the section above, which uses tvComment's resources.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, tvCommentAndroidStringCommentItemCommentCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        // Progress and duration are written in separate blocks; with flags 0x2 only tvProgress
        // changes and tvDuration keeps its text.
        if ((dirtyFlags & 0x1al) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, dataProgressGet);
        }
        if ((dirtyFlags & 0x19l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, dataDurationGet);
        }
    }
    public static com.gardania.mymj.databinding.ViewHeaderVoiceDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static com.gardania.mymj.databinding.ViewHeaderVoiceDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (com.gardania.mymj.databinding.ViewHeaderVoiceDetailBinding) DataBindingUtil.inflate(inflater, R.layout.view_header_voice_detail, root, attachToRoot, bindingComponent);
    }
    public static com.gardania.mymj.databinding.ViewHeaderVoiceDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static com.gardania.mymj.databinding.ViewHeaderVoiceDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.view_header_voice_detail, null, false), bindingComponent);
    }
    public static com.gardania.mymj.databinding.ViewHeaderVoiceDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static com.gardania.mymj.databinding.ViewHeaderVoiceDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that is not tagged as view_header_voice_detail raises a RuntimeException that
        // shows the tag it found.
        if (!"layout/view_header_voice_detail_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.gardania.mymj.databinding.ViewHeaderVoiceDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1l): data.duration
        flag 1 (0x2l): data.progress
        flag 2 (0x4l): item
        flag 3 (0x8l): data
        flag 4 (0x10l): null
    flag mapping end*/
}
