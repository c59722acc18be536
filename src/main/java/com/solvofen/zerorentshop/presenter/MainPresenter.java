/*
 * Connects a main screen's view to MainModel through four request/result pairs: order-status
 * counts, login-version switching, login change and app version info. Each request method hands
 * its parameter map and a presenter reference to the inherited module. Each ...Result method
 * passes the returned bean straight to the view. The onP* callbacks map loading start, failure and
 * success onto the view's matching hooks. onDisposable keeps the latest subscription handle.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.AppCodeBean;
import com.solvofen.zerorentshop.bean.ChangeLoginBean;
import com.solvofen.zerorentshop.bean.CountOrderStatusBean;
import com.solvofen.zerorentshop.bean.SwitchLoginVersionBean;
import com.solvofen.zerorentshop.contract.MainContract;
import com.solvofen.zerorentshop.model.MainModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class MainPresenter extends BasePresenter<MainModel, MainContract.View> implements MainContract.Presenter {

    /**
     * The view given to the constructor, and the target of every result and lifecycle callback in
     * this class. A null view would make any of those callbacks throw.
     */
    MainContract.View view;
    Context context;
    Disposable disposable;

    public MainPresenter(Context context, MainContract.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void countOrderStatus(Map<String, Object> map, MainPresenter mainPresenter) {
        module.countOrderStatus(map, mainPresenter);
    }

    @Override
    public void countOrderStatustResult(CountOrderStatusBean result) {
        view.countOrderStatusResult(result);

    }

    @Override
    public void switchLoginVersion(Map<String, Object> map, MainPresenter mainPresenter) {
        module.switchLoginVersion(map, mainPresenter);
    }

    @Override
    public void switchLoginVersionResult(SwitchLoginVersionBean result) {
        view.switchLoginVersionResult(result);
    }

    @Override
    public void changeLogin(Map<String, Object> map, MainPresenter mainPresenter) {
        module.changeLogin(map, mainPresenter);
    }

    @Override
    public void changeLoginResult(ChangeLoginBean result) {
        view.changeLoginResult(result);
    }

    @Override
    public void appVersionInfo(Map<String, Object> map, MainPresenter mainPresenter) {
        module.appVersionInfo(map, mainPresenter);
    }

    @Override
    public void appVersionInfoResult(AppCodeBean result) {
        view.appVersionInfoResult(result);
    }

    @Override
    public void onDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onPStart() {
        view.onStartLoading();
    }

    @Override
    public void onPFail(Throwable throwable) {
        view.onFail(throwable);
    }

    @Override
    public void onPSuccess() {
        view.onSuccess();
    }
}
