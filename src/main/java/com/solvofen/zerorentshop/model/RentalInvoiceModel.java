/*
 * Fetches rent account logs for RentalInvoicePresenter from one of two endpoints. Both methods
 * serialize the map to JSON, run the HttpManager call on an IO thread and deliver callbacks on the
 * main thread. Both parse into RentalInvoiceBean, so the presenter knows which endpoint replied
 * only by which result hook is called. Start, failure and Disposable go to hooks the two methods
 * share.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.RentalInvoiceBean;
import com.solvofen.zerorentshop.contract.RentalInvoiceContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.RentalInvoicePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RentalInvoiceModel extends BaseModule implements RentalInvoiceContract.Model {

    @Override
    public void getShopAccountLogsOnShopForNew(Map<String, Object> body, RentalInvoicePresenter presenter) {
        // Gson writes the map by each value's runtime type, so {page=2} becomes {"page":2}. Null
        // values are dropped under default settings, and an empty map still sends {}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
        HttpManager.getInstance().getShopAccountLogsOnShopForNew(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<RentalInvoiceBean>() {
                    @Override
                    public void onSuccess(RentalInvoiceBean response) {
                        // The result is delivered before onPSuccess, so any success handling in
                        // the presenter runs after the data is in place.
                        presenter.getShopAccountLogsOnShopForNewResult(response);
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
    public void getTravelShopAccountRentOnShopForNew(Map<String, Object> body, RentalInvoicePresenter presenter) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
        // This method builds its body and schedules its call the same way as
        // getShopAccountLogsOnShopForNew. Only the endpoint and the result hook differ.
        HttpManager.getInstance().getTravelShopAccountRentOnShopForNew(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<RentalInvoiceBean>() {
                    @Override
                    public void onSuccess(RentalInvoiceBean response) {
                        presenter.getTravelShopAccountRentOnShopForNewResult(response);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On failure onPFail gets the Throwable and no result hook runs, so the
                        // presenter cannot tell from this call which of the two queries failed.
                        presenter.onPFail(e);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        // The Disposable is handed over and not kept here, so the presenter owns
                        // cancelling while the call is pending.
                        presenter.onDisposable(d);
                    }
                });
    }
}
