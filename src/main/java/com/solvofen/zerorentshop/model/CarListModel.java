/*
 * Sends five vehicle-list requests to the backend and routes each reply to the presenter passed
 * into the call. Every method follows one pattern. It serializes the parameter map with Gson into
 * a UTF-8 JSON body and hands it to the matching HttpManager method. The request runs on the
 * RxJava io scheduler, and callbacks come back on the Android main thread. Each ApiSubscriber
 * forwards start, the Disposable, failure and success to the presenter; on success the typed
 * result method runs before onPSuccess. Methods return at once and the model keeps no fields, so
 * results reach the caller only through these presenter callbacks.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.CarListBean;
import com.solvofen.zerorentshop.bean.CardInfoBean;
import com.solvofen.zerorentshop.bean.LookPhoneBean;
import com.solvofen.zerorentshop.bean.ResultDeviceBean;
import com.solvofen.zerorentshop.bean.VehicleDeviceBean;
import com.solvofen.zerorentshop.contract.CarListContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.CarListPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holds no state of its own; each anonymous subscriber captures the final presenter argument, so
 * that presenter stays referenced by the subscriber for as long as the request is live.
 */
public class CarListModel extends BaseModule implements CarListContract.Model {
    /**
     * Issues the request and returns immediately; the presenter must still be able to handle
     * callbacks on the main thread until the request finishes or its Disposable is disposed.
     */
    @Override
    public void getDeviceInfoList(Map<String, Object> map, final CarListPresenter presenter) {
        // The map becomes the JSON body text, so {id=7} is sent as {"id":7}; with Gson's default
        // settings an entry whose value is null is left out rather than sent as null.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // The call is only assembled here and nothing is sent until subscribe; the two scheduler
        // operators keep the network work off the main thread while still letting the presenter
        // touch views in its callbacks.
        HttpManager.getInstance().getDeviceInfoList(body)
                .subscribeOn(Schedulers.io())///被观察者 给事件的接收对象（观察者） 耗时的操作在io线程处理接收事件
                .observeOn(AndroidSchedulers.mainThread())//观察者处理事件要切换回主线程
                .subscribe(new ApiSubscriber<CarListBean>() {
                    @Override
                    public void onSuccess(CarListBean bean) {
                        // The typed result reaches the presenter first and onPSuccess second, so
                        // the result handler always sees the bean before the shared success hook
                        // runs.
                        presenter.getDeviceInfoListResult(bean);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // This path passes only the Throwable to the presenter; no bean is
                        // delivered from here.
                        presenter.onPFail(e);
                    }

                    @Override
                    public void onStart() {
                        // Gives the presenter its start signal from the subscriber, ahead of any
                        // result or failure for this request.
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable disposable) {
                        // The Disposable goes to the presenter, which is the only place holding a
                        // way to cancel this request, since the model keeps no reference to it.
                        presenter.onDisposable(disposable);
                    }
                });
    }

    /**
     * Same flow as getDeviceInfoList, but the reply is read as LookPhoneBean and delivered through
     * getTelAndVerifyResult.
     */
    @Override
    public void getTelAndVerify(Map<String, Object> map, final CarListPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().getTelAndVerify(body)
                .subscribeOn(Schedulers.io())///被观察者 给事件的接收对象（观察者） 耗时的操作在io线程处理接收事件
                .observeOn(AndroidSchedulers.mainThread())//观察者处理事件要切换回主线程
                .subscribe(new ApiSubscriber<LookPhoneBean>() {
                    @Override
                    public void onSuccess(LookPhoneBean bean) {
                        presenter.getTelAndVerifyResult(bean);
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
     * Same flow again; the reply type is VehicleDeviceBean and it reaches
     * setTravelVehicleDeviceStatusResult, so the ApiSubscriber type argument and the presenter
     * method must change together.
     */
    @Override
    public void setTravelVehicleDeviceStatus(Map<String, Object> map, final CarListPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().setTravelVehicleDeviceStatus(body)
                .subscribeOn(Schedulers.io())///被观察者 给事件的接收对象（观察者） 耗时的操作在io线程处理接收事件
                .observeOn(AndroidSchedulers.mainThread())//观察者处理事件要切换回主线程
                .subscribe(new ApiSubscriber<VehicleDeviceBean>() {
                    @Override
                    public void onSuccess(VehicleDeviceBean bean) {
                        presenter.setTravelVehicleDeviceStatusResult(bean);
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
     * Pairs with setTravelVehicleDeviceStatus but uses its own endpoint and reply type,
     * ResultDeviceBean, delivered through getTravelVehicleDeviceStatusResult.
     */
    @Override
    public void getTravelVehicleDeviceStatus(Map<String, Object> map, final CarListPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().getTravelVehicleDeviceStatus(body)
                .subscribeOn(Schedulers.io())///被观察者 给事件的接收对象（观察者） 耗时的操作在io线程处理接收事件
                .observeOn(AndroidSchedulers.mainThread())//观察者处理事件要切换回主线程
                .subscribe(new ApiSubscriber<ResultDeviceBean>() {
                    @Override
                    public void onSuccess(ResultDeviceBean bean) {
                        presenter.getTravelVehicleDeviceStatusResult(bean);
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
     * 获取车辆详细信息
     * @param map
     * @param presenter
     */
    @Override
    public void selectTravelVehicleInfo(Map<String, Object> map, final CarListPresenter presenter) {
        // The reply arrives as CardInfoBean; selectTravelVehicleInfoResult must accept that type,
        // or the subscriber's generic argument and the presenter will no longer match.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().selectTravelVehicleInfo(body)
                .subscribeOn(Schedulers.io())///被观察者 给事件的接收对象（观察者） 耗时的操作在io线程处理接收事件
                .observeOn(AndroidSchedulers.mainThread())//观察者处理事件要切换回主线程
                .subscribe(new ApiSubscriber<CardInfoBean>() {
                    @Override
                    public void onSuccess(CardInfoBean bean) {
                        presenter.selectTravelVehicleInfoResult(bean);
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
