/*
 * Hosts the face verification web page. When the user leaves by either back route, it reopens the
 * verification screen and passes back the caller's data. onCreate sets up the WebView for a
 * scripted page that asks for device resources, then loads the "url" extra. backToVerify copies
 * the caller's extras into a new intent and finishes this activity. The presenter and model are
 * null, and the loading callbacks are empty.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;

/**
 * 人脸认证网页：显示 FaceSplashActivity 取到的 "url"；离开时带着认证信息回到个人或企业认证页，由那里查询认证结果
 */
public class WebViewFaceActivity extends BaseActMvpActivity {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_face);
        setTitle("人脸认证");
        setLeftTextView("");
        showTitle();
        // The page is given JavaScript, DOM storage and media playback that does not need a user
        // gesture.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // A plain WebViewClient keeps links and redirects inside this WebView instead of handing
        // them to a browser.
        webView.setWebViewClient(new WebViewClient());
        // 认证页面需要摄像头
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Grants exactly the resources the page listed. The app itself must still hold the
                // matching Android permission, such as camera, for the grant to work.
                request.grant(request.getResources());
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    private void backToVerify() {
        Intent intent = getIntent();
        // Only the exact string "person" selects BusinessPersonOneActivity. Any other value, or a
        // missing extra, opens BusinessOneTwoActivity; for example, person="company" or null leads
        // to BusinessOneTwoActivity.
        Class<?> target = "person".equals(intent.getStringExtra("person")) ? BusinessPersonOneActivity.class : BusinessOneTwoActivity.class;
        // Forwards the caller's extras unchanged. A missing string extra is passed on as null, and
        // a missing type is passed on as 0.
        startActivity(new Intent(this, target)
                .putExtra("shopId", intent.getStringExtra("shopId"))
                .putExtra("enterpriseName", intent.getStringExtra("enterpriseName"))
                .putExtra("identity", intent.getStringExtra("identity"))
                .putExtra("person", intent.getStringExtra("person"))
                .putExtra("businessLicenseNo", intent.getStringExtra("businessLicenseNo"))
                .putExtra("realname", intent.getStringExtra("realname"))
                .putExtra("type", intent.getIntExtra("type", 0)));
        // Finishing removes this page, so pressing back on the verify screen does not return here.
        finish();
    }

    @Override
    protected void onBackward(View backwardView) {
        // The title bar's back button takes the same route as the system back key.
        backToVerify();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never steps through the web page's history or simply closes
        // this screen; it always goes through backToVerify.
        backToVerify();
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
