/*
 * Loads order lists for OldPayInfoPresenter from two sources, general orders and travel orders,
 * and both come back as ListOrderBean. Each method turns the map into a JSON body, runs the call
 * on the io scheduler, and reports on the Android main thread. The list goes to a source-specific
 * result method and then onPSuccess, and failures go only to onPFail.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.ListOrderBean;
import com.solvofen.zerorentshop.contract.OldPayInfoContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.OldPayInfoPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OldPayInfoModel extends BaseModule implements OldPayInfoContract.Model {
    /**
     * Despite its name, this uses HttpManager.queryOpeOrderByCondition, the same call
     * OrderListModel.queryOrderList uses, and delivers the list to queryOldPayInfoResult.
     */
    @Override
    public void queryOldPayInfo(Map<String, Object> map, OldPayInfoPresenter presenter) {
        // Gson drops null-valued entries under its default settings, so a filter left null in the
        // map does not appear in the JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().queryOpeOrderByCondition(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ListOrderBean>() {
                    @Override
                    public void onSuccess(ListOrderBean t) {
                        presenter.queryOldPayInfoResult(t);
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
     * Sends the same kind of JSON filter to the travel-order call; the result has the same
     * ListOrderBean type but is kept apart by going to queryTravelOrderByConditionResult.
     */
    @Override
    public void queryTravelOrderByCondition(Map<String, Object> map, OldPayInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().queryTravelOrderByCondition(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ListOrderBean>() {
                    @Override
                    public void onSuccess(ListOrderBean t) {
                        presenter.queryTravelOrderByConditionResult(t);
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
}
