/*
 * Requests share details from the backend and passes the CodeShareBean reply to the presenter. The
 * parameter map is serialized to a UTF-8 JSON body and sent on the io scheduler, and callbacks
 * return on the main thread. Start, cancel handle, failure and success are all forwarded to the
 * presenter.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.CodeShareBean;
import com.solvofen.zerorentshop.contract.CodeShareContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.CodeSharePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CodeShareModel extends BaseModule implements CodeShareContract.Model {
    @Override
    public void appStore(Map<String, Object> map, final CodeSharePresenter presenter) {
        // A map such as {id=7} is sent as {"id":7}; entries with null values are dropped under
        // Gson's defaults.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // The contract method is appStore but the HttpManager call is appStoreDetails; the reply
        // lands in appStoreResult.
        HttpManager.getInstance().appStoreDetails(body)
                .subscribeOn(Schedulers.io())///被观察者 给事件的接收对象（观察者） 耗时的操作在io线程处理接收事件
                .observeOn(AndroidSchedulers.mainThread())//观察者处理事件要切换回主线程
                .subscribe(new ApiSubscriber<CodeShareBean>() {
                    @Override
                    public void onSuccess(CodeShareBean bean) {
                        // The result is delivered before onPSuccess, so the presenter handles the
                        // data before its common success hook runs.
                        presenter.appStoreResult(bean);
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
