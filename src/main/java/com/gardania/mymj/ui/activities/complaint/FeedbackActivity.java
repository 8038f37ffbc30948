/*
 * Form for filing a complaint against the user's upper member. It loads complaint categories into
 * an expandable list and the upper member's profile into the list header. The footer lets the user
 * enter a description, attach images and submit. Each picked image is uploaded at once, and
 * DataHandler keeps a map from local path to server URL plus the fetched upper member; DataFactory
 * saves and restores it with the instance state. On submit, the remark, the chosen category, the
 * upper member's memberId, the URL map and the adapter's ordered list of local paths are sent,
 * then MainActivity is brought back.
 */
package com.gardania.mymj.ui.activities.complaint;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.lzy.imagepicker.bean.ImageItem;
import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ActivityFeedbackBinding;
import com.gardania.mymj.databinding.ViewFooterComplaintBinding;
import com.gardania.mymj.databinding.ViewHeaderComplaintBinding;
import com.gardania.mymj.model.Complaint;
import com.gardania.mymj.model.Image;
import com.gardania.mymj.model.User;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.model.api.requestbody.FeedbackRequestBody;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.activities.MainActivity;
import com.gardania.mymj.ui.adapter.list.ComplaintAdapter;
import com.gardania.mymj.ui.adapter.list.ImageAdapter;
import com.gardania.mymj.utils.ToastUtils;
import com.gardania.mymj.utils.imageLoader.ImagePickerUtils;
import com.gardania.mymj.viewmodel.DataFactory;
import com.gardania.mymj.viewmodel.StringDataHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.parceler.Parcel;

import retrofit2.Response;

public class FeedbackActivity extends BaseActivity {

	/**
	 * Holds the category groups and the single selected child that onClickSubmit requires.
	 */
	private final ComplaintAdapter adapter = new ComplaintAdapter();
	private ViewHeaderComplaintBinding headerBinding;
	private ViewFooterComplaintBinding footerBinding;
	/**
	 * Created in onCreateContentView, so callbacks and onClickSubmit depend on that having run.
	 */
	private DataHandler data;
	private ImageAdapter imageAdapter = new ImageAdapter();
	/**
	 * Bound to the footer layout; its str field carries the typed description that onClickSubmit
	 * reads.
	 */
	private StringDataHandler str = new StringDataHandler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getNavBar().title = "投诉上级";
		getNavBar().rightText = "投诉记录";
		getNavBar().showRight = true;
		setClickOutsideHideKeyboard(false);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
		// Built from savedInstanceState by DataFactory, the counterpart of persistState in
		// onSaveInstanceState, so the upper member and uploaded image URLs survive a recreation.
		data = DataFactory.create(savedInstanceState,DataHandler.class);
		ActivityFeedbackBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_feedback, container, true);
		requestCategory();
		// requestSuper's success callback writes to headerBinding, which init creates next. This
		// relies on the response being delivered after this method returns.
		requestSuper();
		init(binding);
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		DataFactory.persistState(outState, data);
		super.onSaveInstanceState(outState);
	}

	private void init(ActivityFeedbackBinding binding) {
		View headerView = createHeaderView();
		View footerView = createFooterView();
		// Header and footer are added before setAdapter and are not selectable.
		binding.elList.addHeaderView(headerView,null,false);
		binding.elList.addFooterView(footerView,null,false);
		binding.elList.setAdapter(adapter);

		binding.elList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				Complaint complaint = adapter.getChild(groupPosition, childPosition);
				// Marks the tapped category as the selection; returning true consumes the click so
				// the list does not handle it further.
				adapter.setSelectedChild(complaint);
				return true;
			}
		});
	}

	@Override
	public void onClickRightButton(View view) {
		toList();
	}
	private void toList() {
		Intent intent = new Intent(this,ComplaintRecordActivity.class);
		// Opens the record list filtered to complaints, matching this form's kind.
		intent.putExtra("FEEDBACK",ComplaintRecordActivity.TYPE_COMPLAINT);
		startActivity(intent);
	}

	/**
	 * 投诉类型（反馈传送1，投诉传送2）
	 */
	private void requestCategory() {
		showLoading();
		ApiManager.buildApi(this)
				.getFeedbackCategory(ComplaintRecordActivity.TYPE_COMPLAINT)
				.enqueue(new MyCallback<ArrayList<Complaint>>() {
					@Override
					protected void onSuccess(ArrayList<Complaint> result) {
						hideLoading();
						adapter.setComplaints(result);
					}

					@Override
					public void onFailure(ApiError error) {
						hideLoading();
						showError(error);
					}
				});
	}

	private void requestSuper() {
		ApiManager.buildApi(this)
				.getUpMember()
				.enqueue(new MyCallback<User>() {
					@Override
					protected void onSuccess(User result) {
						// Stored in data so it survives state saving and supplies the memberId
						// that onClickSubmit checks.
						data.user = result;
						headerBinding.setData(result);
					}

					@Override
					public void onFailure(ApiError error) {
						showError(error);
					}
				});
	}

	private View createHeaderView() {
		headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_complaint, null, false);
		return headerBinding.getRoot();
	}

	private void chooseImage(){
		ImagePickerUtils.chooseSingle(this);
	}

	private void requestUploadImage(final String path){
		File file = new File(path);
		MediaType mediaType = MediaType.parse("multipart/form-data");
		RequestBody requestFile = RequestBody.create(mediaType, file);
		// The image goes in a multipart part named "file" with its file name, next to a separate
		// "1.0" version part.
		final MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
		RequestBody version = RequestBody.create(MediaType.parse("multipart/form-data"), "1.0");
		showLoading();
		ApiManager.buildApi(this)
				.uploadImage(version,body)
				.enqueue(new MyCallback<Image>() {
					@Override
					protected void onSuccess(Image result) {
						hideLoading();
						// The map links the local path to the returned URL, and adding the path to
						// the adapter both shows the thumbnail and counts toward hasImage.
						data.images.put(path,result.imgUrl);
						imageAdapter.getDataList().add(path);
						imageAdapter.notifyDataSetChanged();
					}

					@Override
					public void onFailure(ApiError error) {
						hideLoading();
						showError(error);
					}
				});

	}

	private View createFooterView() {
		footerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_footer_complaint, null, false);
		footerBinding.gvImage.setAdapter(imageAdapter);
		// Adding an image checks the camera permission first and, without it, asks for it.
		imageAdapter.setImageListener(new ImageAdapter.ImageListener() {
			@Override
			public void onClickDeleteImage(View view, int position) {

			}

			@Override
			public void onClickAddImage(View view, int position) {
				if (hasPermission()) {
					chooseImage();
				} else {
					requestPermission();
				}
			}
		});
		footerBinding.tvBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onClickSubmit();
			}
		});
		footerBinding.setData(str);
		return footerBinding.getRoot();
	}

	/**
	 * Checks run in order: a category must be selected, then there must be a description or at
	 * least one image, then the upper member's id. For example, an empty remark with one uploaded
	 * image passes the second check.
	 */
	private void onClickSubmit() {
		if (adapter.getSelected() == null) {
			showToast("请选择投诉类型");
		} else {
			String remark = str.str.get();
			boolean hasDesc = !TextUtils.isEmpty(remark);
			boolean hasImage = imageAdapter.getDataList().size() > 0;
			if (!hasDesc && !hasImage) {
				showToast("请填写描述或至少上传一张图片");
			} else if(TextUtils.isEmpty(data.user.memberId)) {
				showToast("无法获取上级信息");
			} else {
				String categoryId = adapter.getSelected().categoryId;
				requestSubmit(remark, categoryId, data.user.memberId);
			}
		}
	}

	private void requestSubmit(String remark, String categoryId, String relationId) {
		showLoading();
		// The request carries both the path-to-URL map and the ordered list of local paths.
		FeedbackRequestBody body = new FeedbackRequestBody(remark,categoryId,relationId,data.images,imageAdapter.getDataList());
		ApiManager.buildApi(this)
				.addFeedback(body)
				.enqueue(new Callback<Result<Object>>() {
					@Override
					public void onSuccess(Response<?> response, Result<Object> result) {
						hideLoading();
						// Only a result without an error shows its message and returns to
						// MainActivity; otherwise hasError handles it.
						if (!hasError(result)) {
							showToast(result.message);
							toMain();
						}
					}

					@Override
					public void onFailure(ApiError error) {
						hideLoading();
						showError(error);
					}
				});
	}

	private void toMain(){
		Intent intent = new Intent(this,MainActivity.class);
		// With CLEAR_TOP, an existing MainActivity in the task is reused and the activities above
		// it, this form included, are removed.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	private boolean hasPermission(){
		int permission = PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA);
		return permission == PackageManager.PERMISSION_GRANTED;
	}

	private void requestPermission(){
		// Request code 100 is matched in onRequestPermissionsResult.
		ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA},100);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		if(requestCode == 100){
			// The picker opens whatever the result; a denial also shows a toast.
			chooseImage();
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

			}else{
				ToastUtils.show(this,"照相机权限授权失败");
			}
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a result with code 1004, non-null data and the CHOOSE_IMAGE request is handled.
		// Since the picker was opened with chooseSingle, only the first item's path is uploaded.
		if (resultCode == 1004 && data != null && requestCode == ImagePickerUtils.CHOOSE_IMAGE) {
			ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
			requestUploadImage(images.get(0).path);
		}
	}

	@Parcel
	public static class DataHandler{
		public User user= new User();
		public HashMap<String,String> images= new HashMap<>();
	}

}
