/*
 * Fragment counterpart of the activity base. init creates the presenter, attaches the module and
 * this fragment, then runs initView and initStep in that order; onDestroy detaches.
 */
package com.solvofen.zerorentshop.base.mvp;

import com.solvofen.zerorentshop.base.BaseFragment;

/**
 * MVP基Fragment
 */

public abstract class BaseMvpFragment<M extends BaseModule, P extends BasePresenter> extends BaseFragment implements BaseContract.IBaseView {
    public P presenter;
    protected  abstract P initPresenter();
    protected abstract M initModule();
    protected abstract void initView();
    protected abstract void initStep();


    @Override
    public void init() {
        super.init();
        presenter=initPresenter();
        if(presenter!=null){
            presenter.attatchWindow(initModule(),this);
        }
        initView();
        initStep();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter!=null){
            // Detaching nulls the presenter's module and view, so the presenter no longer points
            // at this fragment.
            presenter.detachWindow();
        }
    }
}
