/*
 * Shows the activity_sift layout with the title hidden and a transparent, dark-mode status bar.
 * There is no module, presenter or view setup, and every loading callback is empty, so the screen
 * only displays its layout.
 */
package com.solvofen.zerorentshop.activity;

import android.os.Bundle;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.untils.StatusBarUtil;

/**
 * 筛选界面
 */
public class SiftActivity extends BaseActMvpActivity{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sift);
        // The title is hidden before the status bar is styled, as in the other full-screen
        // activities here.
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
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

}
