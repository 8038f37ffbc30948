/*
 * Binds the user-profile screen to two handler objects. The click handler's eight methods become
 * click listeners on the rows, and the data handler's observable user supplies the avatar,
 * nickname, QQ, WeChat and phone views. Setters and observable-change callbacks only OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later swaps the flags
 * to zero and rebinds only the view groups those bits select. Listener stubs are made once and
 * then pointed at the current click handler, and the user observable is registered again on every
 * data rebind. Instances come from the static inflate and bind factories, which check the root
 * view's layout tag.
 */
package com.gardania.mymj.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.gardania.mymj.R;

public class ActivityUserInfoBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding tag, mapped to their slots in the bindings array; they
     * take slots 10 to 14, after the tagged views in slots 0 to 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivArrow, 10);
        sViewsWithIds.put(R.id.tvNickname, 11);
        sViewsWithIds.put(R.id.tvWechat, 12);
        sViewsWithIds.put(R.id.tvQQ, 13);
        sViewsWithIds.put(R.id.tvPhone, 14);
    }
    // views
    private final android.widget.RelativeLayout avatarLayout;
    /**
     * The private views are all written by executeBindings. Of the public views only tvPassword is
     * bound; the rest are looked up by id and left for the caller to use.
     */
    private final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    private final android.widget.TextView nicknameView;
    private final android.widget.TextView qqView;
    private final android.widget.TextView wechatView;
    private final android.widget.TextView phoneView;
    public final android.widget.TextView tvNickname;
    private final android.widget.TextView addressView;
    public final android.widget.TextView tvPassword;
    private final android.widget.TextView logoutView;
    public final android.widget.TextView tvPhone;
    public final android.widget.TextView tvQQ;
    public final android.widget.TextView tvWechat;
    private final android.widget.ScrollView rootView;
    public final android.widget.ImageView ivArrow;
    // variables
    private com.gardania.mymj.ui.activities.user.UserInfoActivity.ClickHandler mClickHandler;
    private com.gardania.mymj.ui.activities.user.UserInfoActivity.DataHandler mDataHandler;
    // listeners
    private OnClickListenerImpl mAvatarClickListener;
    private OnClickListenerImpl1 mLogoutClickListener;
    private OnClickListenerImpl2 mWechatClickListener;
    private OnClickListenerImpl3 mNicknameClickListener;
    private OnClickListenerImpl4 mQqClickListener;
    private OnClickListenerImpl5 mPhoneClickListener;
    private OnClickListenerImpl6 mPasswordClickListener;
    private OnClickListenerImpl7 mAddressClickListener;
    /**
     * Pending-change bits, read and written only under synchronized(this). The value starts as all
     * ones, but the constructor's invalidateAll narrows it to 0x8. executeBindings treats 0x8 as
     * "rebind everything" because it falls in both the 0xa and 0xd masks.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUserInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one local observable slot, id 0, which updateRegistration and
        // onFieldChange use for dataHandler.user.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills 15 slots: tagged views go to their tag index and
        // id-only views go to the indices from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.avatarLayout = (android.widget.RelativeLayout) bindings[1];
        // Tags on tagged views are cleared once they have been read. The id-only views in slots 10
        // to 14 never had a binding tag, so they are not touched.
        this.avatarLayout.setTag(null);
        this.avatarImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[3];
        this.nicknameView.setTag(null);
        this.qqView = (android.widget.TextView) bindings[4];
        this.qqView.setTag(null);
        this.wechatView = (android.widget.TextView) bindings[5];
        this.wechatView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[6];
        this.phoneView.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[11];
        this.addressView = (android.widget.TextView) bindings[8];
        this.addressView.setTag(null);
        this.tvPassword = (android.widget.TextView) bindings[7];
        this.tvPassword.setTag(null);
        this.logoutView = (android.widget.TextView) bindings[9];
        this.logoutView.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[14];
        this.tvQQ = (android.widget.TextView) bindings[13];
        this.tvWechat = (android.widget.TextView) bindings[12];
        this.rootView = (android.widget.ScrollView) bindings[0];
        this.rootView.setTag(null);
        this.ivArrow = (android.widget.ImageView) bindings[10];
        // Stores this binding on the root so DataBindingUtil can look it up from the view later.
        setRootTag(root);
        // Schedules the first executeBindings, so the views are set even if no setter is ever
        // called. With both handlers still null, the texts are cleared and no click listeners are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x8 alone already matches both rebind masks,
                // so any earlier bits would add nothing.
                mDirtyFlags = 0x8L;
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
        // Ids 4 and 7 are the only variables this layout accepts. Any other id returns false so
        // the caller can tell the value was not applied. A value of the wrong type for 4 or 7
        // fails at the cast with ClassCastException.
        switch(variableId) {
            case 4 :
                setClickHandler((com.gardania.mymj.ui.activities.user.UserInfoActivity.ClickHandler) variable);
                break;
            case 7 :
                setDataHandler((com.gardania.mymj.ui.activities.user.UserInfoActivity.DataHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickHandler(com.gardania.mymj.ui.activities.user.UserInfoActivity.ClickHandler ClickHandler) {
        // Bit 0x2 falls only in the listener mask. For example, with dirty 0x2, 0x2 & 0xa = 0x2
        // rebinds the listeners, while 0x2 & 0xd = 0 leaves the texts and the avatar alone.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding under id 4, the same id setVariable maps
        // to this handler.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.gardania.mymj.ui.activities.user.UserInfoActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    public void setDataHandler(com.gardania.mymj.ui.activities.user.UserInfoActivity.DataHandler DataHandler) {
        this.mDataHandler = DataHandler;
        synchronized(this) {
            // Bit 0x4 falls only in the 0xd mask. Replacing the data handler therefore re-reads
            // user and re-registers its observable, but leaves the click listeners as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.gardania.mymj.ui.activities.user.UserInfoActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only slot ever registered, through updateRegistration(0, ...) in
        // executeBindings. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataHandlerUser((android.databinding.ObservableField<com.gardania.mymj.model.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHandlerUser(android.databinding.ObservableField<com.gardania.mymj.model.User> DataHandlerUser, int fieldId) {
        // Only fieldId 0 marks bit 0x1; this is the id ObservableField reports when set replaces
        // the whole value. Any other id returns false and causes no rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null. When a mask matches but the handler or the user is null, that
        // group's views get null text and no click listener.
        java.lang.String dataHandlerUserQq = null;
        java.lang.String dataHandlerUserWechat = null;
        android.view.View.OnClickListener clickHandlerOnClickAvatarAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickWechatAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickQQAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickPasswordAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickNicknameAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickAddressAndroidViewViewOnClickListener = null;
        java.lang.String dataHandlerUserHeadImage = null;
        com.gardania.mymj.model.User dataHandlerUserGet = null;
        android.view.View.OnClickListener clickHandlerOnClickLogoutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickPhoneAndroidViewViewOnClickListener = null;
        java.lang.String dataHandlerUserNickName = null;
        android.databinding.ObservableField<com.gardania.mymj.model.User> dataHandlerUser = null;
        java.lang.String dataHandlerUserPhoneHideSensitiveInfo = null;
        com.gardania.mymj.ui.activities.user.UserInfoActivity.ClickHandler clickHandler = mClickHandler;
        com.gardania.mymj.ui.activities.user.UserInfoActivity.DataHandler dataHandler = mDataHandler;

        // 0xa is the click-handler bit 0x2 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null click handler this block is skipped and every listener local stays
                // null, so the views below lose their listeners. The cached stubs keep their last
                // handler but are no longer attached.
                if (clickHandler != null) {
                    // read ClickHandler::onClickAvatar(android.view.View)
                    clickHandlerOnClickAvatarAndroidViewViewOnClickListener = (((mAvatarClickListener == null) ? (mAvatarClickListener = new OnClickListenerImpl()) : mAvatarClickListener).setValue(clickHandler));
                    // read ClickHandler::onClickWechat(android.view.View)
                    clickHandlerOnClickWechatAndroidViewViewOnClickListener = (((mWechatClickListener == null) ? (mWechatClickListener = new OnClickListenerImpl2()) : mWechatClickListener).setValue(clickHandler));
                    // read ClickHandler::onClickNickname(android.view.View)
                    clickHandlerOnClickNicknameAndroidViewViewOnClickListener = (((mNicknameClickListener == null) ? (mNicknameClickListener = new OnClickListenerImpl3()) : mNicknameClickListener).setValue(clickHandler));
                    // read ClickHandler::onClickQQ(android.view.View)
                    clickHandlerOnClickQQAndroidViewViewOnClickListener = (((mQqClickListener == null) ? (mQqClickListener = new OnClickListenerImpl4()) : mQqClickListener).setValue(clickHandler));
                    // read ClickHandler::onClickPassword(android.view.View)
                    clickHandlerOnClickPasswordAndroidViewViewOnClickListener = (((mPasswordClickListener == null) ? (mPasswordClickListener = new OnClickListenerImpl6()) : mPasswordClickListener).setValue(clickHandler));
                    // read ClickHandler::onClickLogout(android.view.View)
                    clickHandlerOnClickLogoutAndroidViewViewOnClickListener = (((mLogoutClickListener == null) ? (mLogoutClickListener = new OnClickListenerImpl1()) : mLogoutClickListener).setValue(clickHandler));
                    // read ClickHandler::onClickPhone(android.view.View)
                    clickHandlerOnClickPhoneAndroidViewViewOnClickListener = (((mPhoneClickListener == null) ? (mPhoneClickListener = new OnClickListenerImpl5()) : mPhoneClickListener).setValue(clickHandler));
                    // read ClickHandler::onClickAddress(android.view.View)
                    clickHandlerOnClickAddressAndroidViewViewOnClickListener = (((mAddressClickListener == null) ? (mAddressClickListener = new OnClickListenerImpl7()) : mAddressClickListener).setValue(clickHandler));
                }
        }
        // 0xd is the user bit 0x1, the data-handler bit 0x4 and the full-rebind bit 0x8. For
        // example, setting a new value on dataHandler.user gives dirty 0x1: 0x1 & 0xd runs this
        // block and 0x1 & 0xa skips the listener block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (dataHandler != null) {
                    // read DataHandler.user
                    dataHandlerUser = dataHandler.user;
                }
            // Runs even when dataHandlerUser is null. Registering null drops the listener on the
            // previous observable, and registering a different one moves it there. Only the
            // current data handler's user can then reach onFieldChange.
            updateRegistration(0, dataHandlerUser);
            if (dataHandlerUser != null) {
                // read DataHandler.user.get()
                dataHandlerUserGet = dataHandlerUser.get();
            }


            // A null user leaves all five strings null, which blanks the text views and passes
            // null to loadImage.
            if (dataHandlerUserGet != null) {
                // read DataHandler.user.get().qq
                dataHandlerUserQq = dataHandlerUserGet.qq;
                // read DataHandler.user.get().wechat
                dataHandlerUserWechat = dataHandlerUserGet.wechat;
                // read DataHandler.user.get().headImage
                dataHandlerUserHeadImage = dataHandlerUserGet.headImage;
                // read DataHandler.user.get().nickName
                dataHandlerUserNickName = dataHandlerUserGet.nickName;
                // read DataHandler.user.get().getPhoneHideSensitiveInfo()
                dataHandlerUserPhoneHideSensitiveInfo = dataHandlerUserGet.getPhoneHideSensitiveInfo();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Listeners are reattached only when the 0xa mask matched. A null local removes click
            // handling from that view.
            this.avatarLayout.setOnClickListener(clickHandlerOnClickAvatarAndroidViewViewOnClickListener);
            this.nicknameView.setOnClickListener(clickHandlerOnClickNicknameAndroidViewViewOnClickListener);
            this.qqView.setOnClickListener(clickHandlerOnClickQQAndroidViewViewOnClickListener);
            this.wechatView.setOnClickListener(clickHandlerOnClickWechatAndroidViewViewOnClickListener);
            this.phoneView.setOnClickListener(clickHandlerOnClickPhoneAndroidViewViewOnClickListener);
            this.addressView.setOnClickListener(clickHandlerOnClickAddressAndroidViewViewOnClickListener);
            this.tvPassword.setOnClickListener(clickHandlerOnClickPasswordAndroidViewViewOnClickListener);
            this.logoutView.setOnClickListener(clickHandlerOnClickLogoutAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // ImageAdapter.loadImage gets the user's headImage value, or null when there is no
            // user.
            com.gardania.mymj.ui.bindingAdapter.ImageAdapter.loadImage(this.avatarImage, dataHandlerUserHeadImage);
            TextViewBindingAdapter.setText(this.nicknameView, dataHandlerUserNickName);
            TextViewBindingAdapter.setText(this.qqView, dataHandlerUserQq);
            TextViewBindingAdapter.setText(this.wechatView, dataHandlerUserWechat);
            // The phone row shows getPhoneHideSensitiveInfo as a hint, not as text, and nothing
            // here ever sets its text.
            this.phoneView.setHint(dataHandlerUserPhoneHideSensitiveInfo);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler this stub forwards to. setValue reassigns it, so one stub can serve
         * successive click handlers.
         */
        private com.gardania.mymj.ui.activities.user.UserInfoActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.gardania.mymj.ui.activities.user.UserInfoActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the result can go straight to setOnClickListener
            // and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever a view holds this stub, because setValue is only called
            // with a non-null handler and returns null otherwise.
            this.value.onClickAvatar(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClickLogout; attached to logoutView.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.gardania.mymj.ui.activities.user.UserInfoActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.gardania.mymj.ui.activities.user.UserInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLogout(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickWechat; attached to wechatView.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.gardania.mymj.ui.activities.user.UserInfoActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.gardania.mymj.ui.activities.user.UserInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickWechat(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickNickname; attached to nicknameView.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.gardania.mymj.ui.activities.user.UserInfoActivity.ClickHandler value;
        public OnClickListenerImpl3 setValue(com.gardania.mymj.ui.activities.user.UserInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNickname(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickQQ; attached to qqView.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.gardania.mymj.ui.activities.user.UserInfoActivity.ClickHandler value;
        public OnClickListenerImpl4 setValue(com.gardania.mymj.ui.activities.user.UserInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickQQ(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickPhone; attached to phoneView.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.gardania.mymj.ui.activities.user.UserInfoActivity.ClickHandler value;
        public OnClickListenerImpl5 setValue(com.gardania.mymj.ui.activities.user.UserInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPhone(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickPassword; attached to tvPassword.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.gardania.mymj.ui.activities.user.UserInfoActivity.ClickHandler value;
        public OnClickListenerImpl6 setValue(com.gardania.mymj.ui.activities.user.UserInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPassword(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickAddress; attached to addressView, which gets a listener
     * but never any text.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.gardania.mymj.ui.activities.user.UserInfoActivity.ClickHandler value;
        public OnClickListenerImpl7 setValue(com.gardania.mymj.ui.activities.user.UserInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAddress(arg0); 
        }
    }
    public static ActivityUserInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_user_info and builds this binding. root and attachToRoot
     * work as in LayoutInflater.inflate.
     */
    public static ActivityUserInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityUserInfoBinding>inflate(inflater, com.gardania.mymj.R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, so layout parameters on the
        // layout's root are not resolved against a parent.
        return bind(inflater.inflate(com.gardania.mymj.R.layout.activity_user_info, null, false), bindingComponent);
    }
    public static ActivityUserInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of activity_user_info. A wrong or missing tag
        // throws RuntimeException, and the message includes the tag that was found.
        if (!"layout/activity_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dataHandler.user
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): dataHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
