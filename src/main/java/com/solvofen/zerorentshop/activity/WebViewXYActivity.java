/*
 * Shows a web page in a WebView, taking the bar title from the "title" extra and the page from the
 * "url" extra. WebViewActivity4 extends it without changes. JavaScript and DOM storage are
 * enabled, and the loading, presenter and model hooks are left empty.
 */
package com.solvofen.zerorentshop.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;

/**
 * 协议页面：显示 "title" 标题和 "url" 网页
 */
public class WebViewXYActivity extends BaseActMvpActivity {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_xy);
        // The title is read straight from the intent, so the caller decides what the bar shows.
        setTitle(getIntent().getStringExtra("title"));
        setLeftTextView("");
        showTitle();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Keeps link navigation inside this WebView instead of opening an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFail(Throwable throwable) {

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected BaseModule initModule() {
        return null;
    }
}
