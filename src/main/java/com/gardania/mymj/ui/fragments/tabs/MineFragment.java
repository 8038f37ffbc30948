/*
 * Runs a profile tab that shows the cached user, balances, an order-status grid and a settings
 * grid, all bound through FragmentMineBinding. onCreateView builds the binding, gets a DataHandler
 * from DataFactory, attaches the adapters and item listeners, and registers on EventBus;
 * onDestroyView unregisters. initData is triggered by onResume when logged in, by onCheck, and by
 * pull-to-refresh. It loads the cached user and then fires five independent API requests, whose
 * callbacks fill the handler's observable fields, the order badge, or mCardDetail. Item clicks
 * route to activities, gated on the user's authStatus, hasDeposit and memberType, and some routes
 * also post sticky MsgStatus events.
 */
package com.gardania.mymj.ui.fragments.tabs;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.blankj.utilcode.utils.ConvertUtils;
import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.FragmentMineBinding;
import com.gardania.mymj.manager.persistent.UserDao;
import com.gardania.mymj.model.MemberMoney;
import com.gardania.mymj.model.OrderBadge;
import com.gardania.mymj.model.OrderUI;
import com.gardania.mymj.model.Prestore;
import com.gardania.mymj.model.Setting;
import com.gardania.mymj.model.User;
import com.gardania.mymj.model.eventbus.MsgStatus;
import com.gardania.mymj.ui.activities.order.OrderActivity;
import com.gardania.mymj.ui.activities.order.OrderBuyerActivity;
import com.gardania.mymj.ui.activities.pay.TransitionActivity;
import com.gardania.mymj.ui.activities.sell.MyPartnerActivity;
import com.gardania.mymj.ui.activities.sell.UpdatePartnerListActivity;
import com.gardania.mymj.ui.activities.shop.ShopCartActivity;
import com.gardania.mymj.ui.activities.user.CertActivity;
import com.gardania.mymj.ui.activities.user.InvitePartnerActivity;
import com.gardania.mymj.ui.activities.user.SubmitStatusActivity;
import com.gardania.mymj.ui.activities.user.UserInfoActivity;
import com.gardania.mymj.ui.adapter.list.OrderUIAdapter;
import com.gardania.mymj.ui.adapter.list.SettingAdapter;
import com.gardania.mymj.ui.fragments.BaseFragment;
import com.gardania.mymj.user.BalanceListActivity;
import com.gardania.mymj.user.ProfitListActivity;
import com.gardania.mymj.user.auth.AuthCardSuccssdActivity;
import com.gardania.mymj.user.auth.AuthIdentitySuccssdActivity;
import com.gardania.mymj.user.auth.AuthPhoneActivity;
import com.gardania.mymj.user.model.AuthModel;
import com.gardania.mymj.user.model.CardDetailModel;
import com.gardania.mymj.utils.ToastUtils;
import com.gardania.mymj.viewmodel.DataFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

public class MineFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Handler bound to the layout. It is read by nextPage and the request callbacks, and saved in
     * onSaveInstanceState.
     */
    private DataHandler data;
    private OrderUIAdapter adapter;
    /**
     * Assigned only in initView when a user is cached at view creation; otherwise it stays null
     * and is passed as null to every MyCallback.
     */
    private SwipeRefreshLayout mLayoutRefresh;
    /**
     * Latest card detail from requestCardDetail. It is null before the first response and after a
     * failed one, and bindCard treats null as no card on record.
     */
    private CardDetailModel mCardDetail;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentMineBinding b = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        // DataFactory receives the saved state, pairing with persistState in onSaveInstanceState.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        initView(b);
        b.setDataHandler(data);
        b.setClickHandler(new ClickHandler());
        initSettings(b);
        initOrder(b);
        setupListener(b);
        // Registered once per view creation and undone in onDestroyView, so getStatusMsg receives
        // events only while the view exists.
        EventBus.getDefault().register(this);
        return b.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * For memberType 1 or lower, the settings grid height is fixed at 240dp, converted to pixels.
     * The refresh listener is attached only when a user is cached.
     */
    private void initView(FragmentMineBinding b) {
        User user = UserDao.getInstance().get();
        if (user != null){
            int memberType = user.memberType;
            ViewGroup.LayoutParams params = b.gvSetting.getLayoutParams();
            if (memberType <= 1){
                params.height = ConvertUtils.dp2px(240);
                b.gvSetting.setLayoutParams(params);
            }

            mLayoutRefresh = b.layoutRefresh;
            mLayoutRefresh.setOnRefreshListener(this);
        }
    }


    /**
     * The Parcel annotation makes this class serializable through the generated wrapper. user
     * starts out holding an empty User, while prestore and memberMoney start holding null until
     * initData fills them.
     */
    @Parcel
    public static class DataHandler {
        public ObservableField<User> user = new ObservableField<>(new User());
        public ObservableField<Prestore> prestore = new ObservableField<>(null);
        public ObservableField<MemberMoney> memberMoney = new ObservableField<>(null);
    }

    /**
     * Its methods are the click targets set on the binding through setClickHandler, each taking
     * the clicked View.
     */
    public class ClickHandler {
        public void onClickUserInfo(View v) {
            toUserInfo();
        }

        public void onClickShopcart(View v) {
            toShopcart();
        }

        public void onClickPay(View v) {
            toPay();
        }

        public void onClickAllOrder(View view) {
            OrderUI orderUI = new OrderUI();
            orderUI.orderStatus = OrderActivity.ALL_ORDER;
            toOrderPage(orderUI);
        }

        public void onClickBalance(View view) {
            startActivity(new Intent(getContext(),BalanceListActivity.class));
        }

        public void onClickProfit(View view) {
            startActivity(new Intent(getContext(),ProfitListActivity.class));
        }
    }

    private void initSettings(FragmentMineBinding b) {
        SettingAdapter adapter = new SettingAdapter();
        b.gvSetting.setAdapter(adapter);
    }

    private void initOrder(FragmentMineBinding b) {
        adapter = new OrderUIAdapter();
        b.gvOrder.setAdapter(adapter);
    }

    private void setupListener(FragmentMineBinding b) {
        AdapterView.OnItemClickListener itemClick = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The second-to-last settings cell always opens the dialer instead of reading a
                // Setting. With eight cells, position 6 dials. ACTION_DIAL only prefills the
                // number; it does not place the call.
                if (position == parent.getAdapter().getCount()-2){
                    //拨打电话
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                    startActivity(dialIntent);
                }else {
                    Setting setting = (Setting) parent.getAdapter().getItem(position);
                    nextPage(setting);
                }


            }
        };
        b.gvSetting.setOnItemClickListener(itemClick);
        b.gvOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OrderUI orderUI = (OrderUI) parent.getAdapter().getItem(position);
                toOrderPage(orderUI);
            }
        });
    }

    /**
     * Branches are tested in order, so the first match wins. CertActivity needs authStatus 2.
     * SubmitStatusActivity is split by icon into identity auth or card binding. The upgrade icon
     * paired with MyPartnerActivity goes through the deposit gate. The invite page is blocked when
     * memberType is above 4 and hasDeposit is not 1; for example, memberType 5 with hasDeposit 0
     * shows a toast, while memberType 4 always passes. Every other setting starts its class
     * directly.
     */
    private void nextPage(Setting setting) {
        Class clazz = setting.clazz;
        if (CertActivity.class == clazz){
            if (data.user.get().authStatus != 2){
                ToastUtils.show(getContext(),"请先实名认证");
            }else {
                startActivity(new Intent(getContext(),CertActivity.class));
            }
        }else if (setting.clazz == SubmitStatusActivity.class){
            //提交状态
            if (setting.drawable == R.drawable.ic_authentication){
                //实名认证
                goAuth();
            }else {
                //绑卡
                bindCard();
            }
        }else if (setting.drawable == R.drawable.ic_upgrade && setting.clazz == MyPartnerActivity.class ){
            goUpdatePartner();
        }else if (setting.clazz == InvitePartnerActivity.class && data.user.get().hasDeposit != 1 && data.user.get().memberType > 4){
            //不交保证金不能发送邀请链接
            ToastUtils.show(getContext(),"你还没有交授权保证金，不能发送邀请链接");
        }else {
            startActivity(new Intent(getContext(), setting.clazz));
        }
    }

    /**
     * Applies the same deposit gate as the invite branch of nextPage before opening the partner
     * upgrade list.
     */
    private void goUpdatePartner() {
        if (data.user.get().hasDeposit != 1 && data.user.get().memberType > 4){
            //不交保证金不能发送邀请链接
            ToastUtils.show(getContext(),"你还没有交授权保证金，不能发送邀请链接");
        }else {
            startActivity(new Intent(getContext(),UpdatePartnerListActivity.class));
        }
    }

    /**
     * authStatus 0 opens phone auth with a type extra. 1 opens the status screen. 2 opens the
     * success screen. 3 first fetches the auth record so the rejection remark can travel with the
     * event. Any other value does nothing.
     */
    private void goAuth() {
        User user = data.user.get();
        switch (user.authStatus) {
            case 0:
                Intent intent = new Intent(getContext(),AuthPhoneActivity.class);
                intent.putExtra("intenttypekey",10003);
                startActivity(intent);
                break;
            case 1:  //待审核
                startActivity(new Intent(getContext(),SubmitStatusActivity.class));
                // A sticky post stays on the bus, so subscribers that register after this call
                // still receive it.
                EventBus.getDefault().postSticky(new MsgStatus(10007));
                break;
            case 2://已审核
                startActivity(new Intent(getContext(),AuthIdentitySuccssdActivity.class));
                break;
            case 3: //审核失败
                // Navigation waits for the response. On failure, only an error is shown and no
                // screen opens.
                ApiManager.buildApi(getContext()).getAuth().enqueue(new MyCallback<AuthModel>() {

                    @Override
                    protected void onSuccess(AuthModel model) {
                        startActivity(new Intent(getContext(),SubmitStatusActivity.class));
                        MsgStatus msg = new MsgStatus(10005);
                        msg.setAuthIdentityFailMsg(model.checkRemark);
                        EventBus.getDefault().postSticky(msg);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        showError(error);
                    }
                });
                break;
        }
    }

    /**
     * Requires a user with authStatus 2. Then mCardDetail decides the screen: null goes to phone
     * auth with a card type extra, and accountStatus 0, 1 or 2 pick the status or success screens.
     * Any other accountStatus does nothing.
     */
    protected void bindCard() {
        User user = data.user.get();
        if (user != null && user.authStatus == 2){
            if (mCardDetail == null){
                Intent intent = new Intent(getContext(),AuthPhoneActivity.class);
                intent.putExtra("intenttypekey", 10004);
                getContext().startActivity(intent);
            }else {
                switch (mCardDetail.accountStatus){
                    case 0:
                        startActivity(new Intent(getContext(), SubmitStatusActivity.class));
                        EventBus.getDefault().postSticky(new MsgStatus(107));
                        break;
                    case 1:
                        startActivity(new Intent(getContext(),AuthCardSuccssdActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getContext(), SubmitStatusActivity.class));
                        // For status 2, the server's checkResult rides along as the message tips.
                        MsgStatus msg = new MsgStatus(105);
                        msg.setTips(mCardDetail.checkResult);
                        EventBus.getDefault().postSticky(msg);
                        break;
                }
            }
        }else {
            com.blankj.utilcode.utils.ToastUtils.showShortToast("请先实名认证");
        }
    }

    /**
     * The status code travels as the ORDER_STATUS extra, and OrderBuyerActivity is the target for
     * every status.
     */
    private void toOrderPage(OrderUI data) {
        Intent intent = new Intent(getContext(), OrderBuyerActivity.class);
        intent.putExtra("ORDER_STATUS", data.orderStatus);
        if (data.orderStatus == 2) {
            intent.setClass(getContext(), OrderBuyerActivity.class);
        }
        startActivity(intent);
    }


    /**
     * Data is reloaded before super.onResume, but only for a logged-in user.
     */
    @Override
    public void onResume() {
        if (UserDao.getInstance().isLogin()) {
            initData();
        }
        super.onResume();
    }

    /**
     * The null check keeps initData from touching the handler before onCreateView has created it.
     */
    @Override
    public void onCheck() {
        if (UserDao.getInstance().isLogin() && data != null) {
            initData();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        DataFactory.persistState(outState, data);
        super.onSaveInstanceState(outState);
    }

    /**
     * ObservableField.set notifies only when the reference changes, so notifyChange forces the
     * binding to refresh even if UserDao returns the same User instance. The five requests then
     * run independently, and their callbacks may finish in any order.
     */
    private void initData() {
        data.user.set(UserDao.getInstance().get());
        data.user.notifyChange();
        requestOrderCount();
        requestPrestore();
        requestMemberMoney();
        requestCardDetail();
        requestUserInfo();
    }

    private void toUserInfo() {
        Intent intent = new Intent(getContext(), UserInfoActivity.class);
        intent.putExtra("DATA_NICKNAME", data.user.get().nickName);
        startActivity(intent);
    }

    private void toShopcart() {
        Intent intent = new Intent(getContext(), ShopCartActivity.class);
        startActivity(intent);
    }

    private void toPay() {
        Intent intent = new Intent(getContext(), TransitionActivity.class);
        startActivity(intent);
    }

    private void requestUserInfo() {
        ApiManager.buildApi(getContext()).userInfo().enqueue(new MyCallback<User>(mLayoutRefresh) {
            @Override
            protected void onSuccess(User result) {
                // Saving first means later UserDao reads, in initView and initData, see the server
                // copy.
                UserDao.getInstance().save(result);
                data.user.set(result);
            }

            @Override
            public void onFailure(ApiError error) {
                showError(error);
            }
        });
    }

    private void requestCardDetail(){
        ApiManager.buildApi(getContext()).getCardDetailModel().enqueue(new MyCallback<CardDetailModel>(mLayoutRefresh) {
            @Override
            protected void onSuccess(CardDetailModel result) {
                mCardDetail = result;
            }

            @Override
            public void onFailure(ApiError error) {
                // A failure clears the stored detail silently, so bindCard falls back to the
                // no-card path instead of using a stale result.
                mCardDetail = null;
            }
        });
    }

    private void requestMemberMoney() {
        ApiManager.buildApi(getContext()).getMemberMoney().enqueue(new MyCallback<MemberMoney>(mLayoutRefresh) {
            @Override
            protected void onSuccess(MemberMoney result) {
                data.memberMoney.set(result);

            }

            @Override
            public void onFailure(ApiError error) {
                showError(error);
            }
        });
    }

    private void requestOrderCount() {
        ApiManager.buildApi(getContext()).buyerOrderStatusCount().enqueue(new MyCallback<OrderBadge>(mLayoutRefresh) {

            @Override
            protected void onSuccess(OrderBadge data) {
                adapter.setBadge(data);
            }

            @Override
            public void onFailure(ApiError error) {
                // Unlike the other requests, errors here go through ApiManager with the hosting
                // activity.
                ApiManager.showError(getActivity(), error);
            }
        });
    }

    private void requestPrestore() {
        ApiManager.buildApi(getContext()).getPrestore().enqueue(new MyCallback<Prestore>(mLayoutRefresh) {

            @Override
            protected void onSuccess(Prestore result) {
                data.prestore.set(result);
            }

            @Override
            public void onFailure(ApiError error) {
                showError(error);
            }
        });
    }


    @Override
    public void onRefresh() {
        initData();
    }

    /**
     * Delivered on the main thread. Action 16 refetches the user, and every other action is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStatusMsg(MsgStatus message) {
        switch (message.getAction()) {
            case 16:
                requestUserInfo();
                break;
        }
    }

}
