/*
 * Builds a product feedback form inside an expandable list. Group 0 lists categories, and picking
 * one loads that category's products; feedback types are fetched at start and also given to the
 * adapter. A footer holds the description field, an image grid and the submit button. Each picked
 * image is uploaded at once, and its server URL is stored in imageMap under its local path while
 * the grid lists the paths. Submit checks the choices, sends them with the image map, then returns
 * to the main screen.
 */
package com.gardania.mymj.ui.activities.complaint;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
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
import com.gardania.mymj.databinding.ActivityProductFeedbackBinding;
import com.gardania.mymj.databinding.ViewFooterComplaintBinding;
import com.gardania.mymj.model.CartItem;
import com.gardania.mymj.model.Category;
import com.gardania.mymj.model.Complaint;
import com.gardania.mymj.model.IComplaint;
import com.gardania.mymj.model.Image;
import com.gardania.mymj.model.Product;
import com.gardania.mymj.model.api.ListResult;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.model.api.requestbody.FeedbackRequestBody;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.activities.MainActivity;
import com.gardania.mymj.ui.adapter.list.ComplaintAdapter;
import com.gardania.mymj.ui.adapter.list.FeedbackAdapter;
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
 * 产品反馈：选择产品分类、产品、反馈类型，填写描述、上传图片后提交
 */
public class ProductFeedbackActivity extends BaseActivity {

    // 分类和产品一次取完
    private static final int PAGE_SIZE = 100;

    /**
     * Holds the category, product and feedback-type lists and the current choice per group.
     * onChoose writes the choices and onClickSubmit reads them.
     */
    private final FeedbackAdapter adapter = new FeedbackAdapter();
    private final ImageAdapter imageAdapter = new ImageAdapter();
    /**
     * Bound to the footer, so str.str holds the description typed there.
     */
    private final StringDataHandler str = new StringDataHandler();
    /**
     * Maps each uploaded local path to the URL the server returned. Entries are added on upload,
     * and the whole map is passed into the submit body.
     */
    private final HashMap<String, String> imageMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "产品反馈";
        getNavBar().rightText = "反馈记录";
        getNavBar().showRight = true;
        setClickOutsideHideKeyboard(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        ActivityProductFeedbackBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_product_feedback, container, true);
        // The footer is added before setAdapter, which older ListView versions require. The false
        // flag keeps it from being selectable.
        binding.elList.addFooterView(createFooterView(binding.elList), null, false);
        binding.elList.setAdapter(adapter);
        binding.elList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The chosen child is passed with its group index so onChoose knows which
                // selection changed. Returning true marks the click as handled.
                onChoose(groupPosition, adapter.getChild(groupPosition, childPosition));
                return true;
            }
        });
        // Categories and feedback types load at the same time with no loading indicator. Products
        // wait until a category is chosen.
        requestCategories();
        requestFeedbackTypes();
    }

    @Override
    public void onClickRightButton(View view) {
        Intent intent = new Intent(this, ComplaintRecordActivity.class);
        // Opens the record list in feedback mode by passing TYPE_FEEDBACK under the "FEEDBACK"
        // key.
        intent.putExtra("FEEDBACK", ComplaintRecordActivity.TYPE_FEEDBACK);
        startActivity(intent);
    }

    private void onChoose(int groupPosition, IComplaint choice) {
        ((ComplaintAdapter.Feedback) adapter.getGroup(groupPosition)).type = choice.getName();
        adapter.setSelected(groupPosition, choice);
        adapter.notifyDataSetChanged();
        // Only group 0 holds categories, so only there is the choice cast to Category. Its id
        // starts a product request that replaces the product list.
        if (groupPosition == 0) {
            requestProducts(((Category) choice).categoryId);
        }
    }

    private View createFooterView(ViewGroup parent) {
        ViewFooterComplaintBinding footer = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_footer_complaint, parent, false);
        footer.gvImage.setAdapter(imageAdapter);
        imageAdapter.setImageListener(new ImageAdapter.ImageListener() {
            @Override
            public void onClickDeleteImage(View view, int position) {
            }

            @Override
            public void onClickAddImage(View view, int position) {
                // The picker's result comes back through onActivityResult with request code
                // CHOOSE_IMAGE.
                ImagePickerUtils.chooseSingle(ProductFeedbackActivity.this);
            }
        });
        footer.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSubmit();
            }
        });
        // Binds str so the footer's description field writes into str.str.
        footer.setData(str);
        return footer.getRoot();
    }

    private void requestCategories() {
        ApiManager.buildApi(this)
                .listCategory(1, PAGE_SIZE)
                .enqueue(new Callback<ListResult<Category>>() {
                    @Override
                    public void onSuccess(Response<?> response, ListResult<Category> result) {
                        // An error result, null data or null rows leaves the categories unchanged.
                        // Otherwise the rows are copied into a new ArrayList for the adapter.
                        if (!hasError(result) && result.data != null && result.data.datas != null) {
                            adapter.setCategories(new ArrayList<>(result.data.datas));
                        }
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        showError(error);
                    }
                });
    }

    private void requestProducts(String categoryId) {
        // A loader shows while products load, and both callbacks hide it.
        showLoading();
        ApiManager.buildApi(this)
                .getSkuListByCategory(categoryId, 1, PAGE_SIZE)
                .enqueue(new Callback<ListResult<CartItem>>() {
                    @Override
                    public void onSuccess(Response<?> response, ListResult<CartItem> result) {
                        hideLoading();
                        if (!hasError(result) && result.data != null && result.data.datas != null) {
                            // Only page 1 with up to PAGE_SIZE rows is requested, so these rows
                            // are the whole product list shown.
                            adapter.setProducts(new ArrayList<>(result.data.datas));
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
     * 反馈类型（反馈传送1，投诉传送2）
     */
    private void requestFeedbackTypes() {
        ApiManager.buildApi(this)
                .getFeedbackCategory(ComplaintRecordActivity.TYPE_FEEDBACK)
                .enqueue(new MyCallback<ArrayList<Complaint>>() {
                    @Override
                    protected void onSuccess(ArrayList<Complaint> result) {
                        // MyCallback passes the parsed list directly, and it becomes the
                        // feedback-type choices.
                        adapter.setComplaints(result);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        showError(error);
                    }
                });
    }

    private void onClickSubmit() {
        // Checks run in order and stop at the first missing piece, each with its own toast. Text
        // alone or an image alone is enough; for example, an empty description with one uploaded
        // image passes.
        String remark = str.str.get();
        if (adapter.getSelectedCategory() == null) {
            showToast("请选择产品分类");
        } else if (adapter.getSelectedProduct() == null) {
            showToast("请选择产品");
        } else if (adapter.getSelectedComplaint() == null) {
            showToast("请选择反馈类型");
        } else if (TextUtils.isEmpty(remark) && imageAdapter.getDataList().isEmpty()) {
            showToast("请填写描述或至少上传一张图片");
        } else {
            // The chosen feedback type supplies categoryId, and the product's skuId is sent as
            // relationId. The product category picked in group 0 only narrows the product list.
            String categoryId = ((Complaint) adapter.getSelectedComplaint()).categoryId;
            String skuId = ((Product) adapter.getSelectedProduct()).skuId;
            requestSubmit(remark, categoryId, skuId);
        }
    }

    private void requestSubmit(String remark, String categoryId, String relationId) {
        showLoading();
        // The body gets both the path-to-URL map and the grid's list of paths.
        FeedbackRequestBody body = new FeedbackRequestBody(remark, categoryId, relationId, imageMap, imageAdapter.getDataList());
        ApiManager.buildApi(this)
                .addFeedback(body)
                .enqueue(new Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<Object> result) {
                        hideLoading();
                        if (!hasError(result)) {
                            // On success, shows the server message and opens MainActivity.
                            // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing
                            // MainActivity, this one included.
                            showToast(result.message);
                            Intent intent = new Intent(ProductFeedbackActivity.this, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        hideLoading();
                        showError(error);
                    }
                });
    }

    private void requestUploadImage(final String path) {
        // Sends the file as multipart field "file", plus a version part of "1.0".
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody version = RequestBody.create(MediaType.parse("multipart/form-data"), "1.0");
        showLoading();
        ApiManager.buildApi(this)
                .uploadImage(version, body)
                .enqueue(new MyCallback<Image>() {
                    @Override
                    protected void onSuccess(Image result) {
                        hideLoading();
                        // The URL is stored before the path is added to the grid, so every listed
                        // path has a map entry.
                        imageMap.put(path, result.imgUrl);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result only when resultCode is 1004, data is present and requestCode is
        // CHOOSE_IMAGE. Only the first chosen item is uploaded.
        if (resultCode == 1004 && data != null && requestCode == ImagePickerUtils.CHOOSE_IMAGE) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            requestUploadImage(images.get(0).path);
        }
    }
}
