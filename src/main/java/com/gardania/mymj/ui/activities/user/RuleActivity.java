/*
 * Shows a static rules page: it sets the nav bar title before super.onCreate, then inflates
 * activity_rule into the parent with no data or handlers bound.
 */
package com.gardania.mymj.ui.activities.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.gardania.mymj.R;
import com.gardania.mymj.ui.activities.BaseActivity;

public class RuleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "经销商规则";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        // The binding is not kept because nothing on this page changes after inflation.
        DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_rule, parent, true);
    }
}
