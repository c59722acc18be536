/*
 * Shows the static operation steps layout under a title bar, with the left title text set to
 * empty. It creates no presenter or model, and its view and loading callbacks do nothing, so the
 * screen only displays its layout.
 */
package com.solvofen.zerorentshop.activity;

import android.os.Bundle;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;

public class OperateActivity extends BaseActMvpActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operate);

        setTitle("操作步骤");
        setLeftTextView("");
        showTitle();
    }

    @Override
    protected BasePresenter initPresenter() {
        // Returns null because this screen has no presenter; nothing in it calls one.
        return null;
    }

    @Override
    protected BaseModule initModule() {
        return null;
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
    public void onFail(Throwable throwable) {

    }
}
