/*
 * Base activity that builds a shared frame: a data-bound layout with a navigation bar model, a
 * loading model and a click handler, then asks the subclass to add its own content into the
 * frame's container. Subclasses set navigation fields before calling super.onCreate, because
 * onCreate binds navBar straight away. Error display, error checks and toasts are forwarded to
 * ApiManager and ToastUtils. Touches outside a focused EditText hide the soft keyboard unless that
 * is turned off.
 */
package com.gardania.mymj.ui.activities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ActivityBaseBinding;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.utils.ToastUtils;
import com.gardania.mymj.viewmodel.Loading;
import com.gardania.mymj.viewmodel.NavigationBar;

public abstract class BaseActivity extends AppCompatActivity {

    // 子类可在 super.onCreate 之前设置标题栏
    private final NavigationBar navBar = new NavigationBar();
    /**
     * Both models are created with the activity object, so getNavBar, showLoading and hideLoading
     * can be called before onCreate.
     */
    private final Loading loading = new Loading();
    private boolean clickOutsideHideKeyboard = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        binding.setNav(navBar);
        binding.setLoading(loading);
        binding.setClickHandler(new ClickHandler());
        // The models and click handler are bound before the subclass adds its content, so
        // showLoading called inside onCreateContentView already reaches the bound layout.
        onCreateContentView(binding.flContainer, savedInstanceState);
    }

    /**
     * 子类把内容布局加入 container (attachToRoot = true)
     */
    protected abstract void onCreateContentView(ViewGroup container, Bundle savedInstanceState);

    public NavigationBar getNavBar() {
        return navBar;
    }

    public void showLoading() {
        loading.show();
    }

    public void hideLoading() {
        loading.hide();
    }

    public void showError(ApiError error) {
        ApiManager.showError(this, error);
    }

    public boolean hasError(Result<?> result) {
        return ApiManager.hasError(this, result);
    }

    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    public void setClickOutsideHideKeyboard(boolean hide) {
        this.clickOutsideHideKeyboard = hide;
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the focused view's on-screen rectangle is compared with
        // raw screen coordinates, the same space getGlobalVisibleRect reports in.
        if (clickOutsideHideKeyboard && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect rect = new Rect();
                v.getGlobalVisibleRect(rect);
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    getInputMethodManager().hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev);
    }

    public void onClickLeftButton(View view) {
        finish();
    }

    /**
     * Does nothing by default; subclasses override it to react to the right navigation button.
     */
    public void onClickRightButton(View view) {
    }

    /**
     * Bound into the layout as the click handler; each method forwards to the overridable activity
     * callbacks, so subclasses change behaviour there and not here.
     */
    public class ClickHandler {
        public void onClickLeft(View v) {
            onClickLeftButton(v);
        }

        public void onClickRight(View v) {
            onClickRightButton(v);
        }
    }
}
