/*
 * Adapts Picasso to the image picker's loader interface. It loads a local file path into the
 * ImageView, resized to the requested width and height and center-cropped.
 */
package com.gardania.mymj.utils.imageLoader;

import android.app.Activity;
import android.widget.ImageView;

import com.lzy.imagepicker.loader.ImageLoader;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * 图片选择器的图片加载: loads local image files with Picasso
 */
public class PicassoImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Picasso.with(activity).load(new File(path)).resize(width, height).centerCrop().into(imageView);
    }
}
