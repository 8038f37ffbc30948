/*
 * Login screen that binds a username/password form, validates it, and logs in through UserDao. The
 * form lives in a DataHandler that is created through DataFactory, saved in onSaveInstanceState
 * and prefilled from the DATA_PHONE extra. A tap on login runs validation, MD5-hashes the password
 * and calls the asynchronous login. On success, nextPage either finishes back to the caller, when
 * EXTRAS_FROM was given, or opens MainActivity.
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
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ActivityLoginBinding;
import com.gardania.mymj.manager.persistent.UserDao;
import com.gardania.mymj.model.User;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.activities.MainActivity;
import com.gardania.mymj.utils.Hash;
import com.gardania.mymj.utils.ToastUtils;
import com.gardania.mymj.viewmodel.DataFactory;

import org.parceler.Parcel;

import retrofit2.Response;

public class LoginActivity extends BaseActivity {

    /**
     * Intent key. Any non-empty value makes a successful login finish this screen instead of
     * opening MainActivity.
     */
    public final static String EXTRAS_FROM = "EXTRAS_FROM";

    private DataHandler data;
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().showHeader = false;
        setClickOutsideHideKeyboard(false);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        ActivityLoginBinding binding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_login, parent, true);
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        from = getIntent().getStringExtra(EXTRAS_FROM);
        // The extra is copied in only on first creation, so after recreation the username saved by
        // onSaveInstanceState is not replaced.
        if (savedInstanceState == null) {
            data.username.set(getIntent().getStringExtra("DATA_PHONE"));
        }
        binding.setData(data);
        binding.setClickHandler(new ClickHandler());

        binding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toResetPage();
            }
        });
    }

    private void toResetPage() {
       Intent intent = new Intent(this, ResetPwdActivity.class);
       // Passes whatever username is typed so the reset screen starts with the same phone.
       intent.putExtra("DATA_PHONE", data.username.get());
       startActivity(intent);
    }

    /**
     * Exposed to the layout through binding.setClickHandler so the login button can reach login().
     */
    public class ClickHandler {

        public void onClickLogin(View view) {
            login();
        }
    }


    /**
     * Checks username, then password. The first empty one shows a toast and stops, so no request
     * is sent.
     */
    private void login() {
        String username = data.username.get();
        if (TextUtils.isEmpty(username)) {
            ToastUtils.show(this, "用户名不能为空");
            return;
        }
        String password = data.password.get();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(this, "密码不能为空");
            return;
        }
        // The server receives the MD5 of the password, never the typed text.
        password = Hash.md5(password);
        login(username, password);
    }



    private void login(String username, String password) {
        showLoading();
        // hideLoading runs on both outcomes, so the spinner started above is always dismissed.
        UserDao.getInstance().login(this, username, password,  new Callback<Result<User>>() {
            @Override
            public void onSuccess(Response<?> response, Result<User> result) {
                hideLoading();
                // A result rejected by hasError stops here and leaves the user on this screen.
                if (hasError(result)) {
                    return;
                }
                nextPage();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void nextPage() {
        if (!TextUtils.isEmpty(from)) {
              finish();
              return;
        }
        toMainPage();
    }

    /**
     * CLEAR_TOP removes activities stacked above an existing MainActivity, and finish drops this
     * login screen from the back stack.
     */
    private void toMainPage() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        DataFactory.persistState(outState, data);
        super.onSaveInstanceState(outState);

    }

    /**
     * Annotated for Parceler, which generates LoginActivity$DataHandler$$Parcelable. The fields
     * are public because that class reads and writes them directly, and they start as "" so get()
     * is non-null before input.
     */
    @Parcel
    public static class DataHandler {
        public ObservableField<String> username = new ObservableField<>("");
        public ObservableField<String> password = new ObservableField<>("");
    }

}
