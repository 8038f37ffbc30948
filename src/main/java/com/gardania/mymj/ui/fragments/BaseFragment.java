/*
 * Base for tab fragments. onCheck is an empty hook that subclasses override to react when their
 * tab is selected. Errors and the loading indicator are forwarded to the hosting activity. The
 * loading calls do nothing when the activity is not a BaseActivity or the fragment is detached,
 * because a null activity fails instanceof.
 */
package com.gardania.mymj.ui.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.ui.activities.BaseActivity;

public class BaseFragment extends Fragment {

    /**
     * 所在的 tab 被选中时调用
     */
    public void onCheck() {
    }

    public void showError(ApiError error) {
        ApiManager.showError(getActivity(), error);
    }

    public void showLoading() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoading();
        }
    }

    public void hideLoading() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideLoading();
        }
    }
}
