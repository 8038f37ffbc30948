/*
 * Deposit screen: the user enters an amount and attaches payment-proof images one at a time. Each
 * picked image is uploaded at once; its server URL goes into imageMap under the local path, and
 * the adapter lists the local paths. Submit checks the amount and that at least one image exists,
 * converts yuan to fen, joins the URLs with commas and posts the evidence, finishing on success.
 * The hint's trailing phone number is red and opens the dialer when tapped.
 */
package com.gardania.mymj.ui.activities.pay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.lzy.imagepicker.bean.ImageItem;
import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ActivityTopupBinding;
import com.gardania.mymj.model.Image;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.adapter.list.ImageAdapter;
import com.gardania.mymj.utils.imageLoader.ImagePickerUtils;
import com.gardania.mymj.viewmodel.StringDataHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * 预存货款
 */
public class TopUpActivity extends BaseActivity {

    /**
     * Bound to the layout via setData; onClickSubmit reads the amount text from its str field.
     */
    private final StringDataHandler data = new StringDataHandler();
    private final ImageAdapter adapter = new ImageAdapter();
    /**
     * Local path to uploaded URL. A path is added to the adapter only after its upload succeeds,
     * so each listed path has an entry here.
     */
    HashMap<String, String> imageMap = new HashMap<>();
    /**
     * Its last 12 characters are the phone number that init colours and makes tappable.
     */
    private static final String hint = "请将货款转账到示例公司银行账户(请联系客服获取银行账户)，然后在本页面提交付款凭证，经我们审核通过后即可为您充值货款。如有疑问可拨打客服电话：400-0123-456";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "预存货款";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup contentView, Bundle savedInstanceState) {
        ActivityTopupBinding b = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.activity_topup, contentView, true);
        b.setData(data);
        init(b);
    }

    private void init(final ActivityTopupBinding b) {
        SpannableString ss = new SpannableString(hint);
        ClickableSpan cs = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Dialed as bare digits; ACTION_DIAL opens the dialer prefilled without placing
                // the call.
                String phone = "4000123456";
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the default link underline; the colour comes from the separate
                // ForegroundColorSpan.
                ds.setUnderlineText(false);
            }
        };
        int color = ContextCompat.getColor(this, (R.color.red));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        // the phone number at the end of the hint is highlighted and dialable
        int startIndex = hint.length() - 12;
        // Both spans cover the same 12 characters. EXCLUSIVE_EXCLUSIVE keeps text inserted at
        // either edge outside the spans.
        ss.setSpan(foregroundColorSpan, startIndex, startIndex + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(cs, startIndex, startIndex + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Caps the amount field through its own setMaxValue at 100000000.
        b.etMoney.setMaxValue(100000000L);
        b.tvHint.setText(ss);
        // Without LinkMovementMethod the ClickableSpan would receive no taps.
        b.tvHint.setMovementMethod(LinkMovementMethod.getInstance());
        b.gvImage.setAdapter(adapter);
        adapter.setImageListener(new ImageAdapter.ImageListener() {
            @Override
            public void onClickAddImage(View v, int position) {
                chooseImage();
            }

            @Override
            public void onClickDeleteImage(View v, int position) {
                /*不删除*/
            }
        });
        b.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSubmit();
            }
        });
    }

    private void chooseImage() {
        ImagePickerUtils.chooseSingle(this);
    }

    /**
     * Validation runs in order: the amount must be present, then it must parse, then at least one
     * proof image must exist. Each failure shows a toast and sends nothing.
     */
    private void onClickSubmit() {
        String money = data.str.get();

        if (TextUtils.isEmpty(money)) {
            showToast("请输入金额");
        } else {
            double doubleMoney = 0;
            try {
                doubleMoney = Double.parseDouble(money);
            } catch (Exception e) {
                e.printStackTrace();
                showToast("请输入正确的金额");
                return;
            }
            // Yuan to fen, e.g. "12.34" gives 1234. Math.round rather than a cast keeps products
            // such as 100 × 1.1 = 110.00000000000001, or values just under a whole number, at the
            // intended fen.
            long moneyInFen = Math.round(100 * doubleMoney);
            if (adapter.getDataList().size() <= 0) {
                showToast("请上传付款凭证");
            } else {
                String imgUrl = "";
                // Joins URLs in list order and strips the trailing comma, e.g. two images give
                // "u1,u2". The size check above guarantees the string isn't empty before
                // substring.
                for (int i = 0; i < adapter.getDataList().size(); i++) {
                    imgUrl += imageMap.get(adapter.getDataList().get(i)) + ",";
                }
                imgUrl = imgUrl.substring(0, imgUrl.length() - 1);
                requestTopup(moneyInFen, imgUrl);
            }
        }
    }

    /**
     * Posts the amount in fen and the comma-joined URLs; on success it shows the server message
     * and closes the screen.
     */
    private void requestTopup(long money, String image) {
        showLoading();
        ApiManager.buildApi(this)
                .addEvidence(money, image)
                .enqueue(new Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<Object> result) {
                        hideLoading();
                        if (!hasError(result)) {
                            showToast(result.message);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        hideLoading();
                        showError(error);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*选择照片回调*/
        if (resultCode == 1004 && data != null) {
            if (requestCode == ImagePickerUtils.CHOOSE_IMAGE) {
                // 发送单张图片
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                final String path = images.get(0).path;
                requestUploadImage(path);
            }
        }
    }

    /**
     * Sends the file as the multipart part "file" together with a version part. Once the upload
     * succeeds, the URL is recorded before the path joins the grid, so imageMap and the adapter
     * stay in step.
     */
    private void requestUploadImage(final String path) {
        File file = new File(path);
        MediaType mediaType = MediaType.parse("multipart/form-data");
        RequestBody body = RequestBody.create(mediaType, file);
        MultipartBody.Part image = MultipartBody.Part.createFormData("file", file.getName(), body);//file表示服务器接收的key

        String appVersion = "1.0";
        RequestBody version = RequestBody.create(MediaType.parse("multipart/form-data"),
                appVersion);
        showLoading();
        ApiManager.buildApi(this)
                .uploadImage(version, image)

                .enqueue(new MyCallback<Image>() {
                    @Override
                    protected void onSuccess(Image result) {
                        hideLoading();
                        imageMap.put(path, result.imgUrl);
                        adapter.getDataList().add(path);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        hideLoading();
                        showError(error);
                    }
                });
    }
}
