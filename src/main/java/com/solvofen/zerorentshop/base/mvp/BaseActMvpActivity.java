/*
 * Activity base that builds its presenter in onCreate and attaches a module and itself as the
 * view. It then lets the subclass build its screen, and clears the presenter's references in
 * onDestroy.
 */
package com.solvofen.zerorentshop.base.mvp;

import android.os.Bundle;

import com.solvofen.zerorentshop.base.BaseActivity;

/**
 * MVP基Act
 */

public abstract class BaseActMvpActivity<M extends BaseModule, P extends BasePresenter> extends BaseActivity implements BaseContract.IBaseView {
    public P presenter;
    public M model;

    protected abstract P initPresenter();
    protected abstract BaseModule initModule();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter=initPresenter();
        if(presenter!=null){
            // A null presenter skips attaching, so subclasses without one still reach initView.
            presenter.attatchWindow(initModule(),this);
        }

        initView();
    }

    protected abstract void initView();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(presenter!=null){
            presenter.detachWindow();
        }
    }





}
