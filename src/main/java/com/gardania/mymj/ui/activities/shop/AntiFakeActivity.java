/*
 * Shows the authenticity check result for one product. `init` reads the `PRODUCT_CODE` extra and
 * sends it to the API's `antiFake` call, with a loading indicator shown during the request. On
 * success, a non-empty Base64 `image` is decoded into the product image view, and the whole result
 * is bound to the layout. On failure, the error is shown instead. The button opens the phone
 * dialer.
 */
package com.gardania.mymj.ui.activities.shop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ActivityAntifakeBinding;
import com.gardania.mymj.model.AntiFake;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.utils.BitmapUtils;

/**
 * 防伪认证
 */
public class AntiFakeActivity extends BaseActivity {

    private ActivityAntifakeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "防伪认证";
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        // The layout is attached straight to the content container, and `init` runs only after
        // `binding` is assigned, because both the click listener and the request callback use it.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_antifake, parent, true);
        init();
    }

    private void init() {
        // If the extra is absent, this is null, and it is still passed on to the request
        // unchanged.
        String code = getIntent().getStringExtra("PRODUCT_CODE");
        requestAntifake(code);

        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call();
            }
        });
    }


    private void call() {
        // `ACTION_DIAL` only opens the dialer with the number filled in; it places no call itself.
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:4000000000"));
        startActivity(intent);
    }

    private void requestAntifake(String code) {
        showLoading();
        ApiManager.buildApi(this).antiFake(code).enqueue(new MyCallback<AntiFake>() {
            @Override
            protected void onSuccess(AntiFake result) {
                hideLoading();
                // The image view is set by hand before the rest of the result is bound to the
                // layout.
                initImage(result);
                binding.setData(result);
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void initImage(AntiFake antiFake) {
        // A null or empty `image` leaves the image view as it was, so no decode is attempted.
        if (!TextUtils.isEmpty(antiFake.image)) {
            Bitmap bitmap = BitmapUtils.decodeFromBase64(antiFake.image);
            binding.ivProductImg.setImageBitmap(bitmap);
        }
    }
}
