/*
 * Loads a page of members and the full role list by posting each caller's map as a UTF-8 JSON body
 * through HttpManager. Requests run on the io scheduler and are observed on the Android main
 * thread, and each outcome is routed to one presenter method. The two methods are independent and
 * may be in flight at once. Both report start, success and failure through the same presenter
 * hooks, so only the result methods show which call answered.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.PersonManagerBean;
import com.solvofen.zerorentshop.bean.RoleAllBean;
import com.solvofen.zerorentshop.contract.PersonManagerContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.PersonManagerPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonManagerModel extends BaseModule implements PersonManagerContract.Model {
    @Override
    public void queryMemberPage(Map<String, Object> map, PersonManagerPresenter presenter) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().queryMemberPage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<PersonManagerBean>() {
                    @Override
                    public void onSuccess(PersonManagerBean personManagerBean) {
                        // Order matters here: the data is handed to the presenter before the
                        // generic success hook runs.
                        presenter.queryMemberPageResult(personManagerBean);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On failure queryMemberPageResult is skipped entirely, so the presenter
                        // gets no bean, only the Throwable.
                        presenter.onPFail(e);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable disposable) {
                        // The presenter keeps the Disposable, so it can stop a member query whose
                        // result is no longer wanted.
                        presenter.onDisposable(disposable);
                    }
                });
    }

    @Override
    public void getRoleAll(Map<String, Object> map, PersonManagerPresenter presenter) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().getRoleAll(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<RoleAllBean>() {
                    @Override
                    public void onSuccess(RoleAllBean roleAllBean) {
                        // The RoleAllBean is delivered before onPSuccess, matching the order used
                        // for the member page.
                        presenter.getRoleAllResult(roleAllBean);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failed role request reaches only onPFail, which gets the bare
                        // Throwable with no hint that roles, not members, failed.
                        presenter.onPFail(e);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable disposable) {
                        presenter.onDisposable(disposable);
                    }
                });
    }
}
