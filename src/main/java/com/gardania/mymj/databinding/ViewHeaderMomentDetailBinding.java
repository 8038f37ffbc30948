/*
 * Binds the moment-detail header views to a DataHandler and a ClickHandler. Each setter stores its
 * variable, sets a dirty bit and requests a rebind. executeBindings then takes and clears the
 * dirty mask, recomputes only the value groups whose bits are set, and writes them into the views.
 * The isLike and hasComment ObservableField<Boolean> values on the data are watched in slots 0 and
 * 1, so changing them sets their own bits through onFieldChange. Clicks on the comment and like
 * icons go through two shared callbacks into _internalCallbackOnClick, while the link row and like
 * frame use reusable listener objects that forward to the click handler.
 */
package com.gardania.mymj.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gardania.mymj.R;

/**
 * Implements the callback Listener so the two OnClickListener objects built in the constructor can
 * call _internalCallbackOnClick with their source ids 1 and 2.
 */
public class ViewHeaderMomentDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 14 to 17 for views that have an id but no binding
     * expression, so mapBindings can still find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.FrameLayout flLike;
    @NonNull
    public final android.widget.FrameLayout flLink;
    @NonNull
    public final android.widget.FrameLayout flMomentGallery;
    @NonNull
    public final org.wiyi.ninegridview.NineGridView gallery;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivComment;
    @NonNull
    public final android.widget.ImageView ivForwardImage;
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final com.gardania.mymj.ui.component.LikeView likeView;
    @NonNull
    public final android.widget.RelativeLayout rlTime;
    @NonNull
    public final android.widget.TextView tvMomentContent;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvMomentTime;
    @NonNull
    private final android.widget.TextView tvLikeCount;
    @NonNull
    private final android.view.View viewDivider;
    @NonNull
    private final android.widget.LinearLayout llLink;
    @NonNull
    private final android.widget.TextView tvLinkTitle;
    /**
     * Both variables may be null; executeBindings and the click callbacks check for null before
     * reading them.
     */
    private com.gardania.mymj.ui.activities.moments.MomentDetailActivity.DataHandler mData;
    private com.gardania.mymj.ui.activities.moments.MomentDetailActivity.ClickHandler mClickHandler;
    /**
     * Listener objects are cached and reused across rebinds, created lazily the first time a
     * non-null clickHandler is bound.
     */
    private OnClickListenerImpl1 mClickHandlerOnClickLikeListAndroidViewViewOnClickListener;
    private OnClickListenerImpl mClickHandlerOnClickLinkAndroidViewViewOnClickListener;
    /**
     * These fixed listeners read mClickHandler and mData only when clicked, so they are attached
     * once and never replaced.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bit mask of pending work, guarded by synchronized(this): 0x1 isLike, 0x2 hasComment, 0x4
     * clickHandler, 0x8 data, 0x10 full refresh. Starting at -1 makes hasPendingBindings true even
     * before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flLink, 14);
        sViewsWithIds.put(R.id.flMomentGallery, 15);
        sViewsWithIds.put(R.id.rlTime, 16);
        sViewsWithIds.put(R.id.likeView, 17);
    }

    public ViewHeaderMomentDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observed-field slots, matching ids 0 (isLike) and 1 (hasComment) in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 2);
        // Collects 18 views from the tree: slots 0 to 13 are found by their layout tags and slots
        // 14 to 17 by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.flLike = (android.widget.FrameLayout) bindings[11];
        // Clears the layout tag once the view has been mapped. Views found only by id (flLink,
        // flMomentGallery, rlTime, likeView) keep their tags.
        this.flLike.setTag(null);
        this.flLink = (android.widget.FrameLayout) bindings[14];
        this.flMomentGallery = (android.widget.FrameLayout) bindings[15];
        this.gallery = (org.wiyi.ninegridview.NineGridView) bindings[7];
        this.gallery.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.ivComment = (android.widget.ImageView) bindings[8];
        this.ivComment.setTag(null);
        this.ivForwardImage = (android.widget.ImageView) bindings[5];
        this.ivForwardImage.setTag(null);
        this.ivLike = (android.widget.ImageView) bindings[9];
        this.ivLike.setTag(null);
        this.likeView = (com.gardania.mymj.ui.component.LikeView) bindings[17];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMomentTime = (android.widget.TextView) bindings[10];
        this.tvMomentTime.setTag(null);
        this.tvLikeCount = (android.widget.TextView) bindings[12];
        this.tvLikeCount.setTag(null);
        this.viewDivider = (android.view.View) bindings[13];
        this.viewDivider.setTag(null);
        this.llLink = (android.widget.LinearLayout) bindings[4];
        this.llLink.setTag(null);
        this.tvLinkTitle = (android.widget.TextView) bindings[6];
        this.tvLinkTitle.setTag(null);
        this.rlTime = (android.widget.RelativeLayout) bindings[16];
        this.tvMomentContent = (android.widget.TextView) bindings[3];
        this.tvMomentContent.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets the 0x10 full-refresh bit so the first pass fills every group and attaches the
        // fixed click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x10 is part of every group mask
            // (0x14, 0x18, 0x19, 0x1a), so all groups recompute anyway.
            mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings to run later, not straight away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the initial -1 and bits from observed-field changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 6 is data and 4 is clickHandler. Any other id returns false and leaves state
     * unchanged. An object of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 6:
                setData((com.gardania.mymj.ui.activities.moments.MomentDetailActivity.DataHandler) variable);
                break;
            case 4:
                setClickHandler((com.gardania.mymj.ui.activities.moments.MomentDetailActivity.ClickHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(@Nullable com.gardania.mymj.ui.activities.moments.MomentDetailActivity.DataHandler Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 sits in masks 0x18, 0x19 and 0x1a, so a new data object refreshes the text,
            // images, like icon and divider together.
            mDirtyFlags |= 0x8L;
        }
        // Tells property-change listeners that property id 6 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.gardania.mymj.ui.activities.moments.MomentDetailActivity.DataHandler getData() {
        return mData;
    }
    public void setClickHandler(@Nullable com.gardania.mymj.ui.activities.moments.MomentDetailActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x4 appears only in mask 0x14, so a new handler rebuilds only the link and like-list
            // listeners. The icon callbacks read mClickHandler live.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.gardania.mymj.ui.activities.moments.MomentDetailActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsLike((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeDataHasComment((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsLike(ObservableField<Boolean> DataIsLike, int fieldId) {
        // Only field id 0, the id for a change of the whole observable value, marks isLike dirty.
        // Other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataHasComment(ObservableField<Boolean> DataHasComment, int fieldId) {
        // Same rule as for isLike: field id 0 sets bit 0x2, so the next pass recomputes only the
        // divider visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so changes arriving during this pass set
        // fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsLikeGet = false;
        java.lang.String dataDetailGroupTopicPostTimeStr = null;
        int dataDetailGroupTopicTopicType = 0;
        boolean dataDetailGroupTopicHasImage = false;
        android.graphics.drawable.Drawable dataIsLikeBooleanIvLikeAndroidDrawableIcLikeCircleClickIvLikeAndroidDrawableIcLikeCircle = null;
        java.lang.String dataAuthorHeadImage = null;
        boolean dataNotNull = false;
        java.lang.String javaLangStringFormatTvLikeCountAndroidStringLikeCountDataDetailGroupTopicLikeCount = null;
        boolean dataTopicTypeNotThree = false;
        int dataDetailGroupTopicLikeCount = 0;
        com.gardania.mymj.ui.activities.moments.MomentDetailActivity.DataHandler data = mData;
        java.lang.String dataDetailGroupTopicContent = null;
        java.lang.String dataDetailGroupTopicLinkTitle = null;
        com.gardania.mymj.model.MomentDetail dataDetail = null;
        com.gardania.mymj.model.Moment dataDetailGroupTopic = null;
        com.gardania.mymj.ui.activities.moments.MomentDetailActivity.ClickHandler clickHandler = mClickHandler;
        java.lang.String dataAuthorName = null;
        android.databinding.ObservableField<java.lang.Boolean> dataIsLike = null;
        java.lang.String dataDetailGroupTopicLinkImage = null;
        boolean dataHasCommentNotBoxCast = false;
        android.databinding.ObservableField<java.lang.Boolean> dataHasComment = null;
        java.lang.Boolean dataIsLikeGetBooleanBox = null;
        android.view.View.OnClickListener clickHandlerOnClickLinkAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickLikeListAndroidViewViewOnClickListener = null;
        java.lang.Boolean dataHasCommentGetBooleanBox = null;
        com.gardania.mymj.model.Author dataAuthor = null;

        // Runs when the handler changed or on full refresh. With a null handler both listener
        // locals stay null, and the later setOnClickListener calls remove the listeners.
        if ((dirtyFlags & 0x14L) != 0) {
            if (clickHandler != null) {
                // reuse the cached listener instances
                if (mClickHandlerOnClickLinkAndroidViewViewOnClickListener == null) {
                    mClickHandlerOnClickLinkAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same cached object because clickHandler is non-null here.
                clickHandlerOnClickLinkAndroidViewViewOnClickListener = mClickHandlerOnClickLinkAndroidViewViewOnClickListener.setValue(clickHandler);
                if (mClickHandlerOnClickLikeListAndroidViewViewOnClickListener == null) {
                    mClickHandlerOnClickLikeListAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                clickHandlerOnClickLikeListAndroidViewViewOnClickListener = mClickHandlerOnClickLikeListAndroidViewViewOnClickListener.setValue(clickHandler);
            }
        }
        // Runs when data changed or on full refresh. Any missing link in the data, author, detail
        // or groupTopic chain leaves defaults: null strings, like count 0, topicType 0, hasImage
        // false.
        if ((dirtyFlags & 0x18L) != 0) {
            if (data != null) {
                dataDetail = data.detail;
                dataAuthor = data.author;
            }
            // Drives flLike visibility, so the like frame depends only on data being non-null and
            // not on detail or author.
            dataNotNull = (data) != (null);
            if (dataDetail != null) {
                dataDetailGroupTopic = dataDetail.groupTopic;
            }
            if (dataAuthor != null) {
                dataAuthorHeadImage = dataAuthor.headImage;
                dataAuthorName = dataAuthor.name;
            }
            if (dataDetailGroupTopic != null) {
                dataDetailGroupTopicHasImage = dataDetailGroupTopic.hasImage();
                dataDetailGroupTopicLikeCount = dataDetailGroupTopic.likeCount;
                dataDetailGroupTopicPostTimeStr = dataDetailGroupTopic.getPostTimeStr();
                dataDetailGroupTopicLinkTitle = dataDetailGroupTopic.linkTitle;
                dataDetailGroupTopicContent = dataDetailGroupTopic.getContent();
                dataDetailGroupTopicTopicType = dataDetailGroupTopic.topicType;
                dataDetailGroupTopicLinkImage = dataDetailGroupTopic.linkImage;
            }
            // Formats the like_count resource with the count. With a null groupTopic the count
            // stays 0, so the text is formatted with 0 and not left empty.
            javaLangStringFormatTvLikeCountAndroidStringLikeCountDataDetailGroupTopicLikeCount = this.tvLikeCount.getResources().getString(R.string.like_count, dataDetailGroupTopicLikeCount);
            // Only topicType 3 shows the link row. For example, a missing topic gives type 0,
            // which is not 3, so llLink is hidden.
            dataTopicTypeNotThree = dataDetailGroupTopicTopicType != 3;
        }
        // Runs when isLike itself changed, data changed or on full refresh.
        if ((dirtyFlags & 0x19L) != 0) {
            if (data != null) {
                dataIsLike = data.isLike;
            }
            // Points watched slot 0 at the current isLike field, so later set() calls reach
            // onFieldChange. A null field stops the watching.
            updateRegistration(0, dataIsLike);
            if (dataIsLike != null) {
                dataIsLikeGetBooleanBox = dataIsLike.get();
            }
            // A null field or a null Boolean unboxes to false, which shows the plain like icon.
            dataIsLikeGet = android.databinding.DynamicUtil.safeUnbox(dataIsLikeGetBooleanBox);
            if (dataIsLikeGet) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            // True picks ic_like_circle_click and false picks ic_like_circle. The drawable is
            // applied later, under the same 0x19 mask.
            if (dataIsLikeGet) {
                dataIsLikeBooleanIvLikeAndroidDrawableIcLikeCircleClickIvLikeAndroidDrawableIcLikeCircle = getDrawableFromResource(this.ivLike, R.drawable.ic_like_circle_click);
            } else {
                dataIsLikeBooleanIvLikeAndroidDrawableIcLikeCircleClickIvLikeAndroidDrawableIcLikeCircle = getDrawableFromResource(this.ivLike, R.drawable.ic_like_circle);
            }
        }
        // Runs when hasComment changed, data changed or on full refresh, and watches slot 1 in the
        // same way as isLike.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (data != null) {
                dataHasComment = data.hasComment;
            }
            updateRegistration(1, dataHasComment);
            if (dataHasComment != null) {
                dataHasCommentGetBooleanBox = dataHasComment.get();
            }
            // Negated for isGone: the divider is hidden when hasComment is false, null or missing,
            // and shown only when it is true.
            dataHasCommentNotBoxCast = !android.databinding.DynamicUtil.safeUnbox(dataHasCommentGetBooleanBox);
        }

        // Writes every value from the data group to its view. Values computed from null data still
        // get written, which clears earlier content.
        if ((dirtyFlags & 0x18L) != 0) {
            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.show(this.flLike, dataNotNull);
            // The gallery is gone unless the topic reports an image, so a null topic hides it.
            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.isGone(this.gallery, !dataDetailGroupTopicHasImage);
            // Both image loads pass img_default along with the URL, which may be null when author
            // or topic is missing.
            com.gardania.mymj.ui.bindingAdapter.ImageAdapter.loadImage(this.ivAvatar, dataAuthorHeadImage, getDrawableFromResource(this.ivAvatar, R.drawable.img_default));
            com.gardania.mymj.ui.bindingAdapter.ImageAdapter.loadImage(this.ivForwardImage, dataDetailGroupTopicLinkImage, getDrawableFromResource(this.ivForwardImage, R.drawable.img_default));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMomentTime, dataDetailGroupTopicPostTimeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, javaLangStringFormatTvLikeCountAndroidStringLikeCountDataDetailGroupTopicLikeCount);
            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.isGone(this.llLink, dataTopicTypeNotThree);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLinkTitle, dataDetailGroupTopicLinkTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMomentContent, dataDetailGroupTopicContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataAuthorName);
        }
        // Only a full refresh attaches the fixed icon callbacks. They resolve the handler and data
        // when clicked, so later variable changes need no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivComment.setOnClickListener(mCallback3);
            this.ivLike.setOnClickListener(mCallback4);
        }
        // Applies the like drawable chosen in the 0x19 group above, so the icon follows isLike
        // without rebuilding other views.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, dataIsLikeBooleanIvLikeAndroidDrawableIcLikeCircleClickIvLikeAndroidDrawableIcLikeCircle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // flLike forwards to onClickLikeList and llLink to onClickLink. Either may receive
            // null, which clears the listener.
            this.flLike.setOnClickListener(clickHandlerOnClickLikeListAndroidViewViewOnClickListener);
            this.llLink.setOnClickListener(clickHandlerOnClickLinkAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Hides the divider when the computed flag is true, that is, when there is no comment.
            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.isGone(this.viewDivider, dataHasCommentNotBoxCast);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback3 on ivComment and id 2 from mCallback4 on ivLike.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.gardania.mymj.ui.activities.moments.MomentDetailActivity.ClickHandler clickHandler = mClickHandler;
                // data
                com.gardania.mymj.ui.activities.moments.MomentDetailActivity.DataHandler data = mData;
                // clickHandler != null
                boolean clickHandlerNotNull = false;
                // data != null
                boolean dataNotNull = false;
                // data.detail
                com.gardania.mymj.model.MomentDetail dataDetail = null;
                // clickHandler != null
                clickHandlerNotNull = (clickHandler) != (null);
                // data != null
                dataNotNull = (data) != (null);
                // data.detail != null
                boolean dataDetailNotNull = false;



                // The click is silently ignored unless the handler, data and data.detail are all
                // non-null. groupTopic itself is not checked and may be passed as null.
                if (clickHandlerNotNull) {




                    if (dataNotNull) {


                        dataDetail = data.detail;

                        dataDetailNotNull = (dataDetail) != (null);
                        if (dataDetailNotNull) {




                            // Hands the clicked view and the current topic to the handler, read at
                            // click time and not at bind time.
                            clickHandler.onClickComment(callbackArg_0, dataDetail.groupTopic);
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                com.gardania.mymj.ui.activities.moments.MomentDetailActivity.ClickHandler clickHandler = mClickHandler;
                // data
                com.gardania.mymj.ui.activities.moments.MomentDetailActivity.DataHandler data = mData;
                // clickHandler != null
                boolean clickHandlerNotNull = false;
                // data != null
                boolean dataNotNull = false;
                // data.detail
                com.gardania.mymj.model.MomentDetail dataDetail = null;
                // clickHandler != null
                clickHandlerNotNull = (clickHandler) != (null);
                // data != null
                dataNotNull = (data) != (null);
                // data.detail != null
                boolean dataDetailNotNull = false;



                // Same null chain as the comment case, but the like icon ends in onClickLike.
                if (clickHandlerNotNull) {




                    if (dataNotNull) {


                        dataDetail = data.detail;

                        dataDetailNotNull = (dataDetail) != (null);
                        if (dataDetailNotNull) {




                            // Passes the current topic, so a like click always acts on whatever
                            // data is bound at that moment.
                            clickHandler.onClickLike(callbackArg_0, dataDetail.groupTopic);
                        }
                    }
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that receives the link click. It is replaced on each rebind through setValue and
         * not copied.
         */
        private com.gardania.mymj.ui.activities.moments.MomentDetailActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.gardania.mymj.ui.activities.moments.MomentDetailActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler so callers can install "no listener".
            // executeBindings only calls this with a non-null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which holds because the object is only installed
            // after setValue returned it for a non-null handler.
            this.value.onClickLink(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Handler that receives the like-list click on flLike. It follows the same reuse rules as
         * OnClickListenerImpl.
         */
        private com.gardania.mymj.ui.activities.moments.MomentDetailActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.gardania.mymj.ui.activities.moments.MomentDetailActivity.ClickHandler value) {
            this.value = value;
            // Same null-return rule as OnClickListenerImpl.setValue.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onClickLikeList with the flLike view that was clicked.
            this.value.onClickLikeList(arg0); 
        }
    }
    @NonNull
    public static com.gardania.mymj.databinding.ViewHeaderMomentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component for this inflate call.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.gardania.mymj.databinding.ViewHeaderMomentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates view_header_moment_detail into the given parent, attached only if attachToRoot
        // is true, and casts the result to this binding type.
        return (com.gardania.mymj.databinding.ViewHeaderMomentDetailBinding)android.databinding.DataBindingUtil.<ViewHeaderMomentDetailBinding>inflate(inflater, com.gardania.mymj.R.layout.view_header_moment_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.gardania.mymj.databinding.ViewHeaderMomentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.gardania.mymj.databinding.ViewHeaderMomentDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachment off, then binds the detached root.
        return bind(inflater.inflate(com.gardania.mymj.R.layout.view_header_moment_detail, null, false), bindingComponent);
    }
    @NonNull
    public static com.gardania.mymj.databinding.ViewHeaderMomentDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.gardania.mymj.databinding.ViewHeaderMomentDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag for this layout. Any other tag, including null,
        // throws a RuntimeException that includes the tag it found.
        if (!"layout/view_header_moment_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds a new binding, which maps the views and schedules the first full refresh.
        return new com.gardania.mymj.databinding.ViewHeaderMomentDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data.isLike
        flag 1 (0x2L): data.hasComment
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
