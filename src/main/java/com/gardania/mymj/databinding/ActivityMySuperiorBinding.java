/*
 * Binds the activity_my_superior layout to two variables, a click handler and a data holder, and
 * keeps the views in step with them. Setters and observable-field changes set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes a snapshot of those bits and clears them, then
 * redoes only the view updates whose bits are set. Bit 0x1 marks a change in the observed user,
 * 0x2 the handler, 0x4 the data holder, and 0x8 a full rebind. The three copy buttons share one
 * callback entry point, _internalCallbackOnClick, which reads the current handler and user at
 * click time.
 */
package com.gardania.mymj.databinding;

import android.view.View;

import com.gardania.mymj.R;

public class ActivityMySuperiorBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, each mapped to a fixed slot, 15 to 24, in the
     * bindings array; slots 0 to 14 hold the views that carry expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutDealer, 15);
        sViewsWithIds.put(R.id.ivDealerAvatar, 16);
        sViewsWithIds.put(R.id.rlHeader, 17);
        sViewsWithIds.put(R.id.llTeam, 18);
        sViewsWithIds.put(R.id.rlBottom, 19);
        sViewsWithIds.put(R.id.rlPhone, 20);
        sViewsWithIds.put(R.id.tvPhone1, 21);
        sViewsWithIds.put(R.id.rlWechat, 22);
        sViewsWithIds.put(R.id.tvWechat, 23);
        sViewsWithIds.put(R.id.tvQQ, 24);
    }
    // views
    public final de.hdodenhof.circleimageview.CircleImageView ivDealerAvatar;
    /**
     * Public views are the ones the layout gives ids, so callers can reach them directly; the
     * private mboundView fields are views known only by their slot number.
     */
    public final android.widget.RelativeLayout layoutDealer;
    public final android.widget.LinearLayout llTeam;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView8;
    public final android.widget.RelativeLayout rlBottom;
    public final com.gardania.mymj.ui.component.UserInfoRelativeLayout rlHeader;
    public final android.widget.RelativeLayout rlPhone;
    public final android.widget.RelativeLayout rlWechat;
    public final android.widget.TextView tvCopy1;
    public final android.widget.TextView tvCopy2;
    public final android.widget.TextView tvCopy3;
    public final android.widget.TextView tvDealerMonthBuy;
    public final android.widget.TextView tvDealerName;
    public final android.widget.TextView tvPhone1;
    public final android.widget.TextView tvQQ;
    public final android.widget.TextView tvWechat;
    // variables
    private com.gardania.mymj.ui.activities.sell.MySuperiorActivity.ClickHandler mClickHandler;
    /**
     * Holder whose user field is an ObservableField; changes to that field are observed under
     * local id 0, and reassigning the holder itself needs setData.
     */
    private com.gardania.mymj.ui.activities.sell.MySuperiorActivity.DataHandler mData;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Copy-button listeners; each passes a fixed source id to _internalCallbackOnClick: mCallback1
     * uses 3 for tvCopy3, mCallback2 uses 1 for tvCopy1, and mCallback3 uses 2 for tvCopy2.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Cached method-reference listeners, created on first use and then reused with each new
     * handler so a rebind does not allocate new listeners.
     */
    private OnClickListenerImpl mClickHandlerOnClickAchivementListAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnClickSmsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickHandlerOnClickCallAndroidViewViewOnClickListener;

    public ActivityMySuperiorBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observable local field ids this binding tracks; only id 0,
        // data.user, is registered.
        super(bindingComponent, root, 1);
        // Collects the 25 views of the layout into one array by slot, so each field below casts
        // the entry at its own index.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.ivDealerAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[16];
        this.layoutDealer = (android.widget.RelativeLayout) bindings[15];
        this.llTeam = (android.widget.LinearLayout) bindings[18];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to locate this view, leaving the
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlBottom = (android.widget.RelativeLayout) bindings[19];
        this.rlHeader = (com.gardania.mymj.ui.component.UserInfoRelativeLayout) bindings[17];
        this.rlPhone = (android.widget.RelativeLayout) bindings[20];
        this.rlWechat = (android.widget.RelativeLayout) bindings[22];
        this.tvCopy1 = (android.widget.TextView) bindings[7];
        this.tvCopy1.setTag(null);
        this.tvCopy2 = (android.widget.TextView) bindings[9];
        this.tvCopy2.setTag(null);
        this.tvCopy3 = (android.widget.TextView) bindings[11];
        this.tvCopy3.setTag(null);
        this.tvDealerMonthBuy = (android.widget.TextView) bindings[2];
        this.tvDealerMonthBuy.setTag(null);
        this.tvDealerName = (android.widget.TextView) bindings[1];
        this.tvDealerName.setTag(null);
        this.tvPhone1 = (android.widget.TextView) bindings[21];
        this.tvQQ = (android.widget.TextView) bindings[24];
        this.tvWechat = (android.widget.TextView) bindings[23];
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Called last, after every view field is assigned, because the rebind it schedules writes
        // to those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is included in every mask executeBindings tests
                // (0xa, 0xd, 0xc, 0x8), so this one bit forces each update block to run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including a lone 0x1 from a user change, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: id 4 sets the click handler, id 6 sets the data
     * holder; any other id returns false so the caller knows this layout has no such variable. A
     * wrongly typed value for a known id fails on the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setClickHandler((com.gardania.mymj.ui.activities.sell.MySuperiorActivity.ClickHandler) variable);
        }
        else if (6 == variableId) {
            setData((com.gardania.mymj.ui.activities.sell.MySuperiorActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(com.gardania.mymj.ui.activities.sell.MySuperiorActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 is in mask 0xa only, so this change rebuilds just the three handler
            // listeners, not the text.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding that variable 4 changed, before the rebind is
        // queued.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.gardania.mymj.ui.activities.sell.MySuperiorActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    public void setData(com.gardania.mymj.ui.activities.sell.MySuperiorActivity.DataHandler Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd and 0xc, so a new holder refreshes both the user-driven
            // views and the type-driven visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.gardania.mymj.ui.activities.sell.MySuperiorActivity.DataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the registered data.user field, is watched; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUser((android.databinding.ObservableField<com.gardania.mymj.model.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUser(android.databinding.ObservableField<com.gardania.mymj.model.User> DataUser, int fieldId) {
        // Only field id 0 marks the user as dirty; other field ids return false and leave the
        // views as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 lies only in mask 0xd, so a new user value redraws the text and
                        // copy-button states but leaves the listeners and visibility alone.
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
        // Copies and clears the bits under the same lock the setters use, so a change that arrives
        // while views are being updated sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataUserPhoneEmptyBoolean1 = false;
        android.view.View.OnClickListener clickHandlerOnClickAchivementListAndroidViewViewOnClickListener = null;
        boolean typeInt2StringBoolean = false;
        java.lang.String dataUserPhone = null;
        android.databinding.ObservableField<com.gardania.mymj.model.User> DataUser = null;
        boolean dataUserQqEmptyBoolean1 = false;
        // Reads the variables into locals once so the whole pass sees one consistent pair even if
        // a setter runs meanwhile.
        com.gardania.mymj.ui.activities.sell.MySuperiorActivity.ClickHandler ClickHandler = mClickHandler;
        boolean dataUserWechatEmptyBoolean1 = false;
        java.lang.String dataUserTotalBuyStr3String = null;
        java.lang.String dataUserQq = null;
        java.lang.String dataUserNickName = null;
        com.gardania.mymj.ui.activities.sell.MySuperiorActivity.DataHandler Data = mData;
        java.lang.String dataUserWechat = null;
        android.view.View.OnClickListener clickHandlerOnClickSmsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickCallAndroidViewViewOnClickListener = null;
        boolean dataUserQqEmptyBoolean = false;
        java.lang.String dataUserTotalBuyStr2String = null;
        java.lang.String dataUserMonthBuyStr2String = null;
        com.gardania.mymj.model.User dataUserNotNullDataUserGetVar = null;
        boolean dataUserPhoneEmptyBoolean = false;
        boolean dataUserWechatEmptyBoolean = false;
        boolean dataTypeInt2String = false;
        int dataTypeInt2 = 0;

        // Mask 0xa covers a handler change and a full rebind. When the handler is null the three
        // locals stay null, and the later setOnClickListener calls clear the old listeners.
        if ((dirtyFlags & 0xaL) != 0) {
            if (ClickHandler != null) {
                // read ClickHandler::onClickAchivementList
                clickHandlerOnClickAchivementListAndroidViewViewOnClickListener = (((mClickHandlerOnClickAchivementListAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickAchivementListAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickAchivementListAndroidViewViewOnClickListener).setValue(ClickHandler));
                // read ClickHandler::onClickSms
                clickHandlerOnClickSmsAndroidViewViewOnClickListener = (((mClickHandlerOnClickSmsAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickSmsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickSmsAndroidViewViewOnClickListener).setValue(ClickHandler));
                // read ClickHandler::onClickCall
                clickHandlerOnClickCallAndroidViewViewOnClickListener = (((mClickHandlerOnClickCallAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickCallAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerOnClickCallAndroidViewViewOnClickListener).setValue(ClickHandler));
            }
        }
        // Mask 0xd covers a user change, a holder change and a full rebind; each of these may
        // expose a different user, so all user-derived values are read again.
        if ((dirtyFlags & 0xdL) != 0) {


            if (Data != null) {
                // read Data.user
                DataUser = Data.user;
            }
            // Moves the observation to the holder's current user field. When the holder or its
            // field is null, null is passed and observation of the old field stops.
            updateRegistration(0, DataUser);


            if (DataUser != null) {
                // read Data.user.get()
                dataUserNotNullDataUserGetVar = DataUser.get();
            }


            // With no user every string stays null, so the text views are set to null and the copy
            // buttons end up disabled.
            if (dataUserNotNullDataUserGetVar != null) {
                // read data.user.phone
                dataUserPhone = dataUserNotNullDataUserGetVar.phone;
                // read data.user.qq
                dataUserQq = dataUserNotNullDataUserGetVar.qq;
                // read data.user.nickName
                dataUserNickName = dataUserNotNullDataUserGetVar.nickName;
                // read data.user.wechat
                dataUserWechat = dataUserNotNullDataUserGetVar.wechat;
                // read data.user.getTotalBuyStr3()
                dataUserTotalBuyStr3String = dataUserNotNullDataUserGetVar.getTotalBuyStr3();
                // read data.user.getTotalBuyStr2()
                dataUserTotalBuyStr2String = dataUserNotNullDataUserGetVar.getTotalBuyStr2();
                // read data.user.getMonthBuyStr2()
                dataUserMonthBuyStr2String = dataUserNotNullDataUserGetVar.getMonthBuyStr2();
            }


            // read TextUtils.isEmpty(data.user.phone)
            dataUserPhoneEmptyBoolean = android.text.TextUtils.isEmpty(dataUserPhone);
            // read !TextUtils.isEmpty(data.user.phone)
            dataUserPhoneEmptyBoolean1 = !dataUserPhoneEmptyBoolean;
            // read TextUtils.isEmpty(data.user.qq)
            dataUserQqEmptyBoolean = android.text.TextUtils.isEmpty(dataUserQq);
            // read !TextUtils.isEmpty(data.user.qq)
            dataUserQqEmptyBoolean1 = !dataUserQqEmptyBoolean;
            // read TextUtils.isEmpty(data.user.wechat)
            dataUserWechatEmptyBoolean = android.text.TextUtils.isEmpty(dataUserWechat);
            // read !TextUtils.isEmpty(data.user.wechat)
            dataUserWechatEmptyBoolean1 = !dataUserWechatEmptyBoolean;
        }
        // With no holder, type keeps its default of 0.
        if ((dirtyFlags & 0xcL) != 0) {
            if (Data != null) {
                // read data.type
                dataTypeInt2 = Data.type;
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // read data.type == 2
                dataTypeInt2String = (dataTypeInt2) == (2);
                // read !(data.type == 2)
                typeInt2StringBoolean = !(dataTypeInt2String);

        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The call and SMS listeners sit on plain text views with no copy value attached; the
            // handler receives only the clicked view.
            this.mboundView13.setOnClickListener(clickHandlerOnClickCallAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(clickHandlerOnClickSmsAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clickHandlerOnClickAchivementListAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataUserWechat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataUserQq);
            // mboundView3 shows a total-buy string and also carries the achievement-list listener
            // set above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataUserTotalBuyStr3String);
            // The same month-buy string is written to both mboundView5 and tvDealerMonthBuy.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataUserMonthBuyStr2String);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataUserTotalBuyStr2String);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataUserPhone);
            // Each copy button follows its own value: tvCopy1 the phone, tvCopy2 the wechat,
            // tvCopy3 the qq.
            this.tvCopy1.setEnabled(dataUserPhoneEmptyBoolean1);
            this.tvCopy2.setEnabled(dataUserWechatEmptyBoolean1);
            this.tvCopy3.setEnabled(dataUserQqEmptyBoolean1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealerMonthBuy, dataUserMonthBuyStr2String);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealerName, dataUserNickName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Visibility of mboundView4 depends only on the type, so it runs just on a holder
            // change or a full rebind.
            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.isGone(this.mboundView4, typeInt2StringBoolean);
        }
        // The copy listeners are fixed objects that read their data when clicked, so they are
        // attached once on the full rebind and never replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvCopy1.setOnClickListener(mCallback2);
            this.tvCopy2.setOnClickListener(mCallback3);
            this.tvCopy3.setOnClickListener(mCallback1);
        }
    }

    /**
     * Shared entry for the three copy callbacks; sourceId picks which user value is copied. Each
     * case reads mClickHandler and mData at click time, so a click always uses the latest values,
     * not the ones from the last rebind.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // ClickHandler
                com.gardania.mymj.ui.activities.sell.MySuperiorActivity.ClickHandler ClickHandler = mClickHandler;
                // data
                com.gardania.mymj.ui.activities.sell.MySuperiorActivity.DataHandler Data = mData;
                // ClickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data.user
                android.databinding.ObservableField<com.gardania.mymj.model.User> dataUser = null;
                // data.user != null
                boolean dataUserJavaLangObjectNull = false;
                // data.user.get()
                com.gardania.mymj.model.User dataUserNotNullDataUserGetVar = null;
                // data.user.get() != null
                boolean dataUserNotNullDataUserGetVarJavaLangObjectNull = false;
                // data.user.phone
                java.lang.String dataUserPhone = null;


                // Every link, the handler, the holder, its user field and the user, must be
                // non-null; if any is null the click does nothing and throws no error.
                clickHandlerJavaLangObjectNull = (ClickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    dataJavaLangObjectNull = (Data) != (null);
                    if (dataJavaLangObjectNull) {
                        dataUser = Data.user;
                        dataUserJavaLangObjectNull = (dataUser) != (null);
                        if (dataUserJavaLangObjectNull) {
                            dataUserNotNullDataUserGetVar = dataUser.get();
                            dataUserNotNullDataUserGetVarJavaLangObjectNull = (dataUserNotNullDataUserGetVar) != (null);
                            if (dataUserNotNullDataUserGetVarJavaLangObjectNull) {
                                // read data.user.phone
                                dataUserPhone = dataUserNotNullDataUserGetVar.phone;
                                // Source id 1 is tvCopy1, so the phone is copied; it may still be
                                // empty, which the disabled state normally prevents.
                                ClickHandler.onClickCopy(callbackArg_0, dataUserPhone);
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // ClickHandler
                com.gardania.mymj.ui.activities.sell.MySuperiorActivity.ClickHandler ClickHandler = mClickHandler;
                // data
                com.gardania.mymj.ui.activities.sell.MySuperiorActivity.DataHandler Data = mData;
                // ClickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data.user
                android.databinding.ObservableField<com.gardania.mymj.model.User> dataUser = null;
                // data.user != null
                boolean dataUserJavaLangObjectNull = false;
                // data.user.get()
                com.gardania.mymj.model.User dataUserNotNullDataUserGetVar = null;
                // data.user.get() != null
                boolean dataUserNotNullDataUserGetVarJavaLangObjectNull = false;
                // data.user.wechat
                java.lang.String dataUserWechat = null;


                clickHandlerJavaLangObjectNull = (ClickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    dataJavaLangObjectNull = (Data) != (null);
                    if (dataJavaLangObjectNull) {
                        dataUser = Data.user;
                        dataUserJavaLangObjectNull = (dataUser) != (null);
                        if (dataUserJavaLangObjectNull) {
                            dataUserNotNullDataUserGetVar = dataUser.get();
                            dataUserNotNullDataUserGetVarJavaLangObjectNull = (dataUserNotNullDataUserGetVar) != (null);
                            if (dataUserNotNullDataUserGetVarJavaLangObjectNull) {
                                // read data.user.wechat
                                dataUserWechat = dataUserNotNullDataUserGetVar.wechat;
                                // Source id 2 is tvCopy2, so the wechat value is copied.
                                ClickHandler.onClickCopy(callbackArg_0, dataUserWechat);
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // ClickHandler
                com.gardania.mymj.ui.activities.sell.MySuperiorActivity.ClickHandler ClickHandler = mClickHandler;
                // data
                com.gardania.mymj.ui.activities.sell.MySuperiorActivity.DataHandler Data = mData;
                // ClickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data.user
                android.databinding.ObservableField<com.gardania.mymj.model.User> dataUser = null;
                // data.user != null
                boolean dataUserJavaLangObjectNull = false;
                // data.user.get()
                com.gardania.mymj.model.User dataUserNotNullDataUserGetVar = null;
                // data.user.get() != null
                boolean dataUserNotNullDataUserGetVarJavaLangObjectNull = false;
                // data.user.qq
                java.lang.String dataUserQq = null;


                clickHandlerJavaLangObjectNull = (ClickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    dataJavaLangObjectNull = (Data) != (null);
                    if (dataJavaLangObjectNull) {
                        dataUser = Data.user;
                        dataUserJavaLangObjectNull = (dataUser) != (null);
                        if (dataUserJavaLangObjectNull) {
                            dataUserNotNullDataUserGetVar = dataUser.get();
                            dataUserNotNullDataUserGetVarJavaLangObjectNull = (dataUserNotNullDataUserGetVar) != (null);
                            if (dataUserNotNullDataUserGetVarJavaLangObjectNull) {
                                // read data.user.qq
                                dataUserQq = dataUserNotNullDataUserGetVar.qq;
                                // Source id 3 is tvCopy3, so the qq value is copied.
                                ClickHandler.onClickCopy(callbackArg_0, dataUserQq);
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    public static ActivityMySuperiorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMySuperiorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil lets the parent supply layout params and, if
        // attachToRoot is true, attaches the new view.
        return android.databinding.DataBindingUtil.<ActivityMySuperiorBinding>inflate(inflater, R.layout.activity_my_superior, root, attachToRoot, bindingComponent);
    }
    public static ActivityMySuperiorBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMySuperiorBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks and binds the resulting root.
        return bind(inflater.inflate(R.layout.activity_my_superior, null, false), bindingComponent);
    }
    public static ActivityMySuperiorBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMySuperiorBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout sets; a view from another layout, or one without
        // the tag, is refused with a RuntimeException that shows the tag actually found.
        if (!"layout/activity_my_superior_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call makes a new binding, which maps the views and schedules a full rebind.
        return new ActivityMySuperiorBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gardania.mymj.ui.activities.sell.MySuperiorActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.gardania.mymj.ui.activities.sell.MySuperiorActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler turns the listener expression into a clear, so a
            // view never gets a listener with no target; executeBindings calls this only with a
            // non-null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having been given a non-null handler, since the listener is only
            // attached in that case.
            this.value.onClickAchivementList(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.gardania.mymj.ui.activities.sell.MySuperiorActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.gardania.mymj.ui.activities.sell.MySuperiorActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as the achievement listener, forwarding the click to onClickSms.
            this.value.onClickSms(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.gardania.mymj.ui.activities.sell.MySuperiorActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.gardania.mymj.ui.activities.sell.MySuperiorActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern, forwarding the click to onClickCall.
            this.value.onClickCall(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.user
        flag 1 (0x2L): ClickHandler
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
