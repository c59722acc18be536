/*
 * Shows links to up to seven signed agreement documents whose URLs arrive as Intent extras.
 * onCreate reads every extra into a field, then initVisible shows one row per non-empty URL and
 * shows the empty image only when no row is visible. Tapping a visible row reaches onViewClick,
 * which opens WebViewActivity4 with a fixed title and that row's URL. No presenter or model is
 * used, so the MVP callbacks are empty and both factory methods return null.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;

/**
 * 查看协议合同
 */
public class ContractActivity extends BaseActMvpActivity {

    /**
     * Shown only when all seven URLs are null or empty. This and the row fields are filled by
     * ContractActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.empty)
    ImageView empty;
    @BindView(R.id.GRZXLayout)
    LinearLayout GRZXLayout;
    @BindView(R.id.RZZLLayout)
    LinearLayout RZZLLayout;
    @BindView(R.id.WTDBLayout)
    LinearLayout WTDBLayout;
    @BindView(R.id.YHSQLayout)
    LinearLayout YHSQLayout;
    @BindView(R.id.ZLHTLayout)
    LinearLayout ZLHTLayout;
    /**
     * Despite the similar names, this row belongs to zhaiQuanQueRenSignPdf, while ZQZRLayout
     * belongs to zhanQuanZhuanRangSignPdf.
     */
    @BindView(R.id.ZQZRLSuerayout)
    LinearLayout ZQZRLSuerayout;
    @BindView(R.id.ZQZRLayout)
    LinearLayout ZQZRLayout;
    /**
     * Set in onCreate and used as the source context for every Intent built in onViewClick.
     */
    private Context mContext;

    /**
     * Each URL field controls one row's visibility and is the "url" extra sent when that row is
     * tapped. It is null when the caller did not supply the extra.
     */
    private String grzxSignPdfUrl;
    private String wtdbSignPdfUrl;
    private String rzzlSignPdfUrl;
    private String yhxySignPdfUrl;
    private String zhanQuanZhuanRangSignPdf;
    private String zhanLueHeZuoSignPdf;
    private String zhaiQuanQueRenSignPdf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract);
        setLeftTextView("");
        setTitle("查看协议合同");
        showTitle();
        mContext = this;
        // The extra keys must match the ones the launching screen puts. getStringExtra returns
        // null for a missing key, and initVisible treats that the same as an empty string.
        grzxSignPdfUrl = getIntent().getStringExtra("grzxSignPdfUrl");
        wtdbSignPdfUrl = getIntent().getStringExtra("wtdbSignPdfUrl");
        rzzlSignPdfUrl = getIntent().getStringExtra("rzzlSignPdfUrl");
        yhxySignPdfUrl = getIntent().getStringExtra("yhxySignPdfUrl");
        zhanQuanZhuanRangSignPdf = getIntent().getStringExtra("zhanQuanZhuanRangSignPdf");
        zhanLueHeZuoSignPdf = getIntent().getStringExtra("zhanLueHeZuoSignPdf");
        zhaiQuanQueRenSignPdf = getIntent().getStringExtra("zhaiQuanQueRenSignPdf");

        // Must run after the seven fields above are read, because it tests each of them.
        initVisible();
    }

    /**
     * Runs seven independent checks: a null or empty URL sets its row to GONE, otherwise the row
     * becomes VISIBLE and b becomes true. Example: only rzzlSignPdfUrl set gives only RZZLLayout
     * visible, b true, empty hidden; all seven null gives every row GONE and empty VISIBLE.
     */
    private void initVisible() {
        // Records whether at least one row was made visible.
        boolean b=false;
        if (grzxSignPdfUrl == null || grzxSignPdfUrl.isEmpty()) {
            GRZXLayout.setVisibility(View.GONE);
        } else {
            GRZXLayout.setVisibility(View.VISIBLE);
            b=true;
        }

        if (wtdbSignPdfUrl == null || wtdbSignPdfUrl.isEmpty()) {
            WTDBLayout.setVisibility(View.GONE);
        } else {
            WTDBLayout.setVisibility(View.VISIBLE);
            b=true;
        }

        if (rzzlSignPdfUrl == null || rzzlSignPdfUrl.isEmpty()) {
            RZZLLayout.setVisibility(View.GONE);
        } else {
            RZZLLayout.setVisibility(View.VISIBLE);
            b=true;
        }

        if (yhxySignPdfUrl == null || yhxySignPdfUrl.isEmpty()) {
            YHSQLayout.setVisibility(View.GONE);
        } else {
            YHSQLayout.setVisibility(View.VISIBLE);
            b=true;
        }

        if (zhanQuanZhuanRangSignPdf == null || zhanQuanZhuanRangSignPdf.isEmpty()) {
            ZQZRLayout.setVisibility(View.GONE);
        } else {
            ZQZRLayout.setVisibility(View.VISIBLE);
            b=true;
        }

        if (zhanLueHeZuoSignPdf == null || zhanLueHeZuoSignPdf.isEmpty()) {
            ZLHTLayout.setVisibility(View.GONE);
        } else {
            ZLHTLayout.setVisibility(View.VISIBLE);
            b=true;
        }
        // The zhaiQuanQueRen URL drives ZQZRLSuerayout, not ZQZRLayout.
        if (zhaiQuanQueRenSignPdf == null || zhaiQuanQueRenSignPdf.isEmpty()) {
            ZQZRLSuerayout.setVisibility(View.GONE);
        } else {
            ZQZRLSuerayout.setVisibility(View.VISIBLE);
            b=true;
        }
        // The empty image is always the inverse of b, so it and the rows are never all hidden or
        // shown together.
        if(b){
            empty.setVisibility(View.GONE);
        }else {
            empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Left empty because all setup happens in onCreate.
     */
    @Override
    protected void initView() {

    }

    /**
     * This callback, onStartLoading and onFail do nothing, because this screen makes no requests.
     */
    @Override
    public void onSuccess() {

    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onFail(Throwable e) {

    }

    /**
     * GONE views receive no touches, so only rows that initVisible made visible, which all have a
     * non-empty URL, can reach this handler. Each case pairs one row id with its own title and
     * URL.
     */
    @OnClick({R.id.GRZXLayout, R.id.RZZLLayout, R.id.ZQZRLayout, R.id.WTDBLayout, R.id.ZLHTLayout, R.id.ZQZRLSuerayout, R.id.YHSQLayout})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.GRZXLayout:
                startActivity(new Intent(mContext, WebViewActivity4.class).putExtra("title", "个人征信合同").putExtra("url", grzxSignPdfUrl));

                break;
            case R.id.RZZLLayout:
                startActivity(new Intent(mContext, WebViewActivity4.class).putExtra("title", "融资租赁合同").putExtra("url", rzzlSignPdfUrl));

                break;
            case R.id.ZQZRLayout:
                startActivity(new Intent(mContext, WebViewActivity4.class).putExtra("title", "债权转让协议").putExtra("url", zhanQuanZhuanRangSignPdf));

                break;
            case R.id.WTDBLayout:
                startActivity(new Intent(mContext, WebViewActivity4.class).putExtra("title", "委托担保合同").putExtra("url", wtdbSignPdfUrl));
                break;
            case R.id.ZLHTLayout:
                startActivity(new Intent(mContext, WebViewActivity4.class).putExtra("title", "战略合作协议").putExtra("url", zhanLueHeZuoSignPdf));
                break;
            // This row opens the zhaiQuanQueRen URL, which matches the pairing in initVisible.
            case R.id.ZQZRLSuerayout:
                startActivity(new Intent(mContext, WebViewActivity4.class).putExtra("title", "债权转让确认合同").putExtra("url", zhaiQuanQueRenSignPdf));
                break;
            case R.id.YHSQLayout:
                startActivity(new Intent(mContext, WebViewActivity4.class).putExtra("title", "用户授权合同").putExtra("url", yhxySignPdfUrl));
                break;
        }
    }

    /**
     * No presenter or model is created for this screen.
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
