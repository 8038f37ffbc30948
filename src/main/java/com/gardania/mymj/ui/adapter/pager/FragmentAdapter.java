package com.gardania.mymj.ui.adapter.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.gardania.mymj.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds a ViewPager from a replaceable list of BaseFragment pages: setData copies the given list
 * and notifies the pager, and getItem and getCount read from that copy.
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> fragments = new ArrayList<>();

    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setData(List<BaseFragment> fragments) {
        // Copying into an owned list means later edits to the caller's list do not change the
        // pages.
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
