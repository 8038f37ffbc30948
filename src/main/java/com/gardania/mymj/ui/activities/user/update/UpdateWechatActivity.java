/*
 * Lets the user change the WeChat ID stored on their profile by filling in the title and hint
 * hooks of UpdateActivity and handling the change action. The entered text must pass
 * StringUtils.isWX before any request is made. The changeWechat call runs with a loading
 * indicator. A successful result updates and saves the cached User and then finishes the screen.
 */
package com.gardania.mymj.ui.activities.user.update;

import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.manager.persistent.UserDao;
import com.gardania.mymj.model.User;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.utils.StringUtils;

import retrofit2.Response;

/**
 * 功能描述: 修改微信号
 */

public class UpdateWechatActivity extends UpdateActivity {
    @Override
    protected String pageTitle() {
        return "修改微信号";
    }

    @Override
    protected String getHint() {
        return "请输入微信号";
    }

    @Override
    protected void onClickChange(final String wechat) {
        // The format rule lives in StringUtils.isWX. A false result stops at the toast and no
        // request is sent.
        if (!StringUtils.isWX(wechat)) {
            showToast("微信号是5位以上的数字、字母、下划线和中划线的组合");
            return;
        }
        // Loading is shown before enqueueing, and both the success and failure callbacks hide it.
        showLoading();
        ApiManager.buildApi(this).changeWechat(wechat).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                // A result flagged by hasError ends here, so the local user stays unchanged and
                // the screen stays open.
                if (hasError(result)) {
                    return;
                }
                showToast(result.message);
                update(wechat);
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void update(String wechat) {
        // Only the wechat field changes. The whole user object is saved back before the activity
        // finishes.
        User user = UserDao.getInstance().get();
        user.wechat = wechat;
        UserDao.getInstance().save(user);
        finish();
    }
}
