/*
 * Lets the user change the QQ number stored on their profile by filling in the title and hint
 * hooks of UpdateActivity and handling the change action. Input shorter than five characters is
 * rejected locally. Otherwise a changeQQ request is enqueued while a loading indicator shows. Only
 * a successful result writes the new value into the cached User and closes the screen.
 */
package com.gardania.mymj.ui.activities.user.update;

import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.manager.persistent.UserDao;
import com.gardania.mymj.model.User;
import com.gardania.mymj.model.api.Result;

import retrofit2.Response;

/**
 * 功能描述: 修改QQ号
 */

public class UpdateQQActivity extends UpdateActivity {
    @Override
    protected String pageTitle() {
        return "修改QQ号";
    }

    @Override
    protected String getHint() {
        return "请输入QQ号";
    }

    @Override
    protected void onClickChange(final String qq) {
        // Only the length is checked here. For example, a 4-character entry stops at the toast and
        // no request is sent.
        if (qq.length() < 5) {
            showToast("qq号码是5位以上的数字");
            return;
        }
        // Loading is shown before the call is enqueued, and each callback path hides it again.
        showLoading();
        ApiManager.buildApi(this).changeQQ(qq).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                // When hasError flags the result, the method returns early, so the stored user is
                // left unchanged and the screen stays open.
                if (hasError(result)) {
                    return;
                }
                showToast(result.message);
                // The local copy is only changed after the server has accepted the new number.
                update(qq);
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void update(String qq) {
        // Reads the cached user, changes only its qq field and saves the whole object back before
        // finishing, so the saved record is written while this screen is still open.
        User user = UserDao.getInstance().get();
        user.qq = qq;
        UserDao.getInstance().save(user);
        finish();
    }
}
