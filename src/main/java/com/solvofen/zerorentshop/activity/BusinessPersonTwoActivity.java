/*
 * Closing screen of the personal certification path. It sets a transparent, dark-mode status bar,
 * reads the shop id, time and enterprise name extras, and waits for a tap. Return just closes it.
 * Commit opens ShopInfoThreeActivity with the boolean extra "iccc" set to true, and also closes
 * this screen so it is not left on the back stack.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.untils.StatusBarUtil;

public class BusinessPersonTwoActivity extends BaseActMvpActivity {


    private Context mContext;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_person_two);

        hideTitle();

        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);

        mContext = this;

       String shopId = getIntent().getStringExtra("shopId");
       String time =  getIntent().getStringExtra("time");
       String enterpriseName =  getIntent().getStringExtra("enterpriseName");

    }

    @Override
    protected void initView() {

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
    public void onStartLoading() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFail(Throwable e) {

    }


    /**
     * Both ids are wired through BusinessPersonTwoActivity_ViewBinding; any other view id falls
     * through and does nothing.
     */
    @OnClick({R.id.tvCommit,R.id.ivReturn})
    public void onViewClick(View view) {
        if (view.getId() == R.id.ivReturn) {
            finish();
        } else if (view.getId() == R.id.tvCommit) {
            // The key is spelled "iccc" here, while BusinessThreeActivity sends "icc" to the same
            // activity.
            startActivity(new Intent(mContext, ShopInfoThreeActivity.class).putExtra("iccc",true));
            finish();

        }
    }

}
