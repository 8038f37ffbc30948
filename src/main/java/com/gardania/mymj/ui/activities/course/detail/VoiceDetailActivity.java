/*
 * Shows one course, chosen by the COURSE_ID extra, as a list header above its paged comments, with
 * a box to post a new comment. Refresh and load-more go through a DataManager, and each request
 * for page 1 also fetches the course again. Posting a comment inserts the returned comment at the
 * top and raises the header's count without reloading. The header's play button is hidden and its
 * seek bar disabled; the seek bar row shows only for courseType 1.
 */
package com.gardania.mymj.ui.activities.course.detail;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ActivityCourseDetailBinding;
import com.gardania.mymj.databinding.ViewHeaderVoiceDetailBinding;
import com.gardania.mymj.manager.DataManager;
import com.gardania.mymj.model.Comment;
import com.gardania.mymj.model.Course;
import com.gardania.mymj.model.api.ListResult;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.adapter.simple.SimpleAdapter;
import com.gardania.mymj.viewmodel.StringDataHandler;

import retrofit2.Response;

/**
 * 课程详情："COURSE_ID"，课程信息 + 评论列表 + 发表评论
 */
public class VoiceDetailActivity extends BaseActivity {

    /**
     * Holds the observable duration and progress strings bound into the header.
     */
    private final DataHandler data = new DataHandler();
    /**
     * Bound to the comment input; comment.str holds the text to send.
     */
    private final StringDataHandler comment = new StringDataHandler();
    private ActivityCourseDetailBinding binding;
    private ViewHeaderVoiceDetailBinding headerBinding;
    private String courseId;

    private final SimpleAdapter<Comment> adapter = new SimpleAdapter<Comment>() {
        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.view_item_comment;
        }
    };

    private final DataManager<Comment> dataManager = new DataManager<Comment>(adapter) {
        @Override
        protected void onLoadSuccess(ListResult<Comment> result) {
            if (isReload()) {
                binding.pullRefresh.setLoadMoreEnable(hasNextPage());
                binding.pullRefresh.refreshComplete();
            } else {
                binding.pullRefresh.loadMoreComplete(hasNextPage());
            }
        }

        @Override
        protected void onLoadError(ApiError error) {
            if (isReload()) {
                binding.pullRefresh.refreshComplete();
            } else {
                binding.pullRefresh.loadMoreComplete(hasNextPage());
            }
            showError(error);
        }

        @Override
        protected void requestData() {
            int page = nextPage();
            // Page 1 means a reload, so the header course is refreshed too. Later pages fetch only
            // comments.
            if (page == 1) {
                requestCourse();
            }
            ApiManager.buildApi(VoiceDetailActivity.this)
                    .getCourseCommentList(courseId, page)
                    .enqueue(getCallback());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reads courseId before super.onCreate, so it is set before any request uses it.
        courseId = getIntent().getStringExtra("COURSE_ID");
        // Hides the standard nav bar; the header's own ivBack closes the screen instead.
        getNavBar().showHeader = false;
        setClickOutsideHideKeyboard(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_course_detail, container, true);
        binding.setComment(comment);
        // The header is inflated with the list as parent but not attached. It is then added by
        // addHeaderView before setAdapter.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_voice_detail, binding.lvList, false);
        headerBinding.setData(data);
        // Playback controls stay inert: play is hidden and the seek bar cannot be moved.
        headerBinding.ivPlay.setVisibility(View.GONE);
        headerBinding.seekbar.setEnabled(false);
        headerBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.lvList.addHeaderView(headerBinding.getRoot(), null, false);
        binding.lvList.setAdapter(adapter);
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSend();
            }
        });
        binding.pullRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                dataManager.reloadData();
            }
        });
        binding.pullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                dataManager.loadData();
            }
        });
        binding.pullRefresh.autoRefresh();
    }

    private void requestCourse() {
        ApiManager.buildApi(this)
                .courseDetail(courseId)
                .enqueue(new MyCallback<Course>() {
                    @Override
                    protected void onSuccess(Course course) {
                        headerBinding.setItem(course);
                        // content holds HTML and is rendered with Html.fromHtml; a null content
                        // clears the text.
                        headerBinding.tvContent.setText(course.content == null ? null : Html.fromHtml(course.content));
                        data.duration.set(course.getAudioSecond());
                        // Progress starts at 00:00 and duration comes from getAudioSecond. The
                        // seek bar's parent row is visible only for courseType 1, the value
                        // CourseActivity sends for audio.
                        data.progress.set("00:00");
                        ((View) headerBinding.seekbar.getParent()).setVisibility(course.courseType == 1 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        showError(error);
                    }
                });
    }

    private void onClickSend() {
        // Null text counts as empty, and the text is trimmed, so input of only spaces is refused
        // with a toast.
        String content = comment.str.get() == null ? "" : comment.str.get().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入评论内容");
            return;
        }
        showLoading();
        ApiManager.buildApi(this)
                .addCourseComment(courseId, content)
                .enqueue(new Callback<Result<Comment>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<Comment> result) {
                        hideLoading();
                        if (!hasError(result)) {
                            // The new comment goes to index 0 without refetching the page; for
                            // example, with 3 rows it becomes the first of 4.
                            adapter.getDataList().add(0, result.data);
                            adapter.notifyDataSetChanged();
                            if (headerBinding.getItem() != null) { // the course itself may not have arrived
                                // Raises commentCount on the same Course object, then calls
                                // setItem again so the binding redraws the count.
                                headerBinding.getItem().commentCount++;
                                headerBinding.setItem(headerBinding.getItem());
                            }
                            // Clearing str empties the bound input box.
                            comment.str.set("");
                            showToast(result.message);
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
     * Both fields start at 00:00 until requestCourse sets them from the loaded course.
     */
    public static class DataHandler {
        public ObservableField<String> duration = new ObservableField<>("00:00");
        public ObservableField<String> progress = new ObservableField<>("00:00");
    }
}
