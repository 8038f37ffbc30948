/*
 * Pages through one or more image addresses at full size, titling each page as its 1-based index
 * over the count. A SINGLE_IMAGE extra wins over MULTI_IMAGES, and only the multi form reads a
 * starting POSITION. Each page is inflated for its position and removed from the pager when the
 * pager discards it.
 */
package com.gardania.mymj.ui.activities.image;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.R;
import com.gardania.mymj.databinding.ActivityImagePreviewBinding;
import com.gardania.mymj.databinding.ViewImagePreviewBinding;
import com.gardania.mymj.ui.activities.BaseActivity;

import java.util.ArrayList;

/**
 * 图片预览：单张("SINGLE_IMAGE")或多张("MULTI_IMAGES" + "POSITION")
 */
public class ImagePreviewActivity extends BaseActivity {

    private ArrayList<String> images;
    /**
     * Stays 0 for a single image, since only the multi branch reads POSITION.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String single = getIntent().getStringExtra("SINGLE_IMAGE");
        if (single != null) {
            images = new ArrayList<>();
            images.add(single);
        } else {
            images = (ArrayList<String>) getIntent().getSerializableExtra("MULTI_IMAGES");
            position = getIntent().getIntExtra("POSITION", 0);
        }
        // Computed before super.onCreate so the bound bar starts with the right text; e.g.
        // position 2 of 5 images gives 3/5.
        getNavBar().title = pageTitle(position);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        ActivityImagePreviewBinding b = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_image_preview, parent, true);
        b.viewPager.setAdapter(new PreviewAdapter());
        // Set after the adapter so the pager can jump straight to the requested page.
        b.viewPager.setCurrentItem(position);
        b.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the title in step with swipes, e.g. landing on index 0 of 4 shows 1/4.
                getNavBar().setTitle(pageTitle(position));
            }
        });
    }

    private String pageTitle(int position) {
        return (position + 1) + "/" + images.size();
    }

    private class PreviewAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by their root view, which is what instantiateItem returns.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ViewImagePreviewBinding b = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.view_image_preview, container, false);
            b.setItem(images.get(position));
            container.addView(b.getRoot());
            return b.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
