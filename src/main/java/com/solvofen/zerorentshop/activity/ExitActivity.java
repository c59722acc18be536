/*
 * Shows a static explanation screen from activity_exit under a fixed title and a blank left text;
 * it loads nothing, so its MVP callbacks are empty and no presenter or model is created.
 */
package com.solvofen.zerorentshop.activity;

import android.os.Bundle;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;

/**
 * 协议说明
 */
public class ExitActivity extends BaseActMvpActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        setTitle("协议说明");
        setLeftTextView("");
        showTitle();
    }

    @Override
    protected void initView() {

    }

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
     * Returns null, like initModule, because this screen sends no requests.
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
