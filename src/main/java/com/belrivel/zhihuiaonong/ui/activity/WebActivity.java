/*
 * Opens a web page inside the app. launchActivity packs a title and a url into the intent; the
 * activity reads the title back in initView and the url in initData. JavaScript is enabled before
 * the url loads.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.ui.base.BaseActivity;

/**
 * 网页：标题栏加一个加载 url 的 WebView
 */
public class WebActivity extends BaseActivity {

    private WebView webView;

    public static void launchActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class).putExtra("title", title).putExtra("url", url);
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int contentView() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        initTitle(getIntent().getStringExtra("title"));
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        // A missing or empty url leaves the page blank instead of loading anything.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
