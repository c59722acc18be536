/*
 * Screen titled for QR code management that reads a shop id and shop name from its launching
 * intent and passes them on to CodeShareActivity when the share row is tapped. It has no module or
 * presenter, and its loading callbacks do nothing, so the only behavior is that forwarding.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;

public class ShopManagerActivity extends BaseActMvpActivity {

    private String shopName;
    private String shopid;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_manager);
        showTitle();
        setTitle("二维码管理");
        setLeftTextView("");
        mContext = this;

        // Reads the extras under the keys "shopid" and "shopName", which differ in case from the
        // "shopId" used by the product screens. A missing extra gives null, and that null is
        // passed on unchanged.
        shopid = getIntent().getStringExtra("shopid");
        shopName = getIntent().getStringExtra("shopName");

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
    protected BaseModule initModule() {
        return null;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

    /**
     * Wired by ShopManagerActivity_ViewBinding. The switch has a single case, so a click from any
     * other view does nothing.
     */
    @OnClick({R.id.layoutShare})
    public void onViewClcick(View view) {
        switch (view.getId()) {
            case R.id.layoutShare:
                startActivity(new Intent(mContext, CodeShareActivity.class).putExtra("shopName", shopName).putExtra("shopid", shopid));
                break;
        }
    }

}
