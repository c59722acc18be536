/*
 * Sends the queryBackstageUserPage request through HttpManager as a JSON body built from the map
 * by Gson. It runs the call on RxJava's IO scheduler and delivers the reply to a SiftPresenter on
 * the Android main thread. The result callback runs before onPSuccess, while start, failure and
 * the Disposable go to the presenter's shared handlers.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.QueryBackstageUserPageBean;
import com.solvofen.zerorentshop.contract.SiftContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.SiftPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SiftModel extends BaseModule implements SiftContract.Model {

    @Override
    public void queryBackstageUserPage(Map<String, Object> map, final SiftPresenter presenter) {
        // An empty map still sends the body {}; okhttp encodes the JSON as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().queryBackstageUserPage(body).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<QueryBackstageUserPageBean>() {
            @Override
            public void onSuccess(QueryBackstageUserPageBean bean) {
                // The bean is handed over before onPSuccess.
                presenter.queryBackstageUserPageResult(bean);
                presenter.onPSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                // A failure calls only onPFail, so queryBackstageUserPageResult never runs for a
                // failed request.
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
