/*
 * Fetches order messages for OrderMessagePresenter through HttpManager.list, running the call on
 * the io scheduler and reporting on the Android main thread. The OrderMessageBean goes to
 * listResult before onPSuccess, while a failure reaches only onPFail.
 */
package com.solvofen.zerorentshop.model;

import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.OrderMessageBean;
import com.solvofen.zerorentshop.contract.OrderMessageContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.OrderMessagePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class OrderMessageModel extends BaseModule implements OrderMessageContract.Model {
    /**
     * Passes the map unchanged, with no JSON body, so HttpManager decides how its entries are
     * sent.
     */
    @Override
    public void list(Map<String, Object> map, OrderMessagePresenter presenter) {
        HttpManager.getInstance().list(map).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<OrderMessageBean>() {


                    @Override
                    public void onSuccess(OrderMessageBean orderMessageBean) {
                        presenter.listResult(orderMessageBean);
                        // Runs after listResult, so the presenter already holds the messages when
                        // its success hook runs.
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
                        presenter.onDisposable(d);
                    }
                });
    }
}
