/*
 * Activity base that wraps each content layout in a title-bar layout with a back button, and owns
 * a progress dialog for loading states. Subclasses must call setContentView before setTitle,
 * because titleText is only looked up there; the dialog is created in onCreate and cannot be
 * dismissed by touching outside it.
 */
package com.gardania.mymj.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.ui.component.ZjmProgressDialog;

/**
 * 带简单标题栏(返回 + 标题)的 Activity，子类 setContentView 的布局放在标题栏下面
 */
public class NormalTitleActivity extends AppCompatActivity {

    private TextView titleText;
    private ZjmProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ZjmProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The title-bar layout becomes the real content view and the subclass layout is inflated
        // into its container, so ids from both layouts are reachable with findViewById.
        super.setContentView(R.layout.view_normal_title);
        titleText = (TextView) findViewById(R.id.normalTitleText);
        findViewById(R.id.normalTitleBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewGroup container = (ViewGroup) findViewById(R.id.normalTitleContainer);
        getLayoutInflater().inflate(layoutResID, container, true);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void showLoading() {
        progressDialog.show();
    }

    public void hideLoading() {
        // Dismisses only when showing, so calling hideLoading twice, or without showLoading first,
        // does nothing.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
