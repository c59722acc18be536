/*
 * Sends six requests through HttpManager and reports each outcome to the TabMinePresenter passed
 * in. Four methods serialize their map to a JSON body with Gson, while selectBusShopInfo and
 * switchLoginVersion hand the map to HttpManager as it is. Network work runs on the io scheduler
 * and every callback is observed on the Android main thread. The class keeps no state, so replies
 * to overlapping calls reach the presenter in whatever order they complete. On success each method
 * calls its typed result method first and onPSuccess second, and on failure it calls only onPFail.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.CarListBean;
import com.solvofen.zerorentshop.bean.ChangeLoginBean;
import com.solvofen.zerorentshop.bean.PurseBean;
import com.solvofen.zerorentshop.bean.ShopInfoBean;
import com.solvofen.zerorentshop.bean.SwitchLoginVersionBean;
import com.solvofen.zerorentshop.contract.TabMineContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.TabMinePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TabMineModel extends BaseModule implements TabMineContract.Model {
    @Override
    public void getShopAccountLogs(Map<String, Object> map, TabMinePresenter presenter) {
        // Gson's default settings leave out map entries whose value is null, so a key mapped to
        // null is not sent at all. A null map serializes to the JSON literal null rather than to
        // an empty object.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        // The reply is decoded as a PurseBean and delivered through getShopAccountLogsResult.
        HttpManager.getInstance().getShopAccountLogs(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<PurseBean>() {
                    @Override
                    public void onSuccess(PurseBean data) {
                        presenter.getShopAccountLogsResult(data);
                        // onPSuccess runs only after the result method has returned, never on the
                        // failure path.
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
                        // Only the presenter holds this Disposable; the model drops its own
                        // reference once subscribe returns.
                        presenter.onDisposable(d);
                    }
                });
    }

    @Override
    public void getTravelShopAccountLogsVV1(Map<String, Object> map, TabMinePresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        // This shares PurseBean with getShopAccountLogs but reports through
        // getTravelShopAccountLogsVV1Result, which keeps the two replies apart in the presenter.
        HttpManager.getInstance().getTravelShopAccountLogsVV1(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<PurseBean>() {
                    @Override
                    public void onSuccess(PurseBean data) {
                        presenter.getTravelShopAccountLogsVV1Result(data);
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

    @Override
    public void selectBusShopInfo(Map<String, Object> map, TabMinePresenter presenter) {
        // This is the same request as TabHomeModel.selectBusShopInfo; the map is passed through
        // unchanged and the ShopInfoBean goes to this tab's presenter.
        HttpManager.getInstance().selectBusShopInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ShopInfoBean>() {
                    @Override
                    public void onSuccess(ShopInfoBean data) {
                        presenter.selectBusShopInfoResult(data);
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

    @Override
    public void changeLogin(Map<String, Object> map, TabMinePresenter presenter) {
        // The JSON body is built exactly as in getShopAccountLogs. For example, a map of "id" to
        // 2.5 becomes {"id":2.5}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpManager.getInstance().changeLogin(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ChangeLoginBean>() {
                    @Override
                    public void onSuccess(ChangeLoginBean data) {
                        // changeLoginResult receives the ChangeLoginBean before onPSuccess, so any
                        // follow-up in the presenter sees the reply first.
                        presenter.changeLoginResult(data);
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

    @Override
    public void switchLoginVersion(Map<String, Object> map, TabMinePresenter presenter) {
        // Unlike changeLogin, this passes the map straight to HttpManager, and the reply is
        // decoded as a SwitchLoginVersionBean.
        HttpManager.getInstance().switchLoginVersion(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<SwitchLoginVersionBean>() {
                    @Override
                    public void onSuccess(SwitchLoginVersionBean data) {
                        presenter.switchLoginVersionResult(data);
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

    @Override
    public void getDeviceInfoList(Map<String, Object> map, TabMinePresenter presenter) {
        // The map is sent as a UTF-8 JSON body, the same as in the other body-based calls in this
        // class.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpManager.getInstance().getDeviceInfoList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CarListBean>() {
                    @Override
                    public void onSuccess(CarListBean data) {
                        // The reply arrives as a CarListBean through getDeviceInfoListResult.
                        presenter.getDeviceInfoListResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Every failure in this class, whatever the request, ends in the same
                        // onPFail call.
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
