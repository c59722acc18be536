/*
 * Sends four requests through HttpManager and reports each outcome to the
 * UpdateProductCarPresenter passed in. updateBusTravelProduct and busInsertTravelProduct post the
 * map as a JSON body and both decode an UpdateBusProductBean. selectTravelProductMatchOther and
 * selectTravelProductEdit pass the map to HttpManager unchanged. Work runs on the io scheduler,
 * callbacks come back on the main thread, and the class holds no state between calls.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.SelectProductMatchOtherBean;
import com.solvofen.zerorentshop.bean.UpdateBusProductBean;
import com.solvofen.zerorentshop.bean.UpdateProductBean;
import com.solvofen.zerorentshop.contract.UpdateProductCarContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.UpdateProductCarPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpdateProductCarModel extends BaseModule implements UpdateProductCarContract.Model {
    @Override
    public void updateBusTravelProduct(Map<String, Object> map, UpdateProductCarPresenter presenter) {
        // Gson writes entries in the map's iteration order and renders numbers as their Java type
        // prints them. For example, a Double 10.5 under "price" becomes {"price":10.5}, and an
        // Integer 3 becomes 3.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpManager.getInstance().updateBusTravelProduct(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<UpdateBusProductBean>() {
                    @Override
                    public void onSuccess(UpdateBusProductBean data) {
                        // This shares UpdateBusProductBean with busInsertTravelProduct, so only
                        // the presenter method that is called tells the presenter which request
                        // answered.
                        presenter.updateBusTravelProductResult(data);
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
    public void selectTravelProductMatchOther(Map<String, Object> map, UpdateProductCarPresenter presenter) {
        // The map is handed over as it is, with no JSON body, and the reply is decoded as a
        // SelectProductMatchOtherBean.
        HttpManager.getInstance().selectTravelProductMatchOther(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<SelectProductMatchOtherBean>() {
                    @Override
                    public void onSuccess(SelectProductMatchOtherBean data) {
                        presenter.selectTravelProductMatchOtherResult(data);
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
    public void selectTravelProductEdit(Map<String, Object> map, UpdateProductCarPresenter presenter) {
        // This also passes the map through unchanged; the reply is decoded as an UpdateProductBean
        // and delivered through selectTravelProductEditResult.
        HttpManager.getInstance().selectTravelProductEdit(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<UpdateProductBean>() {
                    @Override
                    public void onSuccess(UpdateProductBean data) {
                        presenter.selectTravelProductEditResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On failure no result method runs, so the presenter gets only the
                        // Throwable for this request.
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
    public void busInsertTravelProduct(Map<String, Object> map, UpdateProductCarPresenter presenter) {
        // The body is built the same way as in updateBusTravelProduct: a null-valued entry is left
        // out and an empty map is sent as {}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpManager.getInstance().busInsertTravelProduct(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<UpdateBusProductBean>() {
                    @Override
                    public void onSuccess(UpdateBusProductBean data) {
                        // busInsertTravelProductResult receives the reply before onPSuccess,
                        // matching the order used by every method in this class.
                        presenter.busInsertTravelProductResult(data);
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
                        // The presenter is the only holder of this Disposable, so stopping the
                        // request after it starts has to go through the presenter.
                        presenter.onDisposable(d);
                    }
                });
    }
}
