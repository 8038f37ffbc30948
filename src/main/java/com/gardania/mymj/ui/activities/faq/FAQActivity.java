/*
 * Serves two screens with one class. Without a CATEGORY extra it loads the FAQ categories in a
 * single request into categoryAdapter, and tapping a category starts another instance of this
 * activity for that category. With a category it pages through that category's questions through a
 * DataManager, loading the next page when the list is scrolled to its end; tapping a question
 * opens QuestionDetailActivity with its id.
 */
package com.gardania.mymj.ui.activities.faq;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ActivityFaqBinding;
import com.gardania.mymj.manager.DataManager;
import com.gardania.mymj.model.Question;
import com.gardania.mymj.model.api.ListResult;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.adapter.simple.SimpleAdapter;

import java.util.ArrayList;

/**
 * 常见问题：问题分类（Api.faq）；带 "CATEGORY"（Question）时为该分类下的问题（Api.questionList），点击问题 -> QuestionDetailActivity
 */
public class FAQActivity extends BaseActivity {

    private Question category;
    /**
     * True while a question page request is in flight; the scroll listener checks it so repeated
     * scroll events do not fire overlapping requests.
     */
    private boolean loading;

    private final SimpleAdapter<Question> categoryAdapter = new SimpleAdapter<Question>() {
        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.view_item_question;
        }
    };

    private final SimpleAdapter<Question.Item> questionAdapter = new SimpleAdapter<Question.Item>() {
        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.view_item_question2;
        }
    };

    /**
     * Drives paging for questionAdapter; nextPage and getCallback come from DataManager, and the
     * overrides here only track the loading flag and show errors.
     */
    private final DataManager<Question.Item> questions = new DataManager<Question.Item>(questionAdapter) {
        @Override
        protected void onLoadSuccess(ListResult<Question.Item> result) {
            loading = false;
        }

        @Override
        protected void onLoadError(ApiError error) {
            loading = false;
            showError(error);
        }

        @Override
        protected void requestData() {
            // Set before enqueue so scroll events arriving before the answer are ignored.
            loading = true;
            ApiManager.buildApi(FAQActivity.this)
                    .questionList(category.categoryId, nextPage())
                    .enqueue(getCallback());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Null on the top-level screen; whether it is present decides which mode
        // onCreateContentView sets up.
        category = (Question) getIntent().getSerializableExtra("CATEGORY");
        // Set before super.onCreate because BaseActivity binds the navigation bar there.
        getNavBar().title = category == null ? "常见问题" : category.categoryName;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        ActivityFaqBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_faq, container, true);
        binding.lvFAQ.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item's type, not the screen mode, picks the target: a Question opens its
                // category, anything else is treated as a Question.Item.
                Object item = parent.getAdapter().getItem(position);
                if (item instanceof Question) {
                    toQuestions((Question) item);
                } else {
                    toDetail((Question.Item) item);
                }
            }
        });
        if (category == null) {
            binding.lvFAQ.setAdapter(categoryAdapter);
            requestCategories();
        } else {
            binding.lvFAQ.setAdapter(questionAdapter);
            binding.lvFAQ.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int first, int visible, int total) {
                    // Fires when the last row is visible, e.g. first 10 with 5 visible and total
                    // 15 gives 15 >= 15; total > 0 skips the empty list before the first page
                    // arrives.
                    if (!loading && total > 0 && first + visible >= total && questions.hasNextPage()) {
                        questions.loadData();
                    }
                }
            });
            // Makes the first request itself, since an empty list can never meet the scroll
            // condition.
            questions.reloadData();
        }
    }

    private void requestCategories() {
        showLoading();
        ApiManager.buildApi(this)
                .faq()
                .enqueue(new MyCallback<ArrayList<Question>>() {
                    @Override
                    protected void onSuccess(ArrayList<Question> result) {
                        hideLoading();
                        // Replaces the whole category list at once; categories are not paged.
                        categoryAdapter.setDataList(result);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        hideLoading();
                        showError(error);
                    }
                });
    }

    /**
     * Reuses this activity for the second level, passing the Serializable category as CATEGORY.
     */
    private void toQuestions(Question category) {
        Intent intent = new Intent(this, FAQActivity.class);
        intent.putExtra("CATEGORY", category);
        startActivity(intent);
    }

    private void toDetail(Question.Item question) {
        Intent intent = new Intent(this, QuestionDetailActivity.class);
        intent.putExtra("QUESTION_ID", question.id);
        startActivity(intent);
    }
}
