/*
 * Change-bound-phone screen that shows the stored phone masked and binds three inputs and two
 * click actions to the layout. The code button checks the new number, asks the server to send a
 * verification code and starts a countdown on the button. The change button checks password,
 * number and code, then sends the MD5 of the password along with the number and code. A successful
 * change writes the new number into the stored user and opens login.
 */
package com.gardania.mymj.ui.activities.user.update;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ActivityUpdatePhoneBinding;
import com.gardania.mymj.manager.persistent.UserDao;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.activities.user.LoginActivity;
import com.gardania.mymj.ui.component.CountDownTextView;
import com.gardania.mymj.utils.Hash;
import com.gardania.mymj.utils.ToastUtils;
import com.gardania.mymj.viewmodel.DataFactory;
import com.gardania.mymj.viewmodel.NavigationBar;

import org.parceler.Parcel;

import retrofit2.Response;

public class UpdatePhoneActivity extends BaseActivity {

    private DataHandler data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NavigationBar bar = getNavBar();
        bar.titleBarStyle(NavigationBar.STYLE_WHITE);
        bar.title = "修改绑定手机";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent,
                                       Bundle savedInstanceState) {
        ActivityUpdatePhoneBinding b = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_update_phone, parent, true);
        // oldPhone is overwritten right after creation, so the shown value always comes from the
        // stored user, never from the saved bundle.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        data.oldPhone = UserDao.getInstance().get().phone;
        // Masks the middle four digits of the first run of eleven digits, e.g. "12345678901"
        // becomes "123****8901"; a value without such a run is left unchanged.
        data.oldPhone = data.oldPhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        b.setDataHandler(data);
        b.setClickHandler(new ClickHandler());
    }

    @Parcel
    public static class DataHandler {
        public String oldPhone = "13800138000";
        public ObservableField<String> password = new ObservableField<>("");//登陆密码
        public ObservableField<String> newPhone = new ObservableField<>("");//新手机号
        public ObservableField<String> code = new ObservableField<>("");//验证码
    }

    public class ClickHandler {
        /**
         * Checks stop at the first problem with a toast: password non-empty, then the number
         * through validatePhone, then a non-empty code.
         */
        public void onClickChange(View view) {
            String password = data.password.get();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.show(view.getContext(), "请输入登陆密码");
                return;
            }

            String newPhone = data.newPhone.get();
            String error = validatePhone(newPhone);
            if (!TextUtils.isEmpty(error)) {
                ToastUtils.show(view.getContext(), error);
                return;
            }

            if (TextUtils.isEmpty(data.code.get())) {
                ToastUtils.show(view.getContext(), "请输入验证码");
                return;
            }

            changePhone();
        }

        /**
         * The countdown starts right after the request is queued, without waiting for the reply; a
         * rejected number starts neither the request nor the countdown.
         */
        public void onClickCode(View view) {
            String newPhone = data.newPhone.get();
            String error = validatePhone(newPhone);
            if (!TextUtils.isEmpty(error)) {
                ToastUtils.show(view.getContext(), error);
                return;
            }

            requestSmsCode(newPhone);

            // The clicked view must be a CountDownTextView, or the cast throws.
            CountDownTextView tv = (CountDownTextView) view;
            tv.startCountDown();
        }

        /**
         * Returns an empty string for a valid number and the toast text otherwise. The checks are
         * non-empty, then length exactly 11, then a leading 1 followed by ten digits. "1234" fails
         * on length, "23456789012" fails the pattern, "13456789012" passes.
         */
        private String validatePhone(String newPhone) {
            if (TextUtils.isEmpty(newPhone))
                return "请输入手机号码";

            if (newPhone.length() != 11)
                return "请输入11位数手机号码";

            return newPhone.matches("1\\d{10}") ? "" : "请输入正确的手机号码";
        }

    }

    private void changePhone() {
        showLoading();
        // Only the password is hashed; the number and code go as typed. phone is final so the
        // callback can store it.
        final String password = Hash.md5(data.password.get());
        final String phone = data.newPhone.get();
        String smsCode = data.code.get();
        ApiManager.buildApi(this).changBindPhone(phone, password, smsCode).enqueue(
                new Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> response,
                                          Result<Object> resultBean) {
                        hideLoading();
                        if (!hasError(resultBean)) {
                            showToast(resultBean.message);
                            // On success the new number replaces the stored user's phone and is
                            // saved before moving to login; error results and failures leave the
                            // stored user unchanged.
                            UserDao.getInstance().get().phone = phone;
                            UserDao.getInstance().save(UserDao.getInstance().get());
                            toLogin();
                        }
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        hideLoading();
                        showError(error);
                    }
                });
    }

    private void requestSmsCode(final String phone) {
        // request signature: md5 of the shared secret followed by the phone number
        String sign = Hash.md5("YOUR_SMS_SIGN_SECRET" + phone);
        // The loading indicator is hidden in both callbacks; a successful reply only shows the
        // server's message.
        showLoading();
        ApiManager.buildApi(this).getUpdatePhoneMsg(phone, sign).enqueue(
                new Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> response,
                                          Result<Object> resultBean) {
                        hideLoading();
                        if (!hasError(resultBean)) {
                            showToast(resultBean.message);
                        }
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        hideLoading();
                        showError(error);
                    }
                });
    }

    private void toLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // With CLEAR_TOP, if a LoginActivity is already below this screen, everything above it is
        // closed; otherwise login is pushed on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
