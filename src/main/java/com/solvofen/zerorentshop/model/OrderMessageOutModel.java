/*
 * Fetches order message counts and marks messages as read through the HttpManager instance. Each
 * request runs on the RxJava io scheduler and its results are observed on the Android main thread.
 * Both methods return as soon as they subscribe, so the presenter hears about progress only
 * through the four ApiSubscriber callbacks, and each callback is forwarded to one presenter
 * method. count passes the map as given, while markRead first serializes it into a JSON body.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.MarkReadBean;
import com.solvofen.zerorentshop.bean.OrderMessageCountBean;
import com.solvofen.zerorentshop.contract.OrderMessageOutContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.OrderMessageOutPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderMessageOutModel extends BaseModule implements OrderMessageOutContract.Model {
    @Override
    public void count(Map<String, Object> map, OrderMessageOutPresenter presenter) {
        HttpManager.getInstance().count(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<OrderMessageCountBean>() {
                    @Override
                    public void onSuccess(OrderMessageCountBean orderMessageCountBean) {
                        // The count bean reaches the presenter before onPSuccess runs, so whatever
                        // onPSuccess does can already see the new count.
                        presenter.countResult(orderMessageCountBean);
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
                    public void onDisposable(Disposable disposable) {
                        // Passing the Disposable up lets the presenter cancel the request. Until
                        // then, the anonymous subscriber keeps the presenter referenced until the
                        // stream ends.
                        presenter.onDisposable(disposable);
                    }
                });
    }

    @Override
    public void markRead(Map<String, Object> map, OrderMessageOutPresenter presenter) {
        // Gson turns the map into a JSON object: a key k mapped to 1 gives {"k":1}, and an empty
        // map gives {}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().markRead(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<MarkReadBean>() {
                    @Override
                    public void onSuccess(MarkReadBean markReadBean) {
                        presenter.markReadResult(markReadBean);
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
                    public void onDisposable(Disposable disposable) {
                        presenter.onDisposable(disposable);
                    }
                });
    }
}
