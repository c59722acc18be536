/*
 * Issues five independent server requests and hands each typed reply to the AddPersonPresenter
 * supplied with the call. Every method builds a UTF-8 JSON body from its parameter map with a
 * fresh Gson, gets the call from the HttpManager singleton, subscribes on the IO scheduler and
 * observes on the Android main thread. The callbacks map one to one onto presenter hooks: start,
 * then result followed by success, failure, and the Disposable. No state is kept between calls, so
 * they need no particular order and may overlap.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.AddPersonBean;
import com.solvofen.zerorentshop.bean.CheckPersonBean;
import com.solvofen.zerorentshop.bean.DelAddPersonBean;
import com.solvofen.zerorentshop.bean.LookPhoneBean;
import com.solvofen.zerorentshop.bean.SavePersonBean;
import com.solvofen.zerorentshop.contract.AddPersonContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.AddPersonPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The class is stateless: the presenter arrives as a parameter on every call instead of being
 * stored, so one instance can serve any number of presenters.
 */
public class AddPersonModel extends BaseModule implements AddPersonContract.Model {
    @Override
    public void getEmergenceContracts(Map<String, Object> map, final AddPersonPresenter mPresenter) {
        // An empty map still produces a valid body, {}, and a null map produces the token null,
        // because that is how Gson serializes null.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        // Schedulers.io() keeps the blocking network call off the main thread, where Android does
        // not allow network I/O; observeOn then brings the callbacks back to the main thread for
        // the presenter.
        HttpManager.getInstance().getEmergenceContracts(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<AddPersonBean>() {
            @Override
            public void onSuccess(AddPersonBean result) {
                // The result comes first, then onPSuccess, so the presenter already holds the
                // AddPersonBean when its generic success handling runs.
                mPresenter.getEmergenceContractsResult(result);
                mPresenter.onPSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                // On error the result hook is skipped entirely; onPFail is the single error path
                // for all five requests in this model.
                mPresenter.onPFail(e);
            }

            @Override
            public void onStart() {
                mPresenter.onPStart();
            }

            @Override
            public void onDisposable(Disposable d) {
                // The model keeps no Disposable of its own, so this is the only handle through
                // which the request can be cancelled.
                mPresenter.onDisposable(d);
            }
        });
    }

    @Override
    public void getEmergenceContractCheck(Map<String, Object> map, final AddPersonPresenter mPresenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpManager.getInstance().getEmergenceContractCheck(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<CheckPersonBean>() {
            @Override
            public void onSuccess(CheckPersonBean result) {
                mPresenter.getEmergenceContractCheckResult(result);
                mPresenter.onPSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                mPresenter.onPFail(e);
            }

            @Override
            public void onStart() {
                mPresenter.onPStart();
            }

            @Override
            public void onDisposable(Disposable d) {
                mPresenter.onDisposable(d);
            }
        });
    }

    @Override
    public void saveEmergenceContract(Map<String, Object> map, final AddPersonPresenter mPresenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpManager.getInstance().saveEmergenceContract(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<SavePersonBean>() {
            @Override
            public void onSuccess(SavePersonBean result) {
                mPresenter.saveEmergenceContractResult(result);
                mPresenter.onPSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                mPresenter.onPFail(e);
            }

            @Override
            public void onStart() {
                mPresenter.onPStart();
            }

            @Override
            public void onDisposable(Disposable d) {
                mPresenter.onDisposable(d);
            }
        });
    }

    @Override
    public void getTelAndVerify(Map<String, Object> map, final AddPersonPresenter mPresenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpManager.getInstance().getTelAndVerify(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<LookPhoneBean>() {
            @Override
            public void onSuccess(LookPhoneBean result) {
                mPresenter.getTelAndVerifyResult(result);
                mPresenter.onPSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                mPresenter.onPFail(e);
            }

            @Override
            public void onStart() {
                mPresenter.onPStart();
            }

            @Override
            public void onDisposable(Disposable d) {
                mPresenter.onDisposable(d);
            }
        });
    }

    @Override
    public void deleteEmergenceContract(Map<String, Object> map, final AddPersonPresenter mPresenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpManager.getInstance().deleteEmergenceContract(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<DelAddPersonBean>() {
            @Override
            public void onSuccess(DelAddPersonBean result) {
                mPresenter.deleteEmergenceContractResult(result);
                mPresenter.onPSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                mPresenter.onPFail(e);
            }

            @Override
            public void onStart() {
                mPresenter.onPStart();
            }

            @Override
            public void onDisposable(Disposable d) {
                mPresenter.onDisposable(d);
            }
        });
    }
}
