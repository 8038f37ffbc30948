/*
 * Password-reset screen that binds phone, SMS code and two password fields. The countdown view
 * requests an SMS code for an 11-character phone and starts its countdown only after a successful
 * reply. The positive button validates all four fields and sends phone, MD5 of the password and
 * code. On success it opens LoginActivity with the phone prefilled. The form survives recreation
 * through DataFactory and onSaveInstanceState.
 */
package com.gardania.mymj.ui.activities.user;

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
import com.gardania.mymj.databinding.ActivityResetPwdBinding;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.component.CountDownTextView;
import com.gardania.mymj.utils.Hash;
import com.gardania.mymj.viewmodel.DataFactory;

import org.parceler.Parcel;

import retrofit2.Response;

public class ResetPwdActivity extends BaseActivity {

    private DataHandler data;
    private ActivityResetPwdBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        // Unlike the login screen, phone is set from the DATA_PHONE extra on every creation,
        // including after a restore. A missing extra makes it null, which the checks below treat
        // as empty.
        data.phone.set(getIntent().getStringExtra("DATA_PHONE"));
        getNavBar().title = "找回密码";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_reset_pwd, parent, true);
        binding.setData(data);
        init(binding);

    }

    /**
     * The binding is passed as a parameter so the countdown listener can reach its own view.
     */
    private void init(final ActivityResetPwdBinding binding) {
        binding.tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPassword();
            }
        });

        binding.countDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickCountDown(binding.countDownView);
            }
        });
    }

    private void requestSmsCode(final String phone) {
        // token = md5(salt + phone)
        String saltedPhone = "SMS_TOKEN_SALT_PLACEHOLDER" + phone;
        // The token is sent along with the phone to the message request.
        String token = Hash.md5(saltedPhone);
        showLoading();
        ApiManager.buildApi(this)
                .getMemberInfoChangeMsg(phone, token)
                .enqueue(new Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<Object> result) {
                        hideLoading();
                        if (hasError(result)) {
                            return;
                        }
                        showToast(result.message);
                        // The countdown starts only after a result that hasError accepts, so a
                        // failed request leaves the button ready to retry.
                        binding.countDownView.startCountDown();
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        hideLoading();
                        showError(error);
                    }
                });
    }

    private void onClickCountDown(CountDownTextView view) {
        String phone = data.phone.get();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }
        // Only the length is checked. Example: a 10-character entry shows the 11-digit toast and
        // sends nothing.
        if (phone.length() != 11) {
            showToast("请输入11位数手机号码");
            return;
        }
        requestSmsCode(phone);
    }

    /**
     * Checks run in order and stop at the first failure: phone non-empty, code at least 4
     * characters, password at least 6, confirmation non-empty and equal. Example: "abc123" with
     * "abc124" fails only the last check. The phone length is not rechecked here.
     */
    private void resetPassword() {
        final String phone = data.phone.get();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }
        String code = data.code.get();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        if (code.length() < 4) {
            showToast("请输入4-8位验证码");
            return;
        }
        final String password = data.password.get();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        if (password.length() < 6) {
            showToast("密码长度为6-20位");
            return;
        }
        String password2 = data.password2.get();
        if (TextUtils.isEmpty(password2)) {
            showToast("请输入确认密码");
            return;
        }
        if (!password.equals(password2)) {
            showToast("两次输入的密码不一致");
            return;
        }

        // The password is hashed before leaving the device. The code is sent as typed.
        requestResetPassword(phone, Hash.md5(password), code);
    }

    private void requestResetPassword(final String phone, String password, String code) {
        showLoading();
        ApiManager.buildApi(this).putPassword(phone, password, code)
                .enqueue(new Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<Object> result) {
                        hideLoading();
                        if (hasError(result)) {
                            return;
                        }
                        showToast(result.message);
                        // Carries the phone forward so the login screen can prefill it as the
                        // username.
                        toLogin(phone);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        hideLoading();
                        showError(error);
                    }
                });
    }

    private void toLogin(String phone) {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("DATA_PHONE", phone);
        intent.putExtra("DATA_PASSWORD", data.password.get());
        // With CLEAR_TOP, an existing LoginActivity in the task has the activities above it,
        // including this screen, removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the form so DataFactory.create can restore it from the same bundle in onCreate.
        DataFactory.persistState(outState, data);
        super.onSaveInstanceState(outState);
    }

    /**
     * The Parceler target for ResetPwdActivity$DataHandler$$Parcelable. Its fields must stay
     * public and non-final for that class to set them.
     */
    @Parcel
    public static class DataHandler {
        public ObservableField<String> phone = new ObservableField<>("");
        public ObservableField<String> code = new ObservableField<>("");
        public ObservableField<String> password = new ObservableField<>("");
        public ObservableField<String> password2 = new ObservableField<>("");
    }
}
