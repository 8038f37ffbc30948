/*
 * Hosts five tab fragments switched from a bottom tab bar. Tabs at index 2 and above need login:
 * selecting one while logged out opens LoginActivity and the selection hook returns true.
 * Fragments are created on first use, tagged "tab" plus index, and shown or hidden rather than
 * replaced, so each keeps its state. A SHOPPING extra on a new intent returns to the home tab, and
 * a scan result for request 107 opens the anti-fake lookup.
 */
package com.gardania.mymj.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.gardania.mymj.R;
import com.gardania.mymj.databinding.ActivityMainBinding;
import com.gardania.mymj.manager.persistent.UserDao;
import com.gardania.mymj.ui.activities.shop.AntiFakeActivity;
import com.gardania.mymj.ui.activities.user.LoginActivity;
import com.gardania.mymj.ui.component.Tabbar;
import com.gardania.mymj.ui.fragments.BaseFragment;
import com.gardania.mymj.ui.fragments.tabs.CategoryFragment;
import com.gardania.mymj.ui.fragments.tabs.HomeFragment;
import com.gardania.mymj.ui.fragments.tabs.MessageFragment;
import com.gardania.mymj.ui.fragments.tabs.MineFragment;
import com.gardania.mymj.ui.fragments.tabs.SellFragment;

/**
 * 首页: 底部 Tabbar 切换 首页/分类/消息/销售/我
 */
public class MainActivity extends NormalActivity {

    private static final int TAB_HOME = 0;
    // 消息/销售/我 需要登录
    private static final int TAB_NEED_LOGIN = 2;
    private static final int REQUEST_SCAN = 107;

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.tabbar.setOnTabSelectedListener(new Tabbar.OnTabSelectedListener() {
            @Override
            public boolean onTabSelect(int position, View tab) {
                // For a guarded tab while logged out this starts login and returns true; otherwise
                // it returns false, e.g. index 1 always returns false and index 3 does so only
                // when logged in.
                if (position >= TAB_NEED_LOGIN && !UserDao.getInstance().isLogin()) {
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    return true;
                }
                return false;
            }

            @Override
            public void onTabSelected(int position, View tab) {
                showTab(position);
            }
        });
        if (savedInstanceState == null) {
            // 首页 (也是 "SHOPPING" 要去的 tab); 重建时 fragment 的显示/隐藏由 FragmentManager 恢复
            showTab(TAB_HOME);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // first started the activity.
        setIntent(intent);
        // 购物车为空时 "去逛逛"
        if (intent.getBooleanExtra("SHOPPING", false)) {
            // Selects the home item on the bar as well as showing its fragment, so the bar and the
            // content agree.
            binding.tabbar.setSelectItem(TAB_HOME);
            showTab(TAB_HOME);
        }
    }

    /**
     * 显示 position 的 fragment (第一次选中时创建), 隐藏其它
     */
    private void showTab(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The bound 5 matches the cases in createTab; every existing tab except position is hidden
        // within the same transaction as the show.
        for (int i = 0; i < 5; i++) {
            Fragment f = fm.findFragmentByTag("tab" + i);
            if (f != null && i != position) {
                transaction.hide(f);
            }
        }
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag("tab" + position);
        // The first visit adds a new fragment to flContainer under its tag; later visits only show
        // it, so the earlier instance and its state are reused.
        if (fragment == null) {
            fragment = createTab(position);
            transaction.add(R.id.flContainer, fragment, "tab" + position);
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
        // onCheck is called on every show, including the first, after commit has only scheduled
        // the transaction.
        fragment.onCheck();
    }

    private BaseFragment createTab(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return new CategoryFragment();
            case 2:
                return new MessageFragment();
            case 3:
                return new SellFragment();
            // Any index other than 0 to 3 falls through to MineFragment, so index 4 and
            // out-of-range values give the same tab.
            default:
                return new MineFragment();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 首页 SearchBar 扫码的结果: 防伪查询
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            Intent intent = new Intent(this, AntiFakeActivity.class);
            intent.putExtra("PRODUCT_CODE", data.getStringExtra("qr_scan_result"));
            startActivity(intent);
        }
    }
}
