/*
 * Loads the user returned by getUpMember once, when the content view is built, and shows it
 * through data binding. Click handlers can dial or text that user's phone, or copy a shown value
 * to the clipboard. The DataHandler's observable user field is the shared state: requestSuperior
 * fills it, and the dial and SMS handlers read the phone number from it. The avatar is loaded
 * separately with Picasso.
 */
package com.gardania.mymj.ui.activities.sell;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ActivityMySuperiorBinding;
import com.gardania.mymj.model.User;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.squareup.picasso.Picasso;

/**
 * 我的上级：手机号、微信、QQ 可复制，可打电话、发短信
 */
public class MySuperiorActivity extends BaseActivity {

    private ActivityMySuperiorBinding binding;
    /**
     * Bound to the layout as its data variable; its user field stays empty until getUpMember
     * succeeds.
     */
    private final DataHandler data = new DataHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "我的上级";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_my_superior, parent, true);
        binding.setData(data);
        binding.setClickHandler(new ClickHandler());
        requestSuperior();
    }

    private void requestSuperior() {
        // The loading indicator is hidden on both the success and the failure path.
        showLoading();
        ApiManager.buildApi(this).getUpMember().enqueue(new MyCallback<User>() {
            @Override
            protected void onSuccess(User result) {
                hideLoading();
                data.user.set(result);
                // Picasso is skipped when headImage is null or empty, leaving the avatar view
                // unchanged.
                if (!TextUtils.isEmpty(result.headImage)) {
                    Picasso.with(MySuperiorActivity.this).load(result.headImage).into(binding.ivDealerAvatar);
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    public static class DataHandler {
        public int type;
        public ObservableField<User> user = new ObservableField<>();
    }

    public class ClickHandler {
        public void onClickAchivementList(View view) {
            // 应用中没有业绩列表页面
        }

        public void onClickCall(View view) {
            // Precondition: the superior must have loaded, because before that data.user.get()
            // returns null. ACTION_DIAL opens the dialer with the number filled in; it does not
            // place the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.user.get().phone)));
        }

        public void onClickSms(View view) {
            // The smsto: URI opens a messaging app addressed to the same phone number, with the
            // same precondition as onClickCall.
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + data.user.get().phone)));
        }

        /**
         * The text argument comes from the layout's binding expression. It is copied as plain text
         * under the label 我的上级, then confirmed with a toast.
         */
        public void onClickCopy(View view, String text) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("我的上级", text));
            showToast("已复制");
        }
    }
}
