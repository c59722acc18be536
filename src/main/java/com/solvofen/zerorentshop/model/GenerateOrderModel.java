/*
 * Drives order creation through four backend requests whose replies go to the presenter's matching
 * result methods. The requests use three ways of sending parameters. showCategoryByShopIdInfo and
 * selectProductDetailInfo pass the map straight to HttpManager, and selectProductByShopId
 * serializes it with Gson into a UTF-8 JSON body. confirmOrder sends a caller-built string as the
 * body text. In every case the request runs on the io scheduler and callbacks arrive on the main
 * thread, with start, Disposable and failure forwarded unchanged and success calling the result
 * method before onPSuccess.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.ConfirmOrderBean;
import com.solvofen.zerorentshop.bean.GenerateOrderBean;
import com.solvofen.zerorentshop.bean.QueryDetialBeanNew;
import com.solvofen.zerorentshop.bean.SelectShopInfoBean;
import com.solvofen.zerorentshop.contract.GenerateOrderContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.GenerateOrderPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GenerateOrderModel extends BaseModule implements GenerateOrderContract.Model {

    /**
     * The map is handed to HttpManager as is, without JSON serialization, so its encoding is left
     * to that call.
     */
    @Override
    public void showCategoryByShopIdInfo(Map<String, Object> map, final GenerateOrderPresenter presenter) {
        HttpManager.getInstance().showCategoryByShopIdInfo(map)
                .subscribeOn(Schedulers.io())///被观察者 给事件的接收对象（观察者） 耗时的操作在io线程处理接收事件
                .observeOn(AndroidSchedulers.mainThread())//观察者处理事件要切换回主线程
                .subscribe(new ApiSubscriber<GenerateOrderBean>() {
                    @Override
                    public void onSuccess(GenerateOrderBean bean) {
                        presenter.showCategoryByShopIdInfoResult(bean);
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

    /**
     * This one needs a JSON body, unlike the two map-based calls around it; {shopId=3} is sent as
     * {"shopId":3}, and null-valued entries are dropped under Gson's defaults.
     */
    @Override
    public void selectProductByShopId(Map<String, Object> map, final GenerateOrderPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().selectProductByShopId(body)
                .subscribeOn(Schedulers.io())///被观察者 给事件的接收对象（观察者） 耗时的操作在io线程处理接收事件
                .observeOn(AndroidSchedulers.mainThread())//观察者处理事件要切换回主线程
                .subscribe(new ApiSubscriber<SelectShopInfoBean>() {
                    @Override
                    public void onSuccess(SelectShopInfoBean bean) {
                        // The SelectShopInfoBean reply goes to selectProductByShopIdResult before
                        // the shared success hook runs.
                        presenter.selectProductByShopIdResult(bean);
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

    /**
     * Passes the map unchanged like showCategoryByShopIdInfo; the reply is parsed as
     * QueryDetialBeanNew.
     */
    @Override
    public void selectProductDetailInfo(Map<String, Object> map, final GenerateOrderPresenter presenter) {
        HttpManager.getInstance().selectProductDetailInfo(map)
                .subscribeOn(Schedulers.io())///被观察者 给事件的接收对象（观察者） 耗时的操作在io线程处理接收事件
                .observeOn(AndroidSchedulers.mainThread())//观察者处理事件要切换回主线程
                .subscribe(new ApiSubscriber<QueryDetialBeanNew>() {
                    @Override
                    public void onSuccess(QueryDetialBeanNew qdbn) {
                        // The bean is delivered before onPSuccess, so the presenter has the detail
                        // data by the time its success hook fires.
                        presenter.selectProductDetailInfoResult(qdbn);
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

    /**
     * Takes a ready string rather than a map, so this is the only method here where the caller
     * controls the exact body text.
     */
    @Override
    public void confirmOrder(String orderPrepare, final GenerateOrderPresenter presenter) {
        // orderPrepare becomes the body text unchanged, with no Gson step, so it must already be
        // the JSON the server expects; nothing here checks its shape.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), orderPrepare);
        HttpManager.getInstance().confirmOrder(body)
                .subscribeOn(Schedulers.io())///被观察者 给事件的接收对象（观察者） 耗时的操作在io线程处理接收事件
                .observeOn(AndroidSchedulers.mainThread())//观察者处理事件要切换回主线程
                .subscribe(new ApiSubscriber<ConfirmOrderBean>() {
                    @Override
                    public void onSuccess(ConfirmOrderBean bean) {
                        // The handler is onConfirmOrderResult, which breaks the name-plus-Result
                        // pattern of the other methods, so search for it by this name when tracing
                        // the flow.
                        presenter.onConfirmOrderResult(bean);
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
