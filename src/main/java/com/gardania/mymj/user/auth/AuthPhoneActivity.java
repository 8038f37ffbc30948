package com.gardania.mymj.user.auth;

import android.os.Bundle;
import android.view.ViewGroup;

import com.gardania.mymj.ui.activities.BaseActivity;

/**
 * 认证入口："intenttypekey" 10003 实名认证，10004 绑定银行卡
 */
public class AuthPhoneActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int type = getIntent().getIntExtra("intenttypekey", 10003);
        getNavBar().title = type == 10004 ? "绑定银行卡" : "实名认证";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
    }
}
