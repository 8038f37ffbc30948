/*
 * Builds the view binding for the fragment_mine layout and pushes values from a
 * MineFragment.DataHandler and click callbacks from a MineFragment.ClickHandler into its views.
 * Each setter, and each change to one of the three observed fields (user, prestore, memberMoney),
 * ORs one bit into mDirtyFlags and asks for a rebind. executeBindings then snapshots those bits,
 * clears them and refreshes only the view groups whose masks overlap the snapshot. Six small
 * listener classes each forward clicks to one ClickHandler method; they are created once and
 * re-pointed at the current handler on each rebind. Instances come from the static inflate and
 * bind methods, which end in the constructor that maps the seventeen view slots and invalidates
 * everything.
 */
package com.gardania.mymj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.ui.component.ShopcartView;
import com.gardania.mymj.ui.fragments.tabs.MineFragment;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Dirty bits used throughout: 0x1 user field, 0x2 prestore field, 0x4 memberMoney field, 0x8 click
 * handler set, 0x10 data handler set, 0x20 full invalidation. Every rebind mask includes 0x20, so
 * a full invalidation refreshes every view group.
 */
public class FragmentMineBinding extends ViewDataBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to binding slots for the two grids, which executeBindings never writes to; the
     * constructor also leaves their tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must stay below the 17 slots passed to mapBindings in the constructor.
        sViewsWithIds.put(R.id.gvOrder, 15);
        sViewsWithIds.put(R.id.gvSetting, 16);
    }

    // views
    @NonNull
    public final GridView gvOrder;

    @NonNull
    public final GridView gvSetting;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final SwipeRefreshLayout layoutRefresh;

    @NonNull
    private final ShopcartView mboundView1;

    @NonNull
    private final RelativeLayout mboundView10;

    @NonNull
    private final TextView mboundView11;

    @NonNull
    private final RelativeLayout mboundView12;

    @NonNull
    private final TextView mboundView13;

    @NonNull
    private final RelativeLayout mboundView14;

    @NonNull
    private final RelativeLayout mboundView2;

    @NonNull
    private final TextView mboundView6;

    @NonNull
    private final TextView mboundView7;

    /**
     * This view serves two bindings: its visibility follows the user's isHidePrestoredStatus, and
     * its click goes to onClickPay.
     */
    @NonNull
    private final RelativeLayout mboundView8;

    @NonNull
    private final TextView mboundView9;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvName;
    // variables
    @Nullable
    private MineFragment.ClickHandler mClickHandler;
    /**
     * Holds the user, prestore and memberMoney observable fields; replacing it sets dirty bit
     * 0x10, which makes executeBindings re-read all three.
     */
    @Nullable
    private MineFragment.DataHandler mDataHandler;

    /**
     * Called for an observable registered in slot 0, 1 or 2, matching the updateRegistration calls
     * in executeBindings; returns true only when the change marked something dirty, and false for
     * any other slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataHandlerUser((android.databinding.ObservableField<com.gardania.mymj.model.User>) object, fieldId);
            case 1 :
                return onChangeDataHandlerPrestore((android.databinding.ObservableField<com.gardania.mymj.model.Prestore>) object, fieldId);
            case 2 :
                return onChangeDataHandlerMemberMoney((android.databinding.ObservableField<com.gardania.mymj.model.MemberMoney>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets the user bit 0x1; any other id returns false and leaves the flags
     * untouched. The lock pairs with the one in executeBindings, so a bit set during a rebind is
     * not lost when the flags are reset to zero.
     */
    private boolean onChangeDataHandlerUser(android.databinding.ObservableField<com.gardania.mymj.model.User> DataHandlerUser, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Same pattern as the user handler, using bit 0x2 for prestore.
     */
    private boolean onChangeDataHandlerPrestore(android.databinding.ObservableField<com.gardania.mymj.model.Prestore> DataHandlerPrestore, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Same pattern, using bit 0x4 for memberMoney.
     */
    private boolean onChangeDataHandlerMemberMoney(android.databinding.ObservableField<com.gardania.mymj.model.MemberMoney> DataHandlerMemberMoney, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. A value is read only if its mask matches the snapshot,
     * so unread locals stay null or false, and each view group is written only under that same
     * mask. Example: a change to the user field alone gives flags 0x1, which hits 0x37 and 0x31
     * but not 0x28, 0x34 or 0x32. Only the avatar, deposit text, phone, pay row visibility, level
     * and name are rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock; a bit set after this point stays in
        // mDirtyFlags for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHandlerPrestoreMoney = null;
        com.gardania.mymj.model.Prestore dataHandlerPrestoreValue = null;
        java.lang.String dataHandlerUserHasDepositStr = null;
        java.lang.String dataHandlerMemberMoneyAvailableMoney = null;
        java.lang.String dataHandlerUserMemberTypeStr = null;
        android.view.View.OnClickListener clickHandlerPayAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerShopcartAndroidViewViewOnClickListener = null;
        java.lang.String dataHandlerUserHeadImage = null;
        com.gardania.mymj.model.User dataHandlerUserValue = null;
        boolean dataHandlerUserIsHidePrestoredStatus = false;
        android.view.View.OnClickListener clickHandlerProfitAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<com.gardania.mymj.model.Prestore> dataHandlerPrestore = null;
        android.view.View.OnClickListener clickHandlerUserInfoAndroidViewViewOnClickListener = null;
        java.lang.String dataHandlerMemberMoneyProfitSumMoney = null;
        com.gardania.mymj.model.MemberMoney dataHandlerMemberMoneyValue = null;
        java.lang.String dataHandlerUserNickName = null;
        android.view.View.OnClickListener clickHandlerBalanceAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<com.gardania.mymj.model.MemberMoney> dataHandlerMemberMoney = null;
        java.lang.String dataHandlerUserPhone = null;
        android.view.View.OnClickListener clickHandlerAllOrderAndroidViewViewOnClickListener = null;
        // Both handler fields are read once, so the whole pass uses one consistent pair even if a
        // setter runs meanwhile.
        com.gardania.mymj.ui.fragments.tabs.MineFragment.ClickHandler clickHandler = mClickHandler;
        com.gardania.mymj.ui.fragments.tabs.MineFragment.DataHandler dataHandler = mDataHandler;
        android.databinding.ObservableField<com.gardania.mymj.model.User> dataHandlerUser = null;

        // Mask 0x28 matches a new click handler (0x8) or a full invalidation (0x20).
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null handler all six listeners stay null, and the views below have their
                // click listeners cleared. Each listener object is created on first use and then
                // reused, with setValue pointing it at the current handler.
                if (clickHandler != null) {
                    // read clickHandler::onClickBalance
                    clickHandlerBalanceAndroidViewViewOnClickListener = (((mBalanceListener == null) ? (mBalanceListener = new OnClickListenerImpl()) : mBalanceListener).setValue(clickHandler));
                    // read clickHandler::onClickPay
                    clickHandlerPayAndroidViewViewOnClickListener = (((mPayListener == null) ? (mPayListener = new OnClickListenerImpl1()) : mPayListener).setValue(clickHandler));
                    // read clickHandler::onClickShopcart
                    clickHandlerShopcartAndroidViewViewOnClickListener = (((mShopcartListener == null) ? (mShopcartListener = new OnClickListenerImpl2()) : mShopcartListener).setValue(clickHandler));
                    // read clickHandler::onClickUserInfo
                    clickHandlerUserInfoAndroidViewViewOnClickListener = (((mUserInfoListener == null) ? (mUserInfoListener = new OnClickListenerImpl3()) : mUserInfoListener).setValue(clickHandler));
                    // read clickHandler::onClickProfit
                    clickHandlerProfitAndroidViewViewOnClickListener = (((mProfitListener == null) ? (mProfitListener = new OnClickListenerImpl4()) : mProfitListener).setValue(clickHandler));
                    // read clickHandler::onClickAllOrder
                    clickHandlerAllOrderAndroidViewViewOnClickListener = (((mAllOrderListener == null) ? (mAllOrderListener = new OnClickListenerImpl5()) : mAllOrderListener).setValue(clickHandler));
                }
        }
        // Mask 0x37 is the union of the three data masks below, so a pass with only a click
        // handler change skips the whole data section.
        if ((dirtyFlags & 0x37L) != 0) {


            // Mask 0x31 matches a changed user field, a new data handler, or a full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (dataHandler != null) {
                        // read dataHandler.user
                        dataHandlerUser = dataHandler.user;
                    }
                    // This runs even when dataHandlerUser is null, so slot 0 follows whatever the
                    // current data handler holds, including nothing. Later changes to that field
                    // come back through onFieldChange with localFieldId 0.
                    updateRegistration(0, dataHandlerUser);


                    if (dataHandlerUser != null) {
                        // read dataHandler.user.get()
                        dataHandlerUserValue = dataHandlerUser.get();
                    }


                    // A null user leaves all six values null or false, so the texts are set to
                    // null and the pay row receives false for isGone.
                    if (dataHandlerUserValue != null) {
                        // read dataHandler.user.get().phone
                        dataHandlerUserPhone = dataHandlerUserValue.phone;
                        // read dataHandler.user.get().memberTypeStr
                        dataHandlerUserMemberTypeStr = dataHandlerUserValue.memberTypeStr;
                        // read dataHandler.user.get().hasDepositStr
                        dataHandlerUserHasDepositStr = dataHandlerUserValue.getHasDepositStr();
                        // read dataHandler.user.get().isHidePrestoredStatus
                        dataHandlerUserIsHidePrestoredStatus = dataHandlerUserValue.isHidePrestoredStatus();
                        // read dataHandler.user.get().nickName
                        dataHandlerUserNickName = dataHandlerUserValue.nickName;
                        // read dataHandler.user.get().headImage
                        dataHandlerUserHeadImage = dataHandlerUserValue.headImage;
                    }
            }
            // Mask 0x32 matches a changed prestore field, a new data handler, or a full
            // invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (dataHandler != null) {
                        // read dataHandler.prestore
                        dataHandlerPrestore = dataHandler.prestore;
                    }
                    // Same registration step as for the user, here in slot 1.
                    updateRegistration(1, dataHandlerPrestore);


                    if (dataHandlerPrestore != null) {
                        // read dataHandler.prestore.get()
                        dataHandlerPrestoreValue = dataHandlerPrestore.get();
                    }


                    if (dataHandlerPrestoreValue != null) {
                        // read dataHandler.prestore.get().money
                        dataHandlerPrestoreMoney = dataHandlerPrestoreValue.getMoney();
                    }
            }
            // Mask 0x34 matches a changed memberMoney field, a new data handler, or a full
            // invalidation.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (dataHandler != null) {
                        // read dataHandler.memberMoney
                        dataHandlerMemberMoney = dataHandler.memberMoney;
                    }
                    // Same registration step, here in slot 2.
                    updateRegistration(2, dataHandlerMemberMoney);


                    if (dataHandlerMemberMoney != null) {
                        // read dataHandler.memberMoney.get()
                        dataHandlerMemberMoneyValue = dataHandlerMemberMoney.get();
                    }


                    if (dataHandlerMemberMoneyValue != null) {
                        // read dataHandler.memberMoney.get().profitSumMoney
                        dataHandlerMemberMoneyProfitSumMoney = dataHandlerMemberMoneyValue.getProfitSumMoney();
                        // read dataHandler.memberMoney.get().availableMoney
                        dataHandlerMemberMoneyAvailableMoney = dataHandlerMemberMoneyValue.getAvailableMoney();
                    }
            }
        }
        // Uses the same mask as the user read above, so these writes get values read in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes the img_avatar drawable as the third argument alongside the head image
            // string, which may be null.
            com.gardania.mymj.ui.bindingAdapter.ImageAdapter.loadImage(this.ivAvatar, dataHandlerUserHeadImage, getDrawableFromResource(this.ivAvatar, com.gardania.mymj.R.drawable.img_avatar));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataHandlerUserHasDepositStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataHandlerUserPhone);
            // The pay row gets this visibility binding here and the pay click listener further
            // down.
            com.gardania.mymj.ui.bindingAdapter.ViewAdapter.isGone(this.mboundView8, dataHandlerUserIsHidePrestoredStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, dataHandlerUserMemberTypeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataHandlerUserNickName);
        }
        // Writes all six listeners together, including nulls when no click handler is set.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView1.setOnClickListener(clickHandlerShopcartAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(clickHandlerProfitAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(clickHandlerBalanceAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(clickHandlerAllOrderAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickHandlerUserInfoAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(clickHandlerPayAndroidViewViewOnClickListener);
        }
        // Sets the profit sum and available money texts; both are null when memberMoney or its
        // value is null.
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataHandlerMemberMoneyProfitSumMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataHandlerMemberMoneyAvailableMoney);
        }
        // Sets the prestore money text, which is null when prestore or its value is null.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataHandlerPrestoreMoney);
        }
    }

    /**
     * Assigns rather than ORs, dropping any other pending bits. Nothing is skipped, because 0x20
     * is in every mask and the next pass refreshes every view group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock as the writers; any nonzero bit means executeBindings still has
     * work to do.
     */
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
     * Generic entry by variable id: 4 is the click handler and 7 the data handler, matching the
     * ids in the setters' notifyPropertyChanged calls. Any other id returns false and has no
     * effect, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 4 :
                setClickHandler((com.gardania.mymj.ui.fragments.tabs.MineFragment.ClickHandler) variable);
                break;
            case 7 :
                setDataHandler((com.gardania.mymj.ui.fragments.tabs.MineFragment.DataHandler) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x8, which only the listener mask 0x28 contains, so the data views are not re-read.
     */
    public void setClickHandler(@Nullable MineFragment.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property id 4 before scheduling the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public MineFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    /**
     * Sets bit 0x10, which the 0x31, 0x32 and 0x34 masks all contain, so all three observable
     * fields are re-read and re-registered against the new handler.
     */
    public void setDataHandler(@Nullable MineFragment.DataHandler dataHandler) {
        this.mDataHandler = dataHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public MineFragment.DataHandler getDataHandler() {
        return mDataHandler;
    }
    /**
     * The inflate overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMineBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.gardania.mymj.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the result directly.
        return bind(inflater.inflate(com.gardania.mymj.R.layout.fragment_mine, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not the fragment_mine layout tag, throwing a RuntimeException
     * that shows the tag it found.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to onClickBalance. The five classes below follow the same pattern for pay,
     * shopcart, user info, profit and all orders.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MineFragment.ClickHandler value;
        public OnClickListenerImpl setValue(MineFragment.ClickHandler value) {
            this.value = value;
            // For a null handler this returns null instead of a listener with no handler, so the
            // bound view gets no click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the handler stored by the most recent setValue.
            this.value.onClickBalance(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MineFragment.ClickHandler value;
        public OnClickListenerImpl1 setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPay(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MineFragment.ClickHandler value;
        public OnClickListenerImpl2 setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShopcart(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MineFragment.ClickHandler value;
        public OnClickListenerImpl3 setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickUserInfo(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private MineFragment.ClickHandler value;
        public OnClickListenerImpl4 setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickProfit(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private MineFragment.ClickHandler value;
        public OnClickListenerImpl5 setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAllOrder(arg0); 
        }
    }
    // Listener Stubs
    private OnClickListenerImpl mBalanceListener;
    /**
     * Cached listeners, one per click target, filled lazily in executeBindings and kept across
     * rebinds.
     */
    private OnClickListenerImpl1 mPayListener;
    private OnClickListenerImpl2 mShopcartListener;
    private OnClickListenerImpl3 mUserInfoListener;
    private OnClickListenerImpl4 mProfitListener;
    private OnClickListenerImpl5 mAllOrderListener;
    /**
     * Maps the root and its descendants into 17 slots: 0 to 14 for the bound views, and 15 and 16
     * for the grids listed in sViewsWithIds.
     */
    public FragmentMineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves three observable slots, for user, prestore and memberMoney in that order.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.gvOrder = (GridView) bindings[15];
        this.gvSetting = (GridView) bindings[16];
        this.ivAvatar = (CircleImageView) bindings[3];
        // Clears the tag on each mapped view once a field holds it; the two grids keep their tags.
        this.ivAvatar.setTag(null);
        this.layoutRefresh = (SwipeRefreshLayout) bindings[0];
        this.layoutRefresh.setTag(null);
        this.mboundView1 = (ShopcartView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLevel = (TextView) bindings[5];
        this.tvLevel.setTag(null);
        this.tvName = (TextView) bindings[4];
        this.tvName.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x20 set, so the first executeBindings fills every view.
        invalidateAll();
    }
    /**
     * This initializer runs before the constructor body, so invalidateAll replaces the all-ones
     * value with 0x20 before construction ends.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
