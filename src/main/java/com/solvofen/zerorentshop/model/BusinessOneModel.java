/*
 * Drives the nine server calls behind a business verification flow and reports each reply to the
 * BusinessOnePresenter passed in with the call. Every method serializes its map to a UTF-8 JSON
 * body with Gson, gets the call from the HttpManager singleton, runs it on the IO scheduler and
 * observes on the main thread. Several calls share a reply type, so the presenter method chosen in
 * onSuccess, not the bean, tells which request answered. No fields are kept, so any ordering
 * between steps is left to the presenter.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.FaceBean;
import com.solvofen.zerorentshop.bean.FaceResultBean;
import com.solvofen.zerorentshop.bean.GetResultBean;
import com.solvofen.zerorentshop.bean.GetShopStepTwoBean;
import com.solvofen.zerorentshop.bean.MobileBean;
import com.solvofen.zerorentshop.bean.VerifyBean;
import com.solvofen.zerorentshop.contract.BusinessOneContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.BusinessOnePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Because the class holds nothing between calls, its methods can run concurrently; the shared
 * onPStart, onPFail and onDisposable hooks do not identify which request they came from.
 */
public class BusinessOneModel extends BaseModule implements BusinessOneContract.Model {
    @Override
    public void getShopStepTwo(Map<String, Object> map, final BusinessOnePresenter mPresenter) {
        // For example, a map with step 2 and shopId 7 serializes to {"step":2,"shopId":7}; Gson
        // follows the map's iteration order, so a HashMap may write the keys in either order.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        // The network call runs on an IO thread, and every callback below is delivered on the
        // Android main thread.
        HttpManager.getInstance().getShopStepTwo(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<GetShopStepTwoBean>() {
            @Override
            public void onSuccess(GetShopStepTwoBean result) {
                // The typed result is delivered before onPSuccess, so the success handling sees
                // the step data already stored.
                mPresenter.getShopStepTwoResult(result);
                mPresenter.onPSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                // The failure path skips getShopStepTwoResult, and the presenter gets only the
                // Throwable.
                mPresenter.onPFail(e);
            }

            @Override
            public void onStart() {
                mPresenter.onPStart();
            }

            @Override
            public void onDisposable(Disposable d) {
                // The model holds no Disposable itself, so the presenter is the only place this
                // request can be disposed from.
                mPresenter.onDisposable(d);
            }
        });
    }

    @Override
    public void personMobile3(Map<String, Object> map, final BusinessOnePresenter mPresenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpManager.getInstance().personMobile3(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<MobileBean>() {
            @Override
            public void onSuccess(MobileBean result) {
                mPresenter.personMobile3Result(result);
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
    public void verify(Map<String, Object> map, final BusinessOnePresenter mPresenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpManager.getInstance().verify(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<VerifyBean>() {
            @Override
            public void onSuccess(VerifyBean result) {
                mPresenter.verifyResult(result);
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
    public void getSiginAuthResult(Map<String, Object> map, final BusinessOnePresenter mPresenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpManager.getInstance().getSiginAuthResult(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<GetResultBean>() {
            @Override
            public void onSuccess(GetResultBean result) {
                mPresenter.getSiginAuthResultResult(result);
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
    public void bankCard4(Map<String, Object> map, final BusinessOnePresenter mPresenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpManager.getInstance().bankCard4(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<MobileBean>() {
            @Override
            public void onSuccess(MobileBean result) {
                mPresenter.bankCard4Result(result);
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
    public void personComVerify(Map<String, Object> map, final BusinessOnePresenter mPresenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpManager.getInstance().personComVerify(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<VerifyBean>() {
            @Override
            public void onSuccess(VerifyBean result) {
                mPresenter.personComVerifyResult(result);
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
    public void companyFace(Map<String, Object> map, final BusinessOnePresenter mPresenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpManager.getInstance().companyFace(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<FaceBean>() {
            @Override
            public void onSuccess(FaceBean result) {
                mPresenter.companyFaceResult(result);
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
    public void faceResult(Map<String, Object> map, final BusinessOnePresenter mPresenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpManager.getInstance().faceResult(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<FaceResultBean>() {
            @Override
            public void onSuccess(FaceResultBean result) {
                mPresenter.faceResultResult(result);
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
    public void personFace(Map<String, Object> map, final BusinessOnePresenter mPresenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpManager.getInstance().personFace(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<FaceBean>() {
            @Override
            public void onSuccess(FaceBean result) {
                mPresenter.personFaceResult(result);
                mPresenter.onPSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed face request is reported the same way as any other failure, with only
                // the Throwable to identify it.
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
