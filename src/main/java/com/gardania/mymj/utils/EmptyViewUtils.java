/*
 * Builds the placeholder for a list with nothing to show. It inflates the empty-view layout into
 * the given parent, sets its icon and message, and returns the layout's root; the normal variant
 * supplies a default message and icon.
 */
package com.gardania.mymj.utils;

import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardania.mymj.R;
import com.gardania.mymj.databinding.ViewEmptyNormalBinding;

/**
 * 列表的空白页, 已添加到parent中
 */
public class EmptyViewUtils {

    public static View getNormalEmptyView(ViewGroup parent) {
        return getEmptyView(parent, "暂时没有数据哦~", R.drawable.ic_nodata_search);
    }

    public static View getEmptyView(ViewGroup parent, String msg, @DrawableRes int icon) {
        // attachToRoot is true, so the view is already in parent when this returns; callers must
        // not add it again.
        ViewEmptyNormalBinding binding = ViewEmptyNormalBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, true);
        binding.ivEmpty.setImageResource(icon);
        binding.tvEmpty.setText(msg);
        return binding.getRoot();
    }
}
