/*
 * The mode read in onCreate decides which fields show, which SMS and submit endpoints are called,
 * and which event code is posted on success. In card mode the bank list is fetched as soon as the
 * view is built, and the picker does nothing until that list has arrived. In identity mode the
 * phone field is filled from the stored user and locked. One click handler routes the bank label,
 * the countdown and the submit button. Both network calls go through answer, which shows loading
 * at once and runs the follow-up step only when the result carries no error.
 */
package com.gardania.mymj.user.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.gardania.mymj.R;
import com.gardania.mymj.api.Api;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.manager.persistent.UserDao;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.model.body.SubmitAuthBody;
import com.gardania.mymj.model.eventbus.MsgStatus;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.activities.user.SubmitStatusActivity;
import com.gardania.mymj.ui.component.CountDownTextView;
import com.gardania.mymj.user.model.CardItemModel;
import com.gardania.mymj.utils.Hash;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 认证入口："intenttypekey" 10003 实名认证（真实姓名、身份证号、本人手机验证码 -> Api.submitAuth），
 * 10004 绑定银行卡（银行、卡号、预留手机验证码 -> Api.addCard）；提交成功后显示待审核（SubmitStatusActivity）
 */
public class AuthPhoneActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Any value other than 10004 behaves as identity mode; 10003 is used when the extra is
     * missing.
     */
    private int type;
    private TextView tvBank;
    private EditText etName;
    private EditText etIdCard;
    private EditText etCardNo;
    private EditText etPhone;
    private EditText etCode;
    private CountDownTextView countDownView;
    /**
     * Null until getBankList succeeds; while it is null, showBanks returns without opening a
     * picker.
     */
    private List<CardItemModel> banks;
    /**
     * Null until a bank is picked in the picker; submit refuses card mode while it is null.
     */
    private CardItemModel bank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("intenttypekey", 10003);
        getNavBar().title = type == 10004 ? "绑定银行卡" : "实名认证";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.activity_auth_phone, parent, true);
        tvBank = (TextView) view.findViewById(R.id.tvBank);
        etName = (EditText) view.findViewById(R.id.etName);
        etIdCard = (EditText) view.findViewById(R.id.etIdCard);
        etCardNo = (EditText) view.findViewById(R.id.etCardNo);
        etPhone = (EditText) view.findViewById(R.id.etPhone);
        etCode = (EditText) view.findViewById(R.id.etCode);
        countDownView = (CountDownTextView) view.findViewById(R.id.countDownView);
        boolean card = type == 10004;
        tvBank.setVisibility(card ? View.VISIBLE : View.GONE);
        etCardNo.setVisibility(card ? View.VISIBLE : View.GONE);
        etName.setVisibility(card ? View.GONE : View.VISIBLE);
        etIdCard.setVisibility(card ? View.GONE : View.VISIBLE);
        if (card) {
            etPhone.setHint("请输入银行预留手机号");
            requestBanks();
        } else {
            // Identity mode verifies the account's own phone, so the number is filled in and
            // cannot be edited.
            etPhone.setText(UserDao.getInstance().get().phone);
            etPhone.setEnabled(false);
        }
        tvBank.setOnClickListener(this);
        countDownView.setOnClickListener(this);
        view.findViewById(R.id.tvSubmit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other view reaching this listener is the submit button, the only third view
        // registered.
        if (v == tvBank) {
            showBanks();
        } else if (v == countDownView) {
            requestSmsCode();
        } else {
            submit();
        }
    }

    private void requestBanks() {
        ApiManager.buildApi(this).getBankList().enqueue(new MyCallback<List<CardItemModel>>() {
            @Override
            protected void onSuccess(List<CardItemModel> result) {
                // On failure banks stays null, so tapping the bank label does nothing.
                banks = result;
            }

            @Override
            public void onFailure(ApiError error) {
                showError(error);
            }
        });
    }

    private void showBanks() {
        if (banks == null) {
            return;
        }
        // Only the first option column is used, as an index into banks.
        OptionsPickerView picker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                bank = banks.get(options1);
                tvBank.setText(bank.bankName);
            }
        }).build();
        picker.setPicker(banks);
        picker.show();
    }

    private void requestSmsCode() {
        // Trimmed, so a phone made only of spaces counts as empty.
        String phone = text(etPhone);
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }
        Api api = ApiManager.buildApi(this);
        // Card mode asks by reserved phone; identity mode also sends a signature, the MD5 hex of a
        // fixed string followed by the phone.
        Call<Result<Object>> call = type == 10004 ? api.getMemberAuthMsgByReservedPhone(phone)
                : api.getMemberAuthMsg(phone, Hash.md5("YOUR_SMS_SIGN_SECRET" + phone));
        call.enqueue(answer(new Runnable() {
            @Override
            public void run() {
                // Runs only after the server reports no error, so a failed request leaves the
                // countdown idle.
                countDownView.startCountDown();
            }
        }));
    }

    private void submit() {
        // The first failing check wins, in this order: card mode checks bank, then card number;
        // identity mode checks name, then ID number; both then check phone and code. Example: in
        // identity mode with a name filled in and the ID empty, the toast is "请输入身份证号", even if
        // the code is also empty.
        String message = type == 10004
                ? bank == null ? "请选择银行" : TextUtils.isEmpty(text(etCardNo)) ? "请输入银行卡号" : null
                : TextUtils.isEmpty(text(etName)) ? "请输入真实姓名" : TextUtils.isEmpty(text(etIdCard)) ? "请输入身份证号" : null;
        if (message == null && TextUtils.isEmpty(text(etPhone))) {
            message = "请输入手机号码";
        }
        if (message == null && TextUtils.isEmpty(text(etCode))) {
            message = "请输入验证码";
        }
        if (message != null) {
            showToast(message);
            return;
        }
        Api api = ApiManager.buildApi(this);
        Call<Result<Object>> call;
        if (type == 10004) {
            Map<String, String> map = new HashMap<>();
            // Cannot be null here, because the bank check above returned early.
            map.put("bankId", bank.bankId);
            map.put("cardNo", text(etCardNo));
            map.put("phone", text(etPhone));
            map.put("checkNumber", text(etCode));
            call = api.addCard("xds/account/add", map);
        } else {
            SubmitAuthBody body = new SubmitAuthBody();
            body.realName = text(etName);
            body.idCard = text(etIdCard);
            body.phone = text(etPhone);
            body.checkNumber = text(etCode);
            call = api.submitAuth("auth/add", body);
        }
        call.enqueue(answer(new Runnable() {
            @Override
            public void run() {
                //待审核
                startActivity(new Intent(AuthPhoneActivity.this, SubmitStatusActivity.class));
                // Posted sticky so a subscriber that registers later still gets it; the code
                // depends on the mode.
                EventBus.getDefault().postSticky(new MsgStatus(type == 10004 ? 107 : 10007));
                // Closes the form so Back from the status screen does not reopen it.
                finish();
            }
        }));
    }

    private Callback<Result<Object>> answer(final Runnable next) {
        // Loading shows when the callback is built, just before enqueue; both outcomes hide it.
        showLoading();
        return new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                // When the result has no error, the server's message is shown and then the
                // follow-up runs; otherwise the follow-up is skipped.
                if (!hasError(result)) {
                    showToast(result.message);
                    next.run();
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        };
    }

    /**
     * Trimmed text, used by every emptiness check and every request field.
     */
    private static String text(TextView view) {
        return view.getText().toString().trim();
    }
}
