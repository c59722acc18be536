/*
 * Fetches account log records for the bill screen and hands the ConSumeBillBean reply to the
 * presenter. The map is turned into a UTF-8 JSON body and the request runs on the io scheduler,
 * with every callback moved to the main thread. The presenter receives the start signal, the
 * Disposable, any failure, and on success the result followed by onPSuccess.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.ConSumeBillBean;
import com.solvofen.zerorentshop.contract.ConSumeBillContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.ConSumeBillPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConSumeBillModel extends BaseModule implements ConSumeBillContract.Model {
    @Override
    public void getShopFinaceAccountLogs(Map<String, Object> map, final ConSumeBillPresenter presenter) {
        // Gson writes the map as JSON, e.g. {page=1} becomes {"page":1}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().getShopFinaceAccountLogs(body)
                .subscribeOn(Schedulers.io())///被观察者 给事件的接收对象（观察者） 耗时的操作在io线程处理接收事件
                .observeOn(AndroidSchedulers.mainThread())//观察者处理事件要切换回主线程
                .subscribe(new ApiSubscriber<ConSumeBillBean>() {
                    @Override
                    public void onSuccess(ConSumeBillBean bean) {
                        // The success handler is getShopFinaceAccountLogsNewResult, whose name
                        // differs from the request method, so a rename must update both the
                        // contract and the presenter.
                        presenter.getShopFinaceAccountLogsNewResult(bean);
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
                        // Only the presenter keeps this handle, so cancelling the request depends
                        // on it.
                        presenter.onDisposable(disposable);
                    }
                });
    }
}
