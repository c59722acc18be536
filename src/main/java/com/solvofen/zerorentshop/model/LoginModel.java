/*
 * Turns each login-screen request from LoginPresenter into a network call through the HttpManager
 * singleton, and reports the outcome back to that same presenter. Every method has one shape: some
 * first turn the parameter map into a JSON body, then all subscribe on the io scheduler, observe
 * on the Android main thread, and route ApiSubscriber callbacks to the presenter. A successful
 * response goes to a request-specific result method and then to onPSuccess, while a failure goes
 * only to onPFail. The class holds no fields, so calls can come in any order and several may be in
 * flight at once, each reporting on its own.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.ChangeLoginBean;
import com.solvofen.zerorentshop.bean.CodeBean;
import com.solvofen.zerorentshop.bean.CodeImgBean;
import com.solvofen.zerorentshop.bean.DecryBean;
import com.solvofen.zerorentshop.bean.LoginBean;
import com.solvofen.zerorentshop.bean.ShopInfoBean;
import com.solvofen.zerorentshop.contract.LoginContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.LoginPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginModel extends BaseModule implements LoginContract.Model {
    /**
     * Passes the map to HttpManager as it is, with no Gson step, so HttpManager decides how the
     * entries are sent; decryptReturnSaasInfoByRegCode below works the same way.
     */
    @Override
    public void selectBusShopInfo(Map<String, Object> map, LoginPresenter presenter) {
        // subscribeOn puts the request on the io scheduler, and observeOn delivers the success and
        // failure callbacks on the Android main thread, where the presenter may update views.
        HttpManager.getInstance().selectBusShopInfo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ShopInfoBean>() {
                    @Override
                    public void onSuccess(ShopInfoBean t) {
                        // The result reaches the presenter before onPSuccess, so when the generic
                        // success hook runs, the presenter already holds the shop info.
                        presenter.selectBusShopInfoResult(t);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Only onPFail runs on this path; selectBusShopInfoResult and onPSuccess
                        // are skipped, so anything the presenter set up in onPStart must be
                        // cleared from onPFail.
                        presenter.onPFail(e);
                    }

                    @Override
                    public void onStart() {
                        // Lets the presenter mark the request as begun before any result or
                        // failure comes back.
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        // The model keeps no reference to the Disposable, so the presenter owns it
                        // and is the place where this call can be cancelled.
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Sends the map as a JSON body and hands the CodeImgBean reply to
     * getVerificationCodeOfSmsLoginResult.
     */
    @Override
    public void getVerificationCodeOfSmsLogin(Map<String, Object> map, LoginPresenter presenter) {
        // Gson writes each value by its runtime type, and under its default settings it drops
        // entries whose value is null; for example, {"a": 1, "b": null} becomes the body {"a":1},
        // sent as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().getVerificationCodeOfSmsLogin(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CodeImgBean>() {
                    @Override
                    public void onSuccess(CodeImgBean t) {
                        presenter.getVerificationCodeOfSmsLoginResult(t);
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
     * Takes the same JSON-body path as the method above, but the reply is a CodeBean, passed to
     * sendVerifyCodeOfSmsLoginResult.
     */
    @Override
    public void sendVerifyCodeOfSmsLogin(Map<String, Object> map, LoginPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().sendVerifyCodeOfSmsLogin(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CodeBean>() {
                    @Override
                    public void onSuccess(CodeBean t) {
                        presenter.sendVerifyCodeOfSmsLoginResult(t);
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
     * Matches sendVerifyCodeOfSmsLogin in body format and result type; only the HttpManager call
     * and the presenter method that receives the CodeBean differ.
     */
    @Override
    public void sendVerifyCodeOfZeroButler(Map<String, Object> map, LoginPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().sendVerifyCodeOfZeroButler(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CodeBean>() {
                    @Override
                    public void onSuccess(CodeBean t) {
                        presenter.sendVerifyCodeOfZeroButlerResult(t);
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
     * Posts the map as JSON and returns a LoginBean through loginV2Result; register below yields
     * the same bean type but reports through registerResult, so the presenter can tell the two
     * flows apart.
     */
    @Override
    public void loginV2(Map<String, Object> map, LoginPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().loginV2(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean t) {
                        // The LoginBean is handed over before onPSuccess, so success handling in
                        // the presenter can already rely on the login result it was given.
                        presenter.loginV2Result(t);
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
     * Like selectBusShopInfo, sends the raw map without building a JSON body; the DecryBean reply
     * goes to decryptReturnSaasInfoByRegCodeResult.
     */
    @Override
    public void decryptReturnSaasInfoByRegCode(Map<String, Object> map, LoginPresenter presenter) {
        HttpManager.getInstance().decryptReturnSaasInfoByRegCode(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<DecryBean>() {
                    @Override
                    public void onSuccess(DecryBean t) {
                        presenter.decryptReturnSaasInfoByRegCodeResult(t);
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
     * Serializes the map the same way as loginV2 and delivers the LoginBean to registerResult.
     */
    @Override
    public void register(Map<String, Object> map, LoginPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().register(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean t) {
                        presenter.registerResult(t);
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
     * Same request as MainModel.changeLogin, with a JSON body and a ChangeLoginBean result, but it
     * reports to LoginPresenter rather than MainPresenter.
     */
    @Override
    public void changeLogin(Map<String, Object> map, LoginPresenter presenter) {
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
                        // Under RxJava's contract, disposing this before the reply arrives stops
                        // further events, so neither changeLoginResult nor onPFail would then be
                        // reached through this subscriber.
                        presenter.onDisposable(d);
                    }
                });
    }
}
