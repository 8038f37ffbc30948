/*
 * Shows a full-screen WebView titled by the "title" extra and loading the "link" extra, with
 * JavaScript turned on.
 */
package com.gardania.mymj.ui.activities;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页：标题 "title"，地址 "link"
 */
public class MyWebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, since BaseActivity binds the navigation bar there.
        getNavBar().title = getIntent().getStringExtra("title");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        parent.addView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}
