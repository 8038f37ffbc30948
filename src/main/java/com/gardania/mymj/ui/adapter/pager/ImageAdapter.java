/*
 * Pages image URLs for a ViewPager with one full-size CENTER_CROP ImageView per page; the loading
 * is delegated to the binding adapter class of the same name. Callers fill the list through
 * getDataList and then call notifyDataSetChanged themselves.
 */
package com.gardania.mymj.ui.adapter.pager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播的适配器，每页一张网络图片
 */
public class ImageAdapter extends PagerAdapter {

    private final List<String> dataList = new ArrayList<>();

    public List<String> getDataList() {
        return dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so a reference comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Fully qualified because this class has the same simple name.
        com.gardania.mymj.ui.bindingAdapter.ImageAdapter.loadImage(imageView, dataList.get(position));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view undoes the addView in instantiateItem, so the container holds only
        // live pages.
        container.removeView((View) object);
    }
}
