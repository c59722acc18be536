/*
 * Fetches figures from the server, one request per method, and reports each outcome to the
 * TabHomePresenter passed in. Every method builds an Rx stream from HttpManager, runs the network
 * work on the io scheduler and observes the callbacks on the Android main thread, so the presenter
 * can touch views directly. countOrderPrice sends its map as a JSON body, while the other five
 * hand the map to HttpManager as it is. The class holds no fields, so each call stands alone and
 * all results, errors and Disposables go only to the presenter. In every success callback the
 * typed result method runs before onPSuccess.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.CountOrderPriceBean;
import com.solvofen.zerorentshop.bean.CountOrderStatusBean;
import com.solvofen.zerorentshop.bean.OrderMessageCountBean;
import com.solvofen.zerorentshop.bean.ShopInfoBean;
import com.solvofen.zerorentshop.bean.ShopOrderCountBean;
import com.solvofen.zerorentshop.contract.TabHomeContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.TabHomePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TabHomeModel extends BaseModule implements TabHomeContract.Model {
    @Override
    public void countOrderPrice(Map<String, Object> map, TabHomePresenter presenter) {
        // Gson turns the map's entries into a JSON object in the map's own iteration order. For
        // example, a map of "type" to 1 becomes {"type":1}, and an empty map becomes {}. A new
        // Gson is built on each call, so no serializer state is kept between requests.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        // OkHttp encodes the JSON string with the charset named in the media type, so non-ASCII
        // values are sent as UTF-8.
        HttpManager.getInstance().countOrderPrice(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CountOrderPriceBean>() {
                    @Override
                    public void onSuccess(CountOrderPriceBean data) {
                        // The result is handed over first, so anything onPSuccess does runs after
                        // the presenter already has the data.
                        presenter.countOrderPriceResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failure skips both the result method and onPSuccess, and the presenter
                        // receives only the Throwable.
                        presenter.onPFail(e);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        // The model keeps no reference to the subscription. Cancelling this
                        // request can only go through the Disposable handed to the presenter here.
                        presenter.onDisposable(d);
                    }
                });
    }

    @Override
    public void countOrderStatus(Map<String, Object> map, TabHomePresenter presenter) {
        // The map goes to HttpManager unchanged rather than being serialized here, so how its
        // entries reach the server is decided in HttpManager.
        HttpManager.getInstance().countOrderStatus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CountOrderStatusBean>() {
                    @Override
                    public void onSuccess(CountOrderStatusBean data) {
                        // The typed reply is delivered before the shared success call, the same
                        // order as in every method of this class.
                        presenter.countOrderStatusResult(data);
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
    public void countTravelOrderStatus(Map<String, Object> map, TabHomePresenter presenter) {
        // This decodes into the same CountOrderStatusBean as countOrderStatus but reports through
        // countTravelOrderStatusResult. The presenter can tell the two replies apart only by which
        // result method is called.
        HttpManager.getInstance().countTravelOrderStatus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CountOrderStatusBean>() {
                    @Override
                    public void onSuccess(CountOrderStatusBean data) {
                        presenter.countTravelOrderStatusResult(data);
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
    public void selectBusShopInfo(Map<String, Object> map, TabHomePresenter presenter) {
        // This is the same shop-info request TabMineModel makes; only the presenter that receives
        // the ShopInfoBean differs.
        HttpManager.getInstance().selectBusShopInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ShopInfoBean>() {
                    @Override
                    public void onSuccess(ShopInfoBean data) {
                        presenter.selectBusShopInfoResult(data);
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
    public void getShopOrderCount(Map<String, Object> map, TabHomePresenter presenter) {
        // The map is passed through as it is, and the reply arrives as a ShopOrderCountBean
        // through getShopOrderCountResult.
        HttpManager.getInstance().getShopOrderCount(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ShopOrderCountBean>() {
                    @Override
                    public void onSuccess(ShopOrderCountBean data) {
                        presenter.getShopOrderCountResult(data);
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
    public void count(Map<String, Object> map, TabHomePresenter presenter) {
        // The reply is decoded as an OrderMessageCountBean and reaches the presenter through
        // countResult, followed by onPSuccess.
        HttpManager.getInstance().count(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<OrderMessageCountBean>() {
                    @Override
                    public void onSuccess(OrderMessageCountBean data) {
                        presenter.countResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Errors from this request share onPFail with the other five, so the
                        // presenter cannot tell from this call alone which request failed.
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
