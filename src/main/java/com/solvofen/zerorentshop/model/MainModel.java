/*
 * Runs the main screen's network requests for MainPresenter: order-status counts, login-version
 * switching, login changes and app version info. Each method calls the HttpManager singleton,
 * moves the work to the io scheduler, and sends callbacks back on the Android main thread. On
 * success, the typed result goes to a matching presenter method and then to onPSuccess; on
 * failure, only onPFail is called. changeLogin is the only method that turns its map into a JSON
 * body; the others pass the map unchanged. No state is kept between calls.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.AppCodeBean;
import com.solvofen.zerorentshop.bean.ChangeLoginBean;
import com.solvofen.zerorentshop.bean.CountOrderStatusBean;
import com.solvofen.zerorentshop.bean.SwitchLoginVersionBean;
import com.solvofen.zerorentshop.contract.MainContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.MainPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MainModel extends BaseModule implements MainContract.Model {
    /**
     * Sends the map unchanged and passes the CountOrderStatusBean to countOrderStatustResult;
     * OrderListModel makes the same HttpManager call for its own presenter.
     */
    @Override
    public void countOrderStatus(Map<String, Object> map, MainPresenter presenter) {
        HttpManager.getInstance().countOrderStatus(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CountOrderStatusBean>() {

                    @Override
                    public void onSuccess(CountOrderStatusBean countOrderStatusBean) {
                        // countOrderStatustResult is the presenter's method name as it stands, and
                        // it runs before onPSuccess.
                        presenter.countOrderStatustResult(countOrderStatusBean);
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

    /**
     * Passes the raw map and hands the SwitchLoginVersionBean to switchLoginVersionResult.
     */
    @Override
    public void switchLoginVersion(Map<String, Object> map, MainPresenter presenter) {
        HttpManager.getInstance().switchLoginVersion(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<SwitchLoginVersionBean>() {
                    @Override
                    public void onSuccess(SwitchLoginVersionBean t) {
                        presenter.switchLoginVersionResult(t);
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
    public void changeLogin(Map<String, Object> map, MainPresenter presenter) {
        // Gson turns the map into a JSON object, leaving out null-valued entries under its default
        // settings, and the body is labelled application/json with UTF-8; this matches
        // LoginModel.changeLogin.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().changeLogin(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ChangeLoginBean>() {
                    @Override
                    public void onSuccess(ChangeLoginBean t) {
                        presenter.changeLoginResult(t);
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

    /**
     * Asks for app version info with the raw map; the AppCodeBean goes to appVersionInfoResult,
     * then onPSuccess.
     */
    @Override
    public void appVersionInfo(Map<String, Object> map, MainPresenter presenter) {
        HttpManager.getInstance().appVersionInfo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<AppCodeBean>() {
                    @Override
                    public void onSuccess(AppCodeBean t) {
                        presenter.appVersionInfoResult(t);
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
                        // The presenter keeps this Disposable, since the model stores nothing and
                        // could not cancel the request itself.
                        presenter.onDisposable(d);
                    }
                });
    }
}
