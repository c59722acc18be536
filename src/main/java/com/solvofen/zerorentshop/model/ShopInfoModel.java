/*
 * Sends the requests of the first shop-setup step to the server through HttpManager and hands each
 * reply to a ShopInfoPresenter. Every method follows the same path: build the request, run it on
 * RxJava's IO scheduler, switch delivery to the Android main thread, and route the four
 * ApiSubscriber callbacks to matching presenter calls. The model has no fields, so the presenter
 * passed into each call is the only state involved, and it also receives the Disposable of each
 * subscription. Three methods send the map as it is; the other four first turn it into a JSON
 * request body.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.ShopListBean;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.GetShopCategoryBean;
import com.solvofen.zerorentshop.bean.GetShopStepOneBean;
import com.solvofen.zerorentshop.bean.LookPhoneBean;
import com.solvofen.zerorentshop.bean.PlaceBean;
import com.solvofen.zerorentshop.bean.SaveOneBean;
import com.solvofen.zerorentshop.bean.SwitchLoginVersionBean;
import com.solvofen.zerorentshop.contract.ShopInfoContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.ShopInfoPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Because the class holds no state, one instance can run several requests at once, and each
 * anonymous subscriber keeps only the presenter it was given.
 */
public class ShopInfoModel extends BaseModule implements ShopInfoContract.Model {

    @Override
    public void getShopCategory(Map<String, Object> map, final ShopInfoPresenter presenter) {
        // The map goes to HttpManager unchanged, with no JSON body. subscribeOn puts the network
        // work on the IO pool so it never blocks the UI thread, and observeOn makes every callback
        // below run on the main thread, where the presenter may touch views.
        HttpManager.getInstance().getShopCategory(map).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<GetShopCategoryBean>() {
            @Override
            public void onSuccess(GetShopCategoryBean shopCategoryBean) {
                // The category data reaches the presenter before onPSuccess, so any shared success
                // handling runs after the screen already has the result.
                presenter.getShopCategoryResult(shopCategoryBean);
                presenter.onPSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure only onPFail runs; no result method is called, so a presenter that
                // clears a loading state must also do so here.
                presenter.onPFail(e);
            }

            @Override
            public void onStart() {
                presenter.onPStart();
            }

            @Override
            public void onDisposable(Disposable d) {
                // This is the only place the subscription handle leaves the model, which stores
                // none, so cancelling a request in flight can only be done through the presenter.
                presenter.onDisposable(d);
            }
        });
    }

    @Override
    public void saveShopStepOne(Map<String, Object> map, final ShopInfoPresenter presenter) {
        // A new Gson turns the map into one JSON object; for example, a map holding a=1 becomes
        // {"a":1}, and an empty map still sends {}. okhttp encodes the string as UTF-8 to match
        // the declared charset.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().saveShopStepOne(body).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<SaveOneBean>() {
            @Override
            public void onSuccess(SaveOneBean saveOneBean) {
                presenter.saveShopStepOneResult(saveOneBean);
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
    public void getShopStepOne(Map<String, Object> map, final ShopInfoPresenter presenter) {
        // Reading step one also sends a JSON body, built the same way as in saveShopStepOne,
        // rather than passing the map through.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().getShopStepOne(body).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<GetShopStepOneBean>() {
            @Override
            public void onSuccess(GetShopStepOneBean getShopStepOneBean) {
                presenter.getShopStepOneResult(getShopStepOneBean);
                // As in every method here, the specific result call comes first and onPSuccess
                // second.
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
    public void getStoresList(Map<String, Object> map, final ShopInfoPresenter presenter) {
        // Like getShopCategory, the map is passed straight through.
        HttpManager.getInstance().getStoresList(map).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<ShopListBean>() {
            @Override
            public void onSuccess(ShopListBean shopListBean) {
                presenter.getStoresListResult(shopListBean);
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
    public void getTelAndVerify(Map<String, Object> map, final ShopInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().getTelAndVerify(body).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<LookPhoneBean>() {
            @Override
            public void onSuccess(LookPhoneBean lookPhoneBean) {
                // Runs on the main thread with the LookPhoneBean exactly as the server reply was
                // parsed; the model does no checking of its own.
                presenter.getTelAndVerifyResult(lookPhoneBean);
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
    public void switchLoginVersion(Map<String, Object> map, final ShopInfoPresenter presenter) {
        // The map is passed unchanged, as in getShopCategory and getStoresList.
        HttpManager.getInstance().switchLoginVersion(map).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<SwitchLoginVersionBean>() {
            @Override
            public void onSuccess(SwitchLoginVersionBean switchLoginVersionBean) {
                presenter.switchLoginVersionResult(switchLoginVersionBean);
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
    public void getArbitrationConfig(Map<String, Object> map, final ShopInfoPresenter presenter) {
        // The same JSON body path as saveShopStepOne; the reply is parsed as a PlaceBean.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().getArbitrationConfig(body).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<PlaceBean>() {
            @Override
            public void onSuccess(PlaceBean placeBeanBean) {
                // The link between the PlaceBean reply and getArbitrationConfigResult is made only
                // here, so changing the reply type means changing both this subscriber and the
                // presenter method.
                presenter.getArbitrationConfigResult(placeBeanBean);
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
                // The same Disposable hand-off as in the other six methods, so the presenter gets
                // one handle for each request that starts.
                presenter.onDisposable(d);
            }
        });
    }


}
