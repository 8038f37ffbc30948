/*
 * Shows a paged, pull-to-refresh list of courses filtered by courseType, switched between audio
 * and article by a radio group. A DataManager bound to the adapter drives paging: pulling down
 * calls reloadData, load-more calls loadData, and requestData fetches the next page for the
 * current type. Tapping a row opens VoiceDetailActivity for that course id.
 */
package com.gardania.mymj.ui.activities.course;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ActivityCourseBinding;
import com.gardania.mymj.manager.DataManager;
import com.gardania.mymj.model.Course;
import com.gardania.mymj.model.api.ListResult;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.activities.course.detail.VoiceDetailActivity;
import com.gardania.mymj.ui.adapter.simple.SimpleAdapter;

/**
 * 美颜课堂：音频课程（courseType 1）/ 图文课程（courseType 2）
 */
public class CourseActivity extends BaseActivity {

    /**
     * These values are sent as courseType in the list request. The rbArticle button picks 2, and
     * any other checked id picks 1.
     */
    private static final int TYPE_AUDIO = 1;
    private static final int TYPE_ARTICLE = 2;

    private ActivityCourseBinding binding;
    private int courseType = TYPE_AUDIO;

    private final SimpleAdapter<Course> adapter = new SimpleAdapter<Course>() {
        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.view_item_course;
        }
    };

    private final DataManager<Course> dataManager = new DataManager<Course>(adapter) {
        @Override
        protected void onLoadSuccess(ListResult<Course> result) {
            // After a reload, load-more is enabled only if another page exists. After a load-more,
            // loadMoreComplete gets the same hasNextPage flag.
            if (isReload()) {
                binding.pullRefresh.setLoadMoreEnable(hasNextPage());
                binding.pullRefresh.refreshComplete();
            } else {
                binding.pullRefresh.loadMoreComplete(hasNextPage());
            }
        }

        @Override
        protected void onLoadError(ApiError error) {
            // Errors still end the running refresh or load-more before the message shows, so the
            // spinner stops either way.
            if (isReload()) {
                binding.pullRefresh.refreshComplete();
            } else {
                binding.pullRefresh.loadMoreComplete(hasNextPage());
            }
            showError(error);
        }

        @Override
        protected void requestData() {
            // nextPage gives the page number and getCallback sends the answer back to the
            // DataManager. courseType is read at call time, so the current tab is used.
            ApiManager.buildApi(CourseActivity.this)
                    .courseList(courseType, nextPage())
                    .enqueue(getCallback());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "美颜课堂";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_course, container, true);
        binding.lvList.setAdapter(adapter);
        binding.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toDetail(adapter.getItem(position));
            }
        });
        binding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching type clears the rows first so courses of the old type vanish.
                // autoRefresh then reloads from page 1 for the new type.
                courseType = checkedId == R.id.rbArticle ? TYPE_ARTICLE : TYPE_AUDIO;
                adapter.setDataList(null);
                binding.pullRefresh.autoRefresh();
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
        // Starts the first load as soon as the views are set up.
        binding.pullRefresh.autoRefresh();
    }

    private void toDetail(Course course) {
        Intent intent = new Intent(this, VoiceDetailActivity.class);
        // Only the course id is passed; the detail screen fetches the course itself.
        intent.putExtra("COURSE_ID", course.courseId);
        startActivity(intent);
    }
}
