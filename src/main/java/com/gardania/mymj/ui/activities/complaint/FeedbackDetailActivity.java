/*
 * Shows one feedback or complaint record: the title depends on the FEEDBACK extra, the record is
 * fetched by ORDER_ID and bound to the layout, and its images fill a nine-grid gallery. Tapping an
 * image opens ImagePreviewActivity at that index with the full image list.
 */
package com.gardania.mymj.ui.activities.complaint;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ActivityComplaintDetailBinding;
import com.gardania.mymj.model.Complaint;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.activities.image.ImagePreviewActivity;
import com.gardania.mymj.ui.adapter.MyAdapter;

import org.wiyi.ninegridview.NineGridView;

/**
 * 反馈/投诉详情："FEEDBACK"（1 反馈，2 投诉），"ORDER_ID"
 */
public class FeedbackDetailActivity extends BaseActivity {

    private ActivityComplaintDetailBinding binding;
    /**
     * Set only on a successful load; toPreview reads its images.
     */
    private Complaint complaint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A missing extra defaults to feedback; any other value than TYPE_FEEDBACK gives the
        // complaint title.
        int type = getIntent().getIntExtra("FEEDBACK", ComplaintRecordActivity.TYPE_FEEDBACK);
        getNavBar().title = type == ComplaintRecordActivity.TYPE_FEEDBACK ? "反馈详情" : "投诉详情";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_complaint_detail, container, true);
        binding.gallery.setOnImageClickListener(new NineGridView.OnImageClickListener() {
            @Override
            public void onImageCilcked(int position, View view) {
                toPreview(position);
            }
        });
        // The request starts after inflation, since onSuccess writes into binding.
        requestDetail(getIntent().getStringExtra("ORDER_ID"));
    }

    private void requestDetail(String orderId) {
        showLoading();
        ApiManager.buildApi(this)
                .feedbackDetail(orderId)
                .enqueue(new MyCallback<Complaint>() {
                    @Override
                    protected void onSuccess(Complaint result) {
                        hideLoading();
                        complaint = result;
                        binding.setData(result);
                        // The gallery adapter is set only when there are images, so a null or
                        // empty list leaves the grid without an adapter and without clickable
                        // images.
                        if (result.images != null && !result.images.isEmpty()) {
                            binding.gallery.setAdapter(new MyAdapter(getApplicationContext(), result.images));
                        }
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        hideLoading();
                        showError(error);
                    }
                });
    }

    /**
     * Image clicks only come from a gallery with an adapter, which exists only after complaint has
     * been set, so complaint is non-null here.
     */
    private void toPreview(int position) {
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra("MULTI_IMAGES", complaint.images);
        intent.putExtra("POSITION", position);
        startActivity(intent);
    }
}
