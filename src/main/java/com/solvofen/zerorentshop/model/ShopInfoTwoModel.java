/*
 * Sends the second shop-setup step's requests to HttpManager and returns each reply to a
 * ShopInfoTwoPresenter. These cover loading and saving step two, recognizing a business licence
 * and an ID card, and looking up companies and company details by Tyc. Each method runs its call
 * on RxJava's IO scheduler, delivers the callbacks on the Android main thread, and sends start,
 * failure and the Disposable to the presenter's shared handlers. On success it calls the
 * method-specific result callback and then onPSuccess. The model keeps no fields of its own.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.CompanyDetailBean;
import com.solvofen.zerorentshop.bean.CompanysBean;
import com.solvofen.zerorentshop.bean.GetShopStepTwoBean;
import com.solvofen.zerorentshop.bean.OcrCardBean;
import com.solvofen.zerorentshop.bean.OcrYyzzBean;
import com.solvofen.zerorentshop.bean.SaveShopStepTwo;
import com.solvofen.zerorentshop.contract.ShopInfoTwoContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.ShopInfoTwoPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Stateless, so each request depends only on the map and presenter given to that call.
 */
public class ShopInfoTwoModel extends BaseModule implements ShopInfoTwoContract.Model {


    @Override
    public void getShopStepTwo(Map<String, Object> map, final ShopInfoTwoPresenter presenter) {
        // Only getShopStepTwo and saveShopStepTwo build a JSON body with Gson. The four other
        // methods hand the map to HttpManager unchanged, so a parameter moved between the two
        // groups is sent in a different form.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // subscribeOn keeps the network call off the UI thread, and observeOn brings every
        // callback back to the main thread before the presenter sees it.
        HttpManager.getInstance().getShopStepTwo(body).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<GetShopStepTwoBean>() {
            @Override
            public void onSuccess(GetShopStepTwoBean getShopStepTwoBean) {
                // The step-two data is handed over before onPSuccess, so shared success handling
                // sees the result already delivered.
                presenter.getShopStepTwoResult(getShopStepTwoBean);
                presenter.onPSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                // A failure calls only onPFail; getShopStepTwoResult is never called with a null
                // or partial bean.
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
    public void recognizeBusinessLicense(Map<String, Object> map, final ShopInfoTwoPresenter presenter) {
        // The map goes through as it is, with no JSON encoding.
        HttpManager.getInstance().recognizeBusinessLicense(map).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<OcrYyzzBean>() {
            @Override
            public void onSuccess(OcrYyzzBean ocrYyzzBean) {
                // Delivered on the main thread, so the presenter can update views directly with
                // the OcrYyzzBean.
                presenter.recognizeBusinessLicenseResult(ocrYyzzBean);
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
    public void recognizeIdcard(Map<String, Object> map, final ShopInfoTwoPresenter presenter) {
        // The same path as recognizeBusinessLicense, with only the reply type and the presenter
        // result method changed.
        HttpManager.getInstance().recognizeIdcard(map).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<OcrCardBean>() {
            @Override
            public void onSuccess(OcrCardBean ocrCardBean) {
                presenter.recognizeIdcardResult(ocrCardBean);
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
    public void saveShopStepTwo(Map<String, Object> map, final ShopInfoTwoPresenter presenter) {
        // An empty map still produces the body {}; okhttp sends the string as UTF-8, as declared
        // in the media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().saveShopStepTwo(body).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<SaveShopStepTwo>() {
            @Override
            public void onSuccess(SaveShopStepTwo bean) {
                presenter.saveShopStepTwoResult(bean);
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
    public void getCompanysByTyc(Map<String, Object> map, final ShopInfoTwoPresenter presenter) {
        // Tyc lookups pass the map unchanged, like the two recognize calls.
        HttpManager.getInstance().getCompanysByTyc(map).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<CompanysBean>() {
            @Override
            public void onSuccess(CompanysBean companysBean) {
                presenter.getCompanysByTycResult(companysBean);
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
    public void getCompanyDetailByTyc(Map<String, Object> map, final ShopInfoTwoPresenter presenter) {
        HttpManager.getInstance().getCompanyDetailByTyc(map).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<CompanyDetailBean>() {
            @Override
            public void onSuccess(CompanyDetailBean mCompanyDetailBean) {
                // Result first, then onPSuccess, the same order as in every other method here.
                presenter.getCompanyDetailByTycResult(mCompanyDetailBean);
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
                // The presenter receives the handle; this model keeps no reference to cancel the
                // request itself.
                presenter.onDisposable(d);
            }
        });
    }


}
