/*
 * Sets up a screen titled for starting a notarization: onCreate sets the layout and the title text
 * and makes the title bar visible. The model and presenter come from the base class hooks below.
 * Every view callback, including the page query result, is left empty, so no response changes the
 * screen.
 */
package com.solvofen.zerorentshop.activity;

import android.content.Context;
import android.os.Bundle;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.bean.FuHongNotarionBean;
import com.solvofen.zerorentshop.contract.PublicContract;
import com.solvofen.zerorentshop.model.PublicModel;
import com.solvofen.zerorentshop.presenter.PublicPresenter;

public class PublicActivity extends BaseActMvpActivity<PublicModel, PublicPresenter> implements PublicContract.View {
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public);
        setTitle("发起公证");
        setLeftTextView("");
        showTitle();
        mContext = this;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected PublicPresenter initPresenter() {
        // Hands the presenter this activity as its view, so results come back through the empty
        // callbacks below.
        return new PublicPresenter(mContext, this);
    }

    @Override
    protected PublicModel initModule() {
        return new PublicModel();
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
    public void queryFuHongNotarionPageResult(FuHongNotarionBean bean) {

    }
}
