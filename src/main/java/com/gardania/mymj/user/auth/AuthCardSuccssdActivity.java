/*
 * Bank card binding screen in its reviewed state. It reuses the shared view_auth_status layout
 * with the status text set to 已审核, under the title set before super.onCreate.
 */
package com.gardania.mymj.user.auth;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.ui.activities.BaseActivity;

/**
 * 绑定银行卡已审核
 */
public class AuthCardSuccssdActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "绑定银行卡";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        // With attachToRoot true, inflate returns parent itself. findViewById then searches the
        // parent and finds tvStatus inside the newly added layout.
        View view = getLayoutInflater().inflate(R.layout.view_auth_status, parent, true);
        ((TextView) view.findViewById(R.id.tvStatus)).setText("已审核");
    }
}
