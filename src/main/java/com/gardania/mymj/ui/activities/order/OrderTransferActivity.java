/*
 * Hosts two OrderFragment lists in a pager, with untransferred orders at index 0 and transferred
 * orders at index 1. Only the tabs switch between them, because pager scrolling is turned off. The
 * tabs are added in the same order as the fragments, so a tab's position is the pager index it
 * selects.
 */
package com.gardania.mymj.ui.activities.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;

import com.gardania.mymj.R;
import com.gardania.mymj.databinding.ActivityOrderTransferBinding;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.adapter.pager.FragmentAdapter;
import com.gardania.mymj.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderTransferActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the title is in place when the base class builds the
        // screen.
        getNavBar().title = "待发货";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        ActivityOrderTransferBinding binding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.activity_order_transfer, container, true); //将view添加到该container
        init(binding);
    }

    private void init(final ActivityOrderTransferBinding binding) {
        List<BaseFragment> fragments = new ArrayList<>();
        // Order matters: index 0 must match the first tab and index 1 the second.
        fragments.add(OrderFragment.newInstance(false));
        fragments.add(OrderFragment.newInstance(true));
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        adapter.setData(fragments);
        TabLayout tl = binding.tabLayout;
        binding.viewpager.disableScroll(true);    //设置是否让view滚动，true表示不让滚动
        binding.viewpager.setAdapter(adapter);
        tl.addTab(tl.newTab().setText("未转采购"));
        tl.addTab(tl.newTab().setText("已转采购"));
        tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // false jumps straight to the page without the slide animation.
                binding.viewpager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
