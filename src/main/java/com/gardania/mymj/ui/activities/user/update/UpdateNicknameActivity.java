/*
 * Edits the user's nickname on top of UpdateActivity. The checked text is sent to the server, and
 * the locally stored user is updated and the screen closed only when the reply passes hasError.
 */
package com.gardania.mymj.ui.activities.user.update;

import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.manager.persistent.UserDao;
import com.gardania.mymj.model.User;
import com.gardania.mymj.model.api.Result;

import retrofit2.Response;

public class UpdateNicknameActivity extends UpdateActivity {

    @Override
    protected String pageTitle() {
        return "修改昵称";
    }

    @Override
    protected String getHint() {
        return "请输入昵称";
    }

    @Override
    protected void onClickChange(String str) {
        requestUpdateNickname(str);
    }

    private void requestUpdateNickname(final String nickName) {
        showLoading();
        ApiManager.buildApi(this).changeNickname(nickName).enqueue(
                new Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> response,
                                          Result<Object> resultBean) {
                        hideLoading();
                        // On an error result nothing is saved and the screen stays open; the
                        // loading indicator is hidden in both outcomes.
                        if (!hasError(resultBean)) {
                            showToast(resultBean.message);
                            update(nickName);
                        }
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        hideLoading();
                        showError(error);
                    }
                });
    }

    private void update(String nickName) {
        // Reads the stored user, changes only nickName and writes it back through UserDao before
        // finishing.
        User user = UserDao.getInstance().get();
        user.nickName = nickName;
        UserDao.getInstance().save(user);
        finish();
    }
}
