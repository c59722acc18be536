/*
 * Opens a risk-control web page for one order inside a WebView and picks one of four page
 * addresses from the Intent extras and the stored login values. onCreate reads the extras, builds
 * every candidate address up front, sets up the WebView, and then loads exactly one address;
 * isBrOrXy, hasNewBr, riskType and channelGroupCode decide which one. No presenter or module is
 * created, so the MVP callbacks stay empty and all the work happens in onCreate.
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
import com.solvofen.zerorentshop.untils.ConstantUtils;
import com.solvofen.zerorentshop.untils.SPUtil;

public class FengWebViewActivity extends BaseActMvpActivity {


    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feng_web_view);
        setTitle("风控一");
        setLeftTextView("");
        showTitle();
        // A missing string extra is null, and string concatenation writes it into the query as the
        // text "null"; a missing boolean extra defaults to false.
        String orderId = getIntent().getStringExtra("orderId");
        String uid = getIntent().getStringExtra("uid");
        String channelGroup = getIntent().getStringExtra("channelGroupCode");
        String shopId = getIntent().getStringExtra("shopId");
        String riskType = getIntent().getStringExtra("riskType");
        boolean isNewReport = getIntent().getBooleanExtra("isNewReport", false);
        boolean isFirstReport = getIntent().getBooleanExtra("isFirstReport", false);
        boolean hasNewBr = getIntent().getBooleanExtra("hasNewBr", false);
        boolean isBrOrXy = getIntent().getBooleanExtra("isBrOrXy", false);
        // Both values are read through SPUtil with an empty-string default. username is used only
        // by the page chosen when isBrOrXy is false, while the token goes into all four addresses.
        String username = (String) SPUtil.get("UserName", "");
        String token = (String) SPUtil.get(ConstantUtils.ToKen, "");
        String url = "https://www.shop.example/shopShare/#/riskControl?orderId=" + orderId + "&uid=" + uid + "&token=" + token;
        String urlNew = "https://www.shop.example/shopShare/#/riskControlNew?orderId=" + orderId + "&uid=" + uid + "&token=" + token;
        String urlNewXY = "https://www.shop.example/shopShare/#/riskControlXy?orderId=" + orderId + "&createName=" + username + "&token=" + token;
        String urlNewFirst = "https://www.shop.example/shopShare/#/riskControlNew?orderId=" + orderId + "&uid=" + uid +
                "&token=" + token + "&isNewReport=" + isNewReport + "&isFirstReport=" + isFirstReport + "&shopId=" + shopId;
        webView.getSettings().setJavaScriptEnabled(true); // 设置WebView支持javascript脚本
        // Clearing the cache before the first load makes each opening fetch the page again instead
        // of showing a stored copy.
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webView.getSettings().setDomStorageEnabled(true); // 启用DOM存储
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to an external browser.
        webView.setWebViewClient(new WebViewClient()); // webView支持跳转
        // When isBrOrXy is false, the Xy page with createName loads. When isBrOrXy is true and
        // hasNewBr is false, the original page loads. When both are true, riskType "6" with any
        // channel group except "043" loads the new page with isNewReport, isFirstReport and shopId
        // appended. For example, riskType "6" with channel "043" gets the new page without those
        // three parameters.
        if (isBrOrXy) {
            if (hasNewBr) {
                if ("6".equals(riskType) && !"043".equals(channelGroup)) {
                    webView.loadUrl(urlNewFirst);
                } else {
                    webView.loadUrl(urlNew); // 创建完成后加载的URL
                }
            } else {
                webView.loadUrl(url);
            }
        } else {
            webView.loadUrl(urlNewXY);

        }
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

    /**
     * Returning null leaves this screen without a presenter; nothing in the class calls one.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected BaseModule initModule() {
        return null;
    }

}
