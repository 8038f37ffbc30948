/*
 * Shows up to three question rows from a list passed to setData, hiding each row that has no item,
 * along with the divider tied to the first or second row. The layout is inflated once in the
 * constructor. setData then fills the rows and binds one shared click handler, which maps the
 * clicked row back to its list index and passes that item to the listener from setListener. The
 * listener may be set before or after setData, since it is read only at click time.
 */
package com.gardania.mymj.ui.component;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.Question;

import java.util.ArrayList;

/**
 * Description:热门问题
 */
public class QuestionView extends LinearLayout {

    private OnQuestionClickListener listener;

    /**
     * A list longer than three shows only its first three items; any extra items are never
     * displayed or clickable.
     */
    private TextView tvQ1, tvQ2, tvQ3; // 这里定死有3条
    private View line1, line2;
    private ArrayList<Question.Item> questions = new ArrayList<>();

    public QuestionView(Context context) {
        super(context);
        initView();
    }

    public QuestionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_question, this, true);
        tvQ1 = (TextView) view.findViewById(R.id.tvQ1);
        tvQ2 = (TextView) view.findViewById(R.id.tvQ2);
        tvQ3 = (TextView) view.findViewById(R.id.tvQ3);
        line1 = view.findViewById(R.id.line1);
        line2 = view.findViewById(R.id.line2);
    }

    /**
     * 更新数据
     */
    public void setData(final ArrayList<Question.Item> questions) {
        // questions must not be null, because size() is called on it next. Example: a list of two
        // items shows tvQ1, line1, tvQ2 and line2, and hides tvQ3.
        this.questions = questions;
        int size = questions.size();
        if (size >= 1) {
            tvQ1.setVisibility(VISIBLE);
            line1.setVisibility(VISIBLE);
            tvQ1.setText(questions.get(0).question);
        } else {
            tvQ1.setVisibility(GONE);
            line1.setVisibility(GONE);
        }
        if (size >= 2) {
            tvQ2.setVisibility(VISIBLE);
            tvQ2.setText(questions.get(1).question);
            line2.setVisibility(VISIBLE);
        } else {
            tvQ2.setVisibility(GONE);
            line2.setVisibility(GONE);
        }
        if (size >= 3) {
            tvQ3.setVisibility(VISIBLE);
            tvQ3.setText(questions.get(2).question);
        } else {
            tvQ3.setVisibility(GONE);
        }

        /* 绑定点击事件 */
        View.OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (v == tvQ1) {
                        listener.onClickQuestion(questions.get(0));
                    } else if (v == tvQ2) {
                        listener.onClickQuestion(questions.get(1));
                    } else if (v == tvQ3) {
                        listener.onClickQuestion(questions.get(2));
                    }
                }
            }
        };
        tvQ1.setOnClickListener(onClickListener);
        tvQ2.setOnClickListener(onClickListener);
        tvQ3.setOnClickListener(onClickListener);
    }

    public void setListener(OnQuestionClickListener listener) {
        this.listener = listener;
    }

    /**
     * 点击回调
     */
    public interface OnQuestionClickListener {
        void onClickQuestion(Question.Item item);
    }
}
