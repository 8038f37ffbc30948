/*
 * A horizontal row of round avatars, one per Like passed to setData. Each is loaded from the
 * like's avatar URL, with a default avatar drawable shown while loading, on failure or for an
 * empty URL.
 */
package com.gardania.mymj.ui.component;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.gardania.mymj.R;
import com.gardania.mymj.model.Like;
import com.gardania.mymj.ui.bindingAdapter.ImageAdapter;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 点赞的人：一行头像
 */
public class LikeView extends LinearLayout {

    public LikeView(Context context) {
        super(context);
        init();
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setData(List<Like> likes) {
        // Each call rebuilds the row; null leaves it empty.
        removeAllViews();
        if (likes == null) {
            return;
        }
        // 28 dp square with 6 dp after each avatar, so the row grows by 34 dp per like.
        int size = dp2px(28);
        int margin = dp2px(6);
        for (Like like : likes) {
            CircleImageView avatar = new CircleImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.rightMargin = margin;
            addView(avatar, params);
            ImageAdapter.loadImage(avatar, like.getAvatar(),
                    ContextCompat.getDrawable(getContext(), R.drawable.img_avatar));
        }
    }

    private int dp2px(float dp) {
        // The int cast truncates: 28 dp at density 2.625 is 73.5 px, giving 73.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
