/*
 * Fetches one question and its answer by the QUESTION_ID extra and binds it to the layout, showing
 * the loading state during the request and an error on failure.
 */
package com.gardania.mymj.ui.activities.faq;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ActivityQuestionDetailBinding;
import com.gardania.mymj.model.Question;
import com.gardania.mymj.ui.activities.BaseActivity;

/**
 * 问题详情："QUESTION_ID"，问题和回答（Api.questionDetail）
 */
public class QuestionDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which binds the navigation bar.
        getNavBar().title = "问题详情";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        // final so the callback can bind the result when it arrives; the request is made only
        // after inflation, so the binding already exists.
        final ActivityQuestionDetailBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_question_detail, container, true);
        showLoading();
        ApiManager.buildApi(this)
                .questionDetail(getIntent().getStringExtra("QUESTION_ID"))
                .enqueue(new MyCallback<Question.Item>() {
                    @Override
                    protected void onSuccess(Question.Item result) {
                        hideLoading();
                        binding.setItem(result);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        hideLoading();
                        showError(error);
                    }
                });
    }
}
