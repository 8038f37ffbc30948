/*
 * Supplies a NineGridView with one CENTER_CROP ImageView per image URL and loads each URL through
 * Picasso. The list passed in is kept as given, so getCount reflects later changes to it.
 */
package com.gardania.mymj.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import org.wiyi.ninegridview.NineGridView;

import java.util.ArrayList;

/**
 * 九宫格图片适配: one ImageView per image URL, loaded with Picasso
 */
public class MyAdapter implements NineGridView.NineGridAdapter {

    private final Context context;
    private final ArrayList<String> images;

    public MyAdapter(Context context, ArrayList<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public View getView(int position, ViewGroup parent) {
        // A new ImageView is created on every call; no view is reused.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Picasso.with(context).load(images.get(position)).into(imageView);
        return imageView;
    }
}
