/*
 * Handles two settings requests for SettingPresenter: logging out and fetching the latest version
 * info. Both pass the map to HttpManager unchanged, with no JSON body built, run the call on an IO
 * thread and deliver callbacks on the main thread. Start, failure and Disposable are forwarded to
 * shared presenter hooks, and each parsed bean goes to its own result hook before onPSuccess.
 */
package com.solvofen.zerorentshop.model;

import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.AppCodeBean;
import com.solvofen.zerorentshop.bean.CodeBean;
import com.solvofen.zerorentshop.contract.SettingContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.SettingPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SettingModel extends BaseModule implements SettingContract.Model {


    @Override
    public void logout(Map<String, Object> body, SettingPresenter presenter) {
        // The map is handed over as is, and HttpManager's logout method decides how its entries
        // are sent. An empty map still triggers the request.
        HttpManager.getInstance().logout(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CodeBean>() {
                    @Override
                    public void onSuccess(CodeBean response) {
                        // logoutResult gets the CodeBean before onPSuccess, so whatever the
                        // presenter does with the logout reply happens before its shared success
                        // handling.
                        presenter.logoutResult(response);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // If logout fails, only onPFail runs and logoutResult is never called.
                        presenter.onPFail(e);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    @Override
    public void newVersionInfo(Map<String, Object> body, SettingPresenter presenter) {
        // Version info uses the same raw-map form as logout, and the reply is parsed into
        // AppCodeBean.
        HttpManager.getInstance().newVersionInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<AppCodeBean>() {
                    @Override
                    public void onSuccess(AppCodeBean response) {
                        presenter.newVersionInfoResult(response);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        presenter.onPFail(e);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        // The Disposable is forwarded and not stored here, so cancelling either
                        // settings request is up to the presenter.
                        presenter.onDisposable(d);
                    }
                });
    }
}
