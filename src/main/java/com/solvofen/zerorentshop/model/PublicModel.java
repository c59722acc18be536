/*
 * Queries one page of FuHongNotarion records for PublicPresenter. The map is sent as a JSON body
 * through the HttpManager singleton, and the parsed FuHongNotarionBean comes back on the main
 * thread. Start, failure and Disposable are forwarded unchanged, so loading state, errors and
 * cancelling all live in the presenter.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.FuHongNotarionBean;
import com.solvofen.zerorentshop.contract.PublicContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.PublicPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PublicModel extends BaseModule implements PublicContract.Model {

    @Override
    public void queryFuHongNotarionPage(Map<String, Object> body, PublicPresenter presenter) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
        // subscribeOn puts the HTTP call on RxJava's IO pool. observeOn moves every callback below
        // onto the Android main thread, where the presenter can touch views.
        HttpManager.getInstance().queryFuHongNotarionPage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<FuHongNotarionBean>() {
                    @Override
                    public void onSuccess(FuHongNotarionBean response) {
                        presenter.queryFuHongNotarionPageResult(response);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On failure only onPFail runs and queryFuHongNotarionPageResult is never
                        // called, so the presenter gets no result object for this request.
                        presenter.onPFail(e);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        // The model keeps no reference to the Disposable, so only the presenter
                        // can cancel this request.
                        presenter.onDisposable(d);
                    }
                });
    }
}
