/*
 * Static helpers that set ImageView content, loading URLs through Picasso with an optional
 * drawable shown while loading and on failure.
 */
package com.gardania.mymj.ui.bindingAdapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * 图片相关的 binding adapter
 */
public class ImageAdapter {

    public static void loadImage(ImageView view, String url) {
        loadImage(view, url, null);
    }

    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        Picasso picasso = Picasso.with(view.getContext());
        if (TextUtils.isEmpty(url)) {
            // Cancels any load still pending for this view, so a recycled view doesn't later
            // receive an older URL's image over the placeholder; a null placeholder clears the
            // image.
            picasso.cancelRequest(view);
            view.setImageDrawable(placeholder);
            return;
        }
        if (placeholder == null) {
            picasso.load(url).into(view);
        } else {
            // The same drawable serves during loading and as the error image.
            picasso.load(url).placeholder(placeholder).error(placeholder).into(view);
        }
    }

    /**
     * 大图预览(原图)
     */
    public static void preview(ImageView view, String url) {
        loadImage(view, url, null);
    }

    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
