/*
 * Builds a page address from the intent's order id, shop id, mobile and history flag plus the
 * stored login token, and loads it in a WebView with JavaScript and DOM storage turned on. The
 * activity has no presenter or model, and its loading callbacks do nothing.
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

/**
 * 品盾查询页：订单的 "orderId"、"shopId"、查询人 "mobile" 和是否看历史 "hasHistory"（1 是，0 否）放进风控页面的地址，
 * 与 FengWebViewActivity 的风控页同一站点
 */
public class PinDunWebViewActivity extends BaseActMvpActivity {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_dun_web_view);
        setTitle("品盾");
        setLeftTextView("");
        showTitle();
        String orderId = getIntent().getStringExtra("orderId");
        String shopId = getIntent().getStringExtra("shopId");
        String mobile = getIntent().getStringExtra("mobile");
        // Defaults to 0 when the extra is absent.
        int hasHistory = getIntent().getIntExtra("hasHistory", 0);
        // Reads the saved token, falling back to an empty string when none was stored.
        String token = (String) SPUtil.get(ConstantUtils.ToKen, "");
        // A missing string extra is concatenated into the address as the text "null".
        String url = "https://www.shop.example/shopShare/#/pinDun?orderId=" + orderId + "&shopId=" + shopId
                + "&mobile=" + mobile + "&hasHistory=" + hasHistory + "&token=" + token;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps links opening inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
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
