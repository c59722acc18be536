/*
 * Sends address add, edit and delete requests through HttpManager and reports each reply to an
 * AddEditAddressPresenter. Add and modify send the params map as a UTF-8 JSON body and both report
 * through onAddUserAddressResult, so that callback alone does not say which one finished. Delete
 * passes the raw map. Each call runs on the IO scheduler and is observed on the main thread,
 * calling onPStart, then the result method and onPSuccess, or onPFail.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.AddUserAddressBean;
import com.solvofen.zerorentshop.bean.DeleteAddressBean;
import com.solvofen.zerorentshop.contract.AddEditAddressContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.AddEditAddressPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddEditAddressModel extends BaseModule implements AddEditAddressContract.Model {

    /**
     * Example: {name=A, phone=1} is posted as {"name":"A","phone":1}; the reply is an
     * AddUserAddressBean.
     */
    @Override
    public void addUserAddress(Map<String, Object> params, AddEditAddressPresenter presenter) {
        String params2 = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params2);

        HttpManager.getInstance().addUserAddress(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<AddUserAddressBean>() {
            @Override
            public void onStart() {
                presenter.onPStart();
            }

            @Override
            public void onSuccess(AddUserAddressBean bean) {
                presenter.onAddUserAddressResult(bean);
                // onPSuccess follows the result call, so the presenter handles the bean first.
                presenter.onPSuccess();
            }

            @Override
            public void onDisposable(Disposable d) {
                presenter.onDisposable(d);
            }

            @Override
            public void onFailure(Throwable e) {
                presenter.onPFail(e);
            }
        });
    }

    /**
     * Builds the body the same way as addUserAddress; only the endpoint differs.
     */
    @Override
    public void modifyUserAddress(Map<String, Object> params, AddEditAddressPresenter presenter) {
        String params2 = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params2);

        HttpManager.getInstance().modifyUserAddress(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<AddUserAddressBean>() {
            @Override
            public void onStart() {
                presenter.onPStart();
            }

            @Override
            public void onSuccess(AddUserAddressBean bean) {
                // Shares onAddUserAddressResult with the add path, so any edit-specific handling
                // has to happen in the presenter.
                presenter.onAddUserAddressResult(bean);
                presenter.onPSuccess();
            }

            @Override
            public void onDisposable(Disposable d) {
                presenter.onDisposable(d);
            }

            @Override
            public void onFailure(Throwable e) {
                presenter.onPFail(e);
            }
        });
    }

    /**
     * Hands the params map to HttpManager without JSON encoding. The DeleteAddressBean reply goes
     * to onDeleteUserAddressResult.
     */
    @Override
    public void deleteUserAddress(Map<String, Object> params, AddEditAddressPresenter presenter) {
        HttpManager.getInstance().deleteUserAddress(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<DeleteAddressBean>() {
            @Override
            public void onStart() {
                presenter.onPStart();
            }

            @Override
            public void onSuccess(DeleteAddressBean bean) {
                presenter.onDeleteUserAddressResult(bean);
                presenter.onPSuccess();
            }

            @Override
            public void onDisposable(Disposable d) {
                presenter.onDisposable(d);
            }

            @Override
            public void onFailure(Throwable e) {
                // On error only onPFail runs, and neither result method is called.
                presenter.onPFail(e);
            }
        });
    }
}
