/*
 * Sends the third shop-setup step's requests and returns each reply to a ShopThreePresenter. These
 * are getSiginAuthResult and its Legal variant, plus loading and saving the Llgj data of step
 * three. All four methods turn the map into a JSON body with Gson, run the call on the IO
 * scheduler and deliver the callbacks on the Android main thread. On success the method-specific
 * result callback runs before onPSuccess, while start, failure and the Disposable go to the
 * presenter's shared handlers. The model holds no state.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.GetResultBean;
import com.solvofen.zerorentshop.bean.SaveShopStepTwo;
import com.solvofen.zerorentshop.bean.ShopInfoThreeBean;
import com.solvofen.zerorentshop.contract.ShopThreeContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.ShopThreePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShopThreeModel extends BaseModule implements ShopThreeContract.Model {

    @Override
    public void getSiginAuthResult(Map<String, Object> map,final ShopThreePresenter presenter) {
        // A new Gson writes the map as one JSON object; an empty map sends {}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // The call runs on the IO pool, and the callbacks are delivered on the main thread.
        HttpManager.getInstance().getSiginAuthResult(body).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<GetResultBean>() {
            @Override
            public void onSuccess(GetResultBean getResultBean) {
                // Both sign-auth queries reply with GetResultBean, so the presenter can only tell
                // which query answered by which callback is called, here or in
                // getLegalSiginAuthResultResult.
                presenter.getSiginAuthResultResult(getResultBean);
                presenter.onPSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure only onPFail runs, and no result callback is called.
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
    public void getLegalSiginAuthResult(Map<String, Object> map, final ShopThreePresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().getLegalSiginAuthResult(body).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<GetResultBean>() {
            @Override
            public void onSuccess(GetResultBean getResultBean) {
                // The Legal query is routed to its own callback even though its reply type matches
                // getSiginAuthResult.
                presenter.getLegalSiginAuthResultResult(getResultBean);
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
    public void getShopStepThreeLlgj(Map<String, Object> map, final ShopThreePresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // Loading and saving Llgj both send a JSON body, unlike some calls in the other models.
        HttpManager.getInstance().getShopStepThreeLlgj(body).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<ShopInfoThreeBean>() {
            @Override
            public void onSuccess(ShopInfoThreeBean shopInfoThreeBean) {
                presenter.getShopStepThreeLlgjResult(shopInfoThreeBean);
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
    public void saveShopStepThreeLlgj(Map<String, Object> map, final ShopThreePresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // The save reply is parsed into SaveShopStepTwo, the same bean type that ShopInfoTwoModel
        // uses for saving step two.
        HttpManager.getInstance().saveShopStepThreeLlgj(body).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<SaveShopStepTwo>() {

            @Override
            public void onSuccess(SaveShopStepTwo saveShopStepTwo) {
                // Result first, then onPSuccess, the order used throughout this model.
                presenter.saveShopStepThreeLlgjResult(saveShopStepTwo);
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
                // The presenter keeps the subscription handle; nothing here can cancel the call
                // once it has started.
                presenter.onDisposable(d);
            }
        });
    }


}
