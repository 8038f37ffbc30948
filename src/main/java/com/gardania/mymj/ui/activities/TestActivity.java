/*
 * Placeholder screen that only inflates activity_test into the base activity's content container.
 */
package com.gardania.mymj.ui.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.gardania.mymj.R;
import com.gardania.mymj.databinding.ActivityTestBinding;

public class TestActivity extends BaseActivity {

	@Override
	protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
		// Passing true attaches the inflated layout to the container; the binding itself is not
		// used further.
		ActivityTestBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_test, container, true);
	}

}
