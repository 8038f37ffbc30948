/*
 * An activity whose onCreateContentView adds nothing to the given parent.
 */
package com.gardania.mymj.ui.activities.user;

import android.os.Bundle;
import android.view.ViewGroup;

import com.gardania.mymj.ui.activities.BaseActivity;

public class RegisterActivity extends BaseActivity {

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
    }
}
