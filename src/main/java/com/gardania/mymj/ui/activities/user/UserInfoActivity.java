/*
 * Shows and edits the current user's profile. The DataHandler's observable user is bound to the
 * layout and refilled from UserDao on every onResume, so values saved by the update pages appear
 * on return. DataFactory carries it across activity recreation. ClickHandler routes taps to the
 * update pages, the address list, image cropping or logout. A picked avatar goes through two
 * requests in order: upload the file, then send the returned URL to changeHead. Only after both
 * succeed are UserDao and the binding updated.
 */
package com.gardania.mymj.ui.activities.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ActivityUserInfoBinding;
import com.gardania.mymj.manager.persistent.UserDao;
import com.gardania.mymj.model.Image;
import com.gardania.mymj.model.User;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.activities.user.update.UpdateNicknameActivity;
import com.gardania.mymj.ui.activities.user.update.UpdatePasswordActivity;
import com.gardania.mymj.ui.activities.user.update.UpdatePhoneActivity;
import com.gardania.mymj.ui.activities.user.update.UpdateQQActivity;
import com.gardania.mymj.ui.activities.user.update.UpdateWechatActivity;
import com.gardania.mymj.utils.imageLoader.ImagePickerUtils;
import com.gardania.mymj.viewmodel.DataFactory;
import com.lzy.imagepicker.bean.ImageItem;

import org.parceler.Parcel;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人信息
 */
public class UserInfoActivity extends BaseActivity {

    /**
     * Set in onCreateContentView; onResume and onSaveInstanceState both dereference it, so it must
     * be created by then.
     */
    private DataHandler data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "个人信息";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        ActivityUserInfoBinding b = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_user_info, parent, true);
        // DataFactory.create receives savedInstanceState, the counterpart of persistState in
        // onSaveInstanceState.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        b.setDataHandler(data);
        b.setClickHandler(new ClickHandler());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 修改页面保存后回到这里，显示保存的用户
        data.user.set(UserDao.getInstance().get());
        // ObservableField.set does not notify when given the same instance it already holds.
        // notifyChange forces the bound views to refresh even if UserDao returns that same object.
        data.user.notifyChange();
    }

    @Parcel
    public static class DataHandler {
        public ObservableField<User> user = new ObservableField<>();
    }

    public class ClickHandler {
        public void onClickAvatar(View view) {
            ImagePickerUtils.cropImage(UserInfoActivity.this);
        }

        public void onClickNickname(View view) {
            // The current value goes into the DATA_STRING extra for the update page. The user read
            // here is the one set in onResume.
            toUpdatePage(UpdateNicknameActivity.class, data.user.get().nickName);
        }

        public void onClickQQ(View view) {
            toUpdatePage(UpdateQQActivity.class, data.user.get().qq);
        }

        public void onClickWechat(View view) {
            toUpdatePage(UpdateWechatActivity.class, data.user.get().wechat);
        }

        public void onClickPassword(View view) {
            startActivity(new Intent(UserInfoActivity.this, UpdatePasswordActivity.class));
        }

        public void onClickPhone(View view) {
            startActivity(new Intent(UserInfoActivity.this, UpdatePhoneActivity.class));
        }

        public void onClickAddress(View view) {
            Intent intent = new Intent(UserInfoActivity.this, AddressListActivity.class);
            intent.putExtra(AddressListActivity.EXTRAS_EDITOR, true);
            startActivity(intent);
        }

        /**
         * Logout always ends on the login screen, whether the server request succeeds or fails.
         */
        public void onClickLogout(View view) {
            requestLogout();
        }
    }

    private void toUpdatePage(Class<?> clazz, String content) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra("DATA_STRING", content);
        startActivity(intent);
    }

    private void requestLogout() {
        showLoading();
        ApiManager.buildApi(this).logout().enqueue(new MyCallback<Object>() {
            @Override
            protected void onSuccess(Object result) {
                hideLoading();
                toLogin();
            }

            @Override
            public void onFailure(ApiError error) {
                // 服务端退出失败也退出本地登录
                hideLoading();
                toLogin();
            }
        });
    }

    private void toLogin() {
        // Local login state is cleared before LoginActivity starts. NEW_TASK together with
        // CLEAR_TASK removes every activity in the task, this one included, so pressing back does
        // not return to the profile.
        UserDao.getInstance().logout();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        /*选择头像回调*/
        if (resultCode == 1004 && intent != null && requestCode == ImagePickerUtils.CHOOSE_IMAGE) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) intent.getSerializableExtra("extra_result_items");
            // Only the first selected image's path is uploaded.
            requestUploadImage(images.get(0).path);
        }
    }

    private void requestUploadImage(String path) {
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file is sent as the multipart part named "file" under its own name, next to a
        // version part with the value "1.0".
        MultipartBody.Part image = MultipartBody.Part.createFormData("file", file.getName(), body);
        RequestBody version = RequestBody.create(MediaType.parse("multipart/form-data"), "1.0");
        // The loading indicator stays up across both requests. It is hidden by an upload failure
        // or by either changeHead callback.
        showLoading();
        ApiManager.buildApi(this).uploadImage(version, image).enqueue(new MyCallback<Image>() {
            @Override
            protected void onSuccess(Image result) {
                // Success chains straight into changeHead with loading still shown.
                requestChangeHead(result.imgUrl);
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void requestChangeHead(final String imgUrl) {
        ApiManager.buildApi(this).changeHead(imgUrl).enqueue(new MyCallback<Object>() {
            @Override
            protected void onSuccess(Object result) {
                hideLoading();
                // The stored user is updated and saved, so the next onResume reads the new avatar
                // URL instead of the old one. notifyChange is needed in case set receives the
                // instance already held.
                User user = UserDao.getInstance().get();
                user.headImage = imgUrl;
                UserDao.getInstance().save(user);
                data.user.set(user);
                data.user.notifyChange();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before the base class saves; DataFactory.create reads it back in
        // onCreateContentView after recreation.
        DataFactory.persistState(outState, data);
        super.onSaveInstanceState(outState);
    }
}
