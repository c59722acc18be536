/*
 * Sends member-management requests to the server and routes each reply back to the
 * AddMemberPresenter passed in with the call. Each of the four methods serializes its parameter
 * map to a UTF-8 JSON request body, takes the matching call from the shared HttpManager instance,
 * runs it on an RxJava IO thread and delivers the callbacks on the Android main thread. The model
 * keeps no fields, so the presenter given with each call is the only receiver of its result, its
 * error and its subscription handle, and several calls can be in flight at once.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.AddMemberBean;
import com.solvofen.zerorentshop.bean.CancelBean;
import com.solvofen.zerorentshop.bean.PermissionBean;
import com.solvofen.zerorentshop.bean.RoleAllBean;
import com.solvofen.zerorentshop.contract.AddMemberContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.AddMemberPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddMemberModel extends BaseModule implements AddMemberContract.Model{

    @Override
    public void addBackstageUserV2(Map<String, Object> map,final AddMemberPresenter mPresenter) {
        // Gson writes the map as one JSON object; for example, a map holding roleId 3 and status 1
        // becomes {"roleId":3,"status":1}, and the media type tells the server to parse it as
        // UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        // subscribeOn moves the network work off the calling thread, and observeOn makes every
        // callback below run on the main thread, so the presenter may update views directly.
        HttpManager.getInstance().addBackstageUserV2(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<AddMemberBean>() {
            @Override
            public void onSuccess(AddMemberBean result) {
                // The typed result goes to the presenter before the generic success hook, so
                // anything onPSuccess triggers already sees the new data.
                mPresenter.addBackstageUserV2Result(result);
                mPresenter.onPSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the result method is not called; onPFail with the Throwable is the
                // only signal the presenter receives.
                mPresenter.onPFail(e);
            }

            @Override
            public void onStart() {
                // Forwards the start signal from ApiSubscriber so the presenter can react before
                // the outcome is known.
                mPresenter.onPStart();
            }

            @Override
            public void onDisposable(Disposable d) {
                // The model holds no reference to the Disposable, so the presenter is the only
                // place this request can be disposed from.
                mPresenter.onDisposable(d);
            }
        });
    }

    @Override
    public void getRoleAll(Map<String, Object> map,final AddMemberPresenter mPresenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpManager.getInstance().getRoleAll(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<RoleAllBean>() {
            @Override
            public void onSuccess(RoleAllBean result) {
                mPresenter.getRoleAllResult(result);
                mPresenter.onPSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                mPresenter.onPFail(e);
            }

            @Override
            public void onStart() {
                mPresenter.onPStart();
            }

            @Override
            public void onDisposable(Disposable d) {
                mPresenter.onDisposable(d);
            }
        });
    }

    @Override
    public void queryBackstageUserFunctionDetail(Map<String, Object> map,final AddMemberPresenter mPresenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpManager.getInstance().queryBackstageUserFunctionDetail(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<PermissionBean>() {
            @Override
            public void onSuccess(PermissionBean result) {
                mPresenter.queryBackstageUserFunctionDetailResult(result);
                mPresenter.onPSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                mPresenter.onPFail(e);
            }

            @Override
            public void onStart() {
                mPresenter.onPStart();
            }

            @Override
            public void onDisposable(Disposable d) {
                mPresenter.onDisposable(d);
            }
        });
    }

    @Override
    public void modifyBackstageUserNew(Map<String, Object> map,final AddMemberPresenter mPresenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        HttpManager.getInstance().modifyBackstageUserNew(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<CancelBean>() {
            @Override
            public void onSuccess(CancelBean result) {
                mPresenter.modifyBackstageUserNewResult(result);
                mPresenter.onPSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                mPresenter.onPFail(e);
            }

            @Override
            public void onStart() {
                mPresenter.onPStart();
            }

            @Override
            public void onDisposable(Disposable d) {
                mPresenter.onDisposable(d);
            }
        });
    }
}
