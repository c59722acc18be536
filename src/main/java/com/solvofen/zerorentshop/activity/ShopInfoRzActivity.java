/*
 * Activity screen that shows the activity_shop_info_rz layout under a transparent, dark-mode
 * status bar, built on the project's MVP base activity while returning null for both its module
 * and its presenter.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.untils.StatusBarUtil;

public class ShopInfoRzActivity extends BaseActMvpActivity{

    private Context mContext;

    @Override
    protected BaseModule initModule() {
        return null;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class's onCreate runs first, then the layout is set before the window's status
        // bar is styled.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_info_rz);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        // Keeps the activity itself as the Context this class uses.
        mContext = ShopInfoRzActivity.this;
    }

    @Override
    protected void initView() {

    }
    @OnClick({})
    public void onViewClick(View view) {
        switch (view.getId()){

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
}
