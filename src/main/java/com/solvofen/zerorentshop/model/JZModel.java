/*
 * Requests a user's order stage records through two endpoints and hands each JZBean reply to the
 * presenter's matching result method. Both methods serialize the parameter map with Gson into a
 * UTF-8 JSON body, run the request on the io scheduler and return callbacks on the main thread.
 * The same presenter receives start, the Disposable and failures from either request. Two calls in
 * flight therefore report through the same hooks and can only be told apart by which result method
 * fires.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.JZBean;
import com.solvofen.zerorentshop.contract.JZContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.JZPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JZModel extends BaseModule implements JZContract.Model {
    /**
     * Returns at once; the reply comes later through getUserOrderStagesResult on the main thread.
     */
    @Override
    public void getUserOrderStages(final Map<String, Object> map, final JZPresenter jzPresenter) {
        // The map is written as JSON, e.g. {orderId=9} becomes {"orderId":9}; null-valued entries
        // are omitted by Gson's defaults.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance()
                .getUserOrderStages(body)
                .subscribeOn(Schedulers.io())///被观察者 给事件的接收对象（观察者） 耗时的操作在io线程处理接收事件
                .observeOn(AndroidSchedulers.mainThread())//观察者处理事件要切换回主线程
                .subscribe(new ApiSubscriber<JZBean>() {
                    @Override
                    public void onSuccess(JZBean bean) {
                        // The result is passed before onPSuccess, so the stage data is handled
                        // before the shared success hook.
                        jzPresenter.getUserOrderStagesResult(bean);
                        jzPresenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        jzPresenter.onPFail(e);
                    }

                    @Override
                    public void onStart() {
                        jzPresenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable disposable) {
                        jzPresenter.onDisposable(disposable);
                    }
                });
    }

    /**
     * Same flow and reply type as getUserOrderStages but a different endpoint; both deliver
     * JZBean, so the presenter relies on the method called, not the type, to tell them apart.
     */
    @Override
    public void getUserOrderTravelStages(final Map<String, Object> map, final JZPresenter jzPresenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance()
                .getUserOrderTravelStages(body)
                .subscribeOn(Schedulers.io())///被观察者 给事件的接收对象（观察者） 耗时的操作在io线程处理接收事件
                .observeOn(AndroidSchedulers.mainThread())//观察者处理事件要切换回主线程
                .subscribe(new ApiSubscriber<JZBean>() {
                    @Override
                    public void onSuccess(JZBean bean) {
                        // Its own result method keeps this reply apart from getUserOrderStages,
                        // and onPSuccess then follows in the same order.
                        jzPresenter.getUserOrderTravelStagesResult(bean);
                        jzPresenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        jzPresenter.onPFail(e);
                    }

                    @Override
                    public void onStart() {
                        jzPresenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable disposable) {
                        // Both requests pass their handles to the same presenter method, so the
                        // presenter may hold two Disposables at once.
                        jzPresenter.onDisposable(disposable);
                    }
                });
    }
}
