/*
 * Fetches risk information for the presenter and returns the FengXianBean reply through its result
 * method. Unlike the JSON-body models, it passes the parameter map straight to HttpManager. The
 * request runs on the io scheduler, and callbacks, including the Disposable, reach the presenter
 * on the main thread.
 */
package com.solvofen.zerorentshop.model;

import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.FengXianBean;
import com.solvofen.zerorentshop.contract.FengXianContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.FengXianPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class FengXianModel extends BaseModule implements FengXianContract.Model {
    @Override
    public void getInteractiveRiskInfo(Map<String, Object> map, final FengXianPresenter presenter) {
        // No JSON body is built here; the map goes to getInteractiveRiskInfo unchanged, so how its
        // entries are encoded is decided by HttpManager.
        HttpManager.getInstance().getInteractiveRiskInfo(map)
                .subscribeOn(Schedulers.io())///被观察者 给事件的接收对象（观察者） 耗时的操作在io线程处理接收事件
                .observeOn(AndroidSchedulers.mainThread())//观察者处理事件要切换回主线程
                .subscribe(new ApiSubscriber<FengXianBean>() {
                    @Override
                    public void onSuccess(FengXianBean bean) {
                        // The result is delivered first and onPSuccess second, matching the order
                        // in the other models.
                        presenter.getInteractiveRiskInfoResult(bean);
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
