/*
 * Sends one query for a shop's split account logs and hands the parsed ProfitBean to
 * ProfitPresenter. The request map becomes a JSON body, HttpManager runs the call on an IO thread,
 * and each subscriber callback is delivered on the main thread to the matching presenter hook.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.ProfitBean;
import com.solvofen.zerorentshop.contract.ProfitContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.ProfitPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProfitModel extends BaseModule implements ProfitContract.Model {

    @Override
    public void getShopAccountLogsOnShopForSplitNew(Map<String, Object> body, ProfitPresenter presenter) {
        // Gson writes each entry by its runtime type, so {page=1, size=10} becomes
        // {"page":1,"size":10}. Default Gson settings drop null values, and an empty map sends {}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
        HttpManager.getInstance().getShopAccountLogsOnShopForSplitNew(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ProfitBean>() {
                    @Override
                    public void onSuccess(ProfitBean response) {
                        // The result goes to the presenter before onPSuccess, so the data is set
                        // before the presenter is told the call succeeded.
                        presenter.getShopAccountLogsOnShopForSplitNewResult(response);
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
