/*
 * A screen that shows a fixed layout with the title bar hidden and the status bar transparent and
 * dark. Its only action is the back icon, which finishes the activity. No presenter or model is
 * created, because initPresenter and initModule return null, and every loading callback is empty.
 */
package com.solvofen.zerorentshop.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.untils.StatusBarUtil;

public class RentSiftActivity extends BaseActMvpActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_sift);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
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

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is set up, so nothing here sends requests or receives results.
        return null;
    }

    @OnClick({
                     R.id.icon_back,
             })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                // Closes this screen and returns to the one beneath it.
                finish();
                break;
        }
    }

    @Override
    protected BaseModule initModule() {
        return null;
    }
}
