/*
 * Search bar with three entries. The cart opens the shopping cart, or the login screen when no
 * user is logged in. The code area asks for camera permission and then opens the scanner. The
 * search text opens product search. Everything is wired in the constructor, and the scan path
 * casts the bar's context to an Activity.
 */
package com.gardania.mymj.ui.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.activity.CaptureActivity;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.gardania.mymj.R;
import com.gardania.mymj.manager.persistent.UserDao;
import com.gardania.mymj.ui.activities.shop.SearchProductActivity;
import com.gardania.mymj.ui.activities.shop.ShopCartActivity;
import com.gardania.mymj.ui.activities.user.LoginActivity;
import com.gardania.mymj.utils.ToastUtils;

import rx.functions.Action1;

/**
 * Description:仿首页TabBar搜索条
 */
public class SearchBar extends FrameLayout {
    public SearchBar(@NonNull Context context) {
        this(context, null);
    }

    public SearchBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflated with no parent, so attributes on the layout's root aren't applied; addView then
        // gives it FrameLayout's default layout parameters.
        View view = inflate(getContext(), R.layout.view_search_bar, null);
        addView(view);

        view.findViewById(R.id.cartView).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is read at click time, so a user who logs in later reaches the cart
                // on the next tap.
                if (!UserDao.getInstance().isLogin()) {
                    toLogin();
                } else {
                    Intent intent = new Intent(getContext(), ShopCartActivity.class);
                    getContext().startActivity(intent);
                }
            }
        });
        view.findViewById(R.id.flCode).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toScanPage();
            }
        });
        view.findViewById(R.id.tvSearch).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toSearchPage();
            }
        });
    }

    /**
     * 跳转到登录页面
     */
    private void toLogin() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * 跳转到查询界面
     */
    private void toSearchPage() {
        Intent intent = new Intent(getContext(), SearchProductActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * 启动相机扫码
     */
    private void toScanPage() {
        // The context must be an Activity, both for RxPermissions and for startActivityForResult
        // below; any other context throws ClassCastException.
        RxPermissions rxPermissions = new RxPermissions(((Activity) getContext()));
        rxPermissions.request("android.permission.CAMERA").subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // The scanner's result goes to the hosting Activity's onActivityResult with
                // request code 107, not to this view. On denial, only a toast is shown.
                if (aBoolean) {
                    Intent intent = new Intent(getContext(), CaptureActivity.class);
                    ((Activity) getContext()).startActivityForResult(intent, 107);
                } else {
                    ToastUtils.show(getContext(), "照相机权限授权失败,无法扫码");
                }
            }
        });
    }
}
