/*
 * Shows the member's authorization certificate over a full-screen background. The certificate is
 * fetched once the content view is built; a loading state shows until either callback clears it.
 * On success the image is loaded, and tapping it opens a single-image preview.
 */
package com.gardania.mymj.ui.activities.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ActivityCertBinding;
import com.gardania.mymj.model.User;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.activities.image.ImagePreviewActivity;

//授权证书
public class CertActivity extends BaseActivity {
	private ActivityCertBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getNavBar().title = "授权证书";
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {

		binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_cert, parent, true);
		int width = getResources().getDisplayMetrics().widthPixels;
		int height = getResources().getDisplayMetrics().heightPixels;
		// The background is resized to the screen's pixel size, so it fills the display.
		Picasso.with(this).load(R.drawable.bg_authorization).resize(width, height).into(binding.ivBG);
		requestCert();
	}

	private void requestCert() {
		showLoading();
		ApiManager.buildApi(this).getMemberCert().enqueue(new MyCallback<User>() {
			@Override
			protected void onSuccess(User user) {
				hideLoading();
				loadImage(user);
			}

			@Override
			public void onFailure(ApiError error) {
				hideLoading();
				showError(error);
			}
		});
	}

	private void loadImage(final User user) {
		// The tap listener is set only after a successful fetch, so tapping before then does
		// nothing.
		Picasso.with(this).load(user.imgUrl).into(binding.ivCert);
		binding.ivCert.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				preview(user.imgUrl);
			}
		});
	}

	private void preview(String imgUrl) {
		Intent intent = new Intent(this, ImagePreviewActivity.class);
		// Only the image URL is passed, under the key the preview reads.
		intent.putExtra("SINGLE_IMAGE", imgUrl);
		startActivity(intent);
	}
}
