/*
 * Checks an IMEI for ShopINfoDetialPresenter. The map is sent as a JSON body through HttpManager
 * on an IO thread, and the parsed CheckImeiBean is delivered on the main thread to
 * checkIMEIResult, followed by onPSuccess.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.CheckImeiBean;
import com.solvofen.zerorentshop.contract.ShopInfoDetialContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.ShopINfoDetialPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShopInfoDetialModel extends BaseModule implements ShopInfoDetialContract.Model {
    @Override
    public void checkIMEI(Map<String, Object> body, ShopINfoDetialPresenter presenter) {
        // Gson serializes the map by runtime types, so {imei="123"} becomes {"imei":"123"}. A null
        // value is dropped under default settings, so the server sees the key as absent.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(body));
        HttpManager.getInstance().checkIMEI(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CheckImeiBean>() {
                    @Override
                    public void onSuccess(CheckImeiBean response) {
                        presenter.checkIMEIResult(response);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On failure only onPFail runs, so checkIMEIResult is never called with a
                        // partial or empty bean.
                        presenter.onPFail(e);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        // The model keeps no handle on the request, so only the presenter can
                        // cancel the check.
                        presenter.onDisposable(d);
                    }
                });
    }
}
