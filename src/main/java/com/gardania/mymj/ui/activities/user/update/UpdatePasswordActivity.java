/*
 * Change-password screen with three bound text fields that are checked when the change button is
 * pressed. The old and new passwords are hashed with Hash.md5 and sent to the server. A successful
 * reply logs the user out and restarts at the login screen. The DataHandler is created through
 * DataFactory from the saved bundle and shared with the layout and ClickHandler.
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
import com.gardania.mymj.databinding.ActivityUpdatePasswordBinding;
import com.gardania.mymj.manager.persistent.UserDao;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.activities.user.LoginActivity;
import com.gardania.mymj.utils.Hash;
import com.gardania.mymj.utils.ToastUtils;
import com.gardania.mymj.viewmodel.DataFactory;
import com.gardania.mymj.viewmodel.NavigationBar;

import org.parceler.Parcel;

import retrofit2.Response;

public class UpdatePasswordActivity extends BaseActivity {

    private DataHandler data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Title style and text are set on the nav bar before super.onCreate, as in the other
        // update screens.
        NavigationBar bar = getNavBar();
        bar.titleBarStyle(NavigationBar.STYLE_WHITE);
        bar.title = "修改密码";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent,
                                       Bundle savedInstanceState) {
        ActivityUpdatePasswordBinding b = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_update_password, parent, true);
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        b.setDataHandler(data);
        b.setClickHandler(new ClickHandler());
    }

    @Parcel
    public static class DataHandler {
        /**
         * Fields start as empty strings, so get() returns "" rather than null until something sets
         * them.
         */
        public ObservableField<String> oldPassword = new ObservableField<>("");
        public ObservableField<String> newPassword = new ObservableField<>("");
        public ObservableField<String> confirmPassword = new ObservableField<>("");
    }

    public class ClickHandler {
        /**
         * Checks run in a fixed order, and the first failure shows a toast and stops. Old, new and
         * confirm must be non-empty, the new one must be at least 6 characters, and confirm must
         * equal new. Example: "abc12" (5 characters) is rejected, "abc123" passes.
         */
        public void onClickChange(View view) {
            String oldPassword = data.oldPassword.get();
            if (TextUtils.isEmpty(oldPassword)) {
                ToastUtils.show(view.getContext(), "请输入旧密码");
                return;
            }
            String newPassword = data.newPassword.get();
            if (TextUtils.isEmpty(newPassword)) {
                ToastUtils.show(view.getContext(), "请输入新密码");
                return;
            }
            String confirmPassword = data.confirmPassword.get();
            if (TextUtils.isEmpty(confirmPassword)) {
                ToastUtils.show(view.getContext(), "请输入确认密码");
                return;
            }

            if (newPassword.length() < 6) {
                showToast("密码最短为6位");
                return;
            }

            if (!newPassword.equals(confirmPassword)) {
                ToastUtils.show(view.getContext(), "两次密码不一致,请重新输入");
                return;
            }

            // Only the two hashes are sent; the confirmation is used solely for the local match
            // check.
            changePassword(Hash.md5(oldPassword), Hash.md5(newPassword));
        }
    }

    private void changePassword(String oldPassword, String newPassword) {
        showLoading();
        ApiManager.buildApi(this).changeUserPassword(oldPassword, newPassword).enqueue(
                new Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> response,
                                          Result<Object> resultBean) {
                        hideLoading();
                        if (!hasError(resultBean)) {
                            showToast(resultBean.message);
                            // On success the local user is logged out before the login screen
                            // opens; on an error result or failure the screen stays open.
                            UserDao.getInstance().logout();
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

    private void toLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK ends the current task's activities, so LoginActivity
        // starts as the root of a fresh task and back does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

}
