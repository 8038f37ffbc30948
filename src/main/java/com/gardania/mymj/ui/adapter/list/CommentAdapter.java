/*
 * Declares a SimpleAdapter over Comment whose getLayoutId returns 0 for every position.
 */
package com.gardania.mymj.ui.adapter.list;

import com.gardania.mymj.model.Comment;
import com.gardania.mymj.ui.adapter.simple.SimpleAdapter;

public class CommentAdapter extends SimpleAdapter<Comment> {

    @Override
    protected int getLayoutId(int position) {
        return 0;
    }
}
