/*
 * Binds comment items, marking the first position and the one at getCount() - 2 as first and last
 * before the base binding runs.
 */
package com.gardania.mymj.ui.adapter.list;

import android.databinding.ViewDataBinding;

import com.gardania.mymj.R;
import com.gardania.mymj.databinding.ViewItemMomentCommentBinding;
import com.gardania.mymj.model.Comment;
import com.gardania.mymj.ui.adapter.simple.SimpleAdapter;

/**
 * 朋友圈评论
 */
public class MomentCommentAdapter extends SimpleAdapter<Comment> {
    @Override
    protected int getLayoutId(int type) {
        return R.layout.view_item_moment_comment;
    }

    @Override
    protected void onBindData(ViewDataBinding binding, Comment data, int position) {
        ViewItemMomentCommentBinding b = (ViewItemMomentCommentBinding) binding;
        b.setIsFirst(position == 0);
        // With getCount() of 5, position 3 is flagged as last.
        b.setIsLast(position == getCount() - 2);
        super.onBindData(binding, data, position);
    }
}
