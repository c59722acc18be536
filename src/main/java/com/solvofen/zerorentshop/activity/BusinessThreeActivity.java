/*
 * Shows the result of the business certification step. The enterprise name and time passed as
 * intent extras are written into two text views, while the shop id extra is read but not
 * displayed. Return closes the screen. Commit opens ShopInfoThreeActivity with the boolean extra
 * "icc" set to true and closes this one. The two TextViews are filled by
 * BusinessThreeActivity_ViewBinding.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.untils.StatusBarUtil;

public class BusinessThreeActivity extends BaseActMvpActivity {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    private Context mContext;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_three);

        hideTitle();

        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);

        mContext = this;

       String shopId = getIntent().getStringExtra("shopId");
       String time =  getIntent().getStringExtra("time");
       String enterpriseName =  getIntent().getStringExtra("enterpriseName");

       // A missing extra gives null, which setText shows as empty text.
       tvName.setText(enterpriseName);
        tvTime.setText(time);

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
     * Ids other than the two checked below do nothing.
     */
    @OnClick({R.id.tvCommit,R.id.ivReturn})
    public void onViewClick(View view) {
        if (view.getId() == R.id.ivReturn) {
            finish();
        } else if (view.getId() == R.id.tvCommit) {
            // The key here is "icc", while BusinessPersonTwoActivity sends "iccc" to the same
            // target.
            startActivity(new Intent(mContext, ShopInfoThreeActivity.class).putExtra("icc",true));
            finish();

        }


    }


}
