/*
 * Relays two settings actions between a view and SettingModel. logout and newVersionInfo each hand
 * their map to the inherited module, and their Result methods pass a CodeBean or AppCodeBean
 * straight to the view. Loading, failure and success callbacks are forwarded one-to-one, and
 * onDisposable stores the latest subscription handle.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.AppCodeBean;
import com.solvofen.zerorentshop.bean.CodeBean;
import com.solvofen.zerorentshop.contract.SettingContract;
import com.solvofen.zerorentshop.model.SettingModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class SettingPresenter extends BasePresenter<SettingModel, SettingContract.View> implements SettingContract.Presenter {
    SettingContract.View view;
    Context context;
    /**
     * Replaced by each onDisposable call; only the newest handle is kept.
     */
    Disposable disposable;


    public SettingPresenter(Context context, SettingContract.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void logout(Map<String, Object> map, SettingPresenter presenter) {
        module.logout(map, presenter);
    }

    @Override
    public void logoutResult(CodeBean codeBean) {
        view.logoutResult(codeBean);

    }

    @Override
    public void newVersionInfo(Map<String, Object> map, SettingPresenter presenter) {
        module.newVersionInfo(map, presenter);
    }

    @Override
    public void newVersionInfoResult(AppCodeBean appCodeBean) {
        view.newVersionInfoResult(appCodeBean);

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
