/*
 * Supplies the order-list screen's data to OrderListPresenter: general and travel order lists,
 * status counts for each, and a page of backstage users. Every method calls the HttpManager
 * singleton, runs on the io scheduler, and delivers callbacks on the Android main thread. The list
 * and user-page queries send the map as a JSON body, while the two count queries pass the map
 * unchanged. A success calls the matching result method and then onPSuccess; a failure calls only
 * onPFail. The class has no state, so the five requests can run at the same time and report on
 * their own.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.CountOrderStatusBean;
import com.solvofen.zerorentshop.bean.ListOrderBean;
import com.solvofen.zerorentshop.bean.QueryBackstageUserPageBean;
import com.solvofen.zerorentshop.contract.OrderListContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.OrderListPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderListModel extends BaseModule implements OrderListContract.Model {

    /**
     * Fetches general orders through queryOpeOrderByCondition and hands the ListOrderBean to
     * onQueryOrderListResult.
     */
    @Override
    public void queryOrderList(Map<String, Object> map, OrderListPresenter presenter) {

        // The whole map becomes one JSON object; for example, {"a": 1} is sent as {"a":1} in a
        // UTF-8 body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().queryOpeOrderByCondition(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ListOrderBean>() {
                    @Override
                    public void onSuccess(ListOrderBean t) {
                        // Delivered before onPSuccess, so the presenter has the new list when its
                        // success hook runs.
                        presenter.onQueryOrderListResult(t);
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
     * Same body format and result type as queryOrderList, but it uses the travel-order call, and
     * the list goes to queryTravelOrderByConditionResult so the two kinds are kept apart.
     */
    @Override
    public void queryTravelOrderByCondition(Map<String, Object> map, OrderListPresenter presenter) {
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

    /**
     * Passes the raw map to countOrderStatus; the counts go to countOrderStatustResult, the same
     * presenter method name MainPresenter uses.
     */
    @Override
    public void countOrderStatus(Map<String, Object> map, OrderListPresenter presenter) {
        HttpManager.getInstance().countOrderStatus(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CountOrderStatusBean>() {

                    @Override
                    public void onSuccess(CountOrderStatusBean countOrderStatusBean) {
                        presenter.countOrderStatustResult(countOrderStatusBean);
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
     * Mirrors countOrderStatus for travel orders: it returns the same CountOrderStatusBean type,
     * but through countTravelOrderStatusResult, so the presenter can tell general counts from
     * travel counts.
     */
    @Override
    public void countTravelOrderStatus(Map<String, Object> map, OrderListPresenter presenter) {
        HttpManager.getInstance().countTravelOrderStatus(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CountOrderStatusBean>() {

                    @Override
                    public void onSuccess(CountOrderStatusBean countOrderStatusBean) {
                        presenter.countTravelOrderStatusResult(countOrderStatusBean);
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
     * Posts the map as JSON and returns a QueryBackstageUserPageBean through
     * queryBackstageUserPageResult, then onPSuccess.
     */
    @Override
    public void queryBackstageUserPage(Map<String, Object> map, OrderListPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().queryBackstageUserPage(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<QueryBackstageUserPageBean>() {
                    @Override
                    public void onSuccess(QueryBackstageUserPageBean t) {
                        presenter.queryBackstageUserPageResult(t);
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
                        // The presenter receives this Disposable and is the only holder in this
                        // class able to cancel the user-page request.
                        presenter.onDisposable(d);
                    }

                });
    }
}
