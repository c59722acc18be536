/*
 * Shows a fixed screen whose back icon closes it; it creates no presenter or model and makes no
 * requests of its own, and its loading callbacks only open and close the shared loading dialog.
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

public class ClearExitActivity extends BaseActMvpActivity {

    private Context mContext;
    @Override
    protected BasePresenter initPresenter() {
        // Null: this screen has no presenter, and nothing in it calls one.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sh);
        hideTitle();
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        // mContext is set only here, after super.onCreate; onStartLoading passes it to the loading
        // dialog.
        mContext = this;

    }

    @OnClick({R.id.icon_back})
    public void onViewClick(View v) {
        // Only the back icon is bound to this handler, so the switch has a single case.
        switch (v.getId()) {
            case R.id.icon_back:
                finish();//点击返回
                break;
        }
    }

    @Override
    public void onSuccess() {
        stopIOSDialogLoading(this);
    }

    @Override
    public void onStartLoading() {
        startIOSDialogLoading(mContext,"加载中");
    }

    @Override
    public void onFail(Throwable error) {
        stopIOSDialogLoading(this);
    }
}
