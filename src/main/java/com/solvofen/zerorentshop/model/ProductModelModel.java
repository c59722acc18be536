/*
 * Fetches product templates by posting the caller's map as a UTF-8 JSON body through HttpManager.
 * The request runs on the io scheduler and is observed on the Android main thread. The outcome
 * goes to ProductModelPresenter: either the ProductModelBean through selectProductTemplateResult
 * and then onPSuccess, or a Throwable through onPFail.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.ProductModelBean;
import com.solvofen.zerorentshop.contract.ProductModelContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.ProductModelPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProductModelModel extends BaseModule implements ProductModelContract.Model {
    @Override
    public void selectProductTemplate(Map<String, Object> map, ProductModelPresenter presenter) {
        // Gson maps each entry to a JSON member, so numbers stay numbers: a key k mapped to 2
        // becomes {"k":2}, not {"k":"2"}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().selectProductTemplate(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ProductModelBean>() {
                    @Override
                    public void onSuccess(ProductModelBean productModelBean) {
                        // The template bean is handed over before onPSuccess, so the data is in
                        // place when the success hook runs.
                        presenter.selectProductTemplateResult(productModelBean);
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
                    public void onDisposable(Disposable disposable) {
                        // The presenter keeps this Disposable so it can stop the template request
                        // early.
                        presenter.onDisposable(disposable);
                    }
                });
    }
}
