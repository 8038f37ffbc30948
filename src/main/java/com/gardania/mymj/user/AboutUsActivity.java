/*
 * Shows the app's version name on a data-bound about screen, under a title set on the nav bar.
 */
package com.gardania.mymj.user;

import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.gardania.mymj.R;
import com.gardania.mymj.databinding.ActivityAboutBinding;
import com.gardania.mymj.ui.activities.BaseActivity;

/**
 * 关于我们：显示版本号
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title is set before super.onCreate. The other BaseActivity screens here use the same
        // order.
        getNavBar().title = "关于我们";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        // attachToParent is true, so the layout goes straight into the container that BaseActivity
        // passes in.
        ActivityAboutBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_about, parent, true);
        b.setVersion(versionName());
    }

    /**
     * Reads the version name of this app's own package. If the lookup throws
     * NameNotFoundException, an empty string is shown instead.
     */
    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
