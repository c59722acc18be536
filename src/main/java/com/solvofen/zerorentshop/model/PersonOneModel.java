/*
 * Wraps seven HttpManager calls for PersonOnePresenter, and each one serializes the caller's map
 * with Gson into a UTF-8 JSON body. Every request subscribes on the io scheduler and is observed
 * on the Android main thread. Each method stands alone and returns at once. Results come back
 * through a result method for that call, followed by onPSuccess, or else through onPFail.
 * personMobile and personBankCard4 share MobileBean, and personVerify and personComVerify share
 * VerifyBean, so their result methods receive the same type.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.FaceResultBean;
import com.solvofen.zerorentshop.bean.GetResultBean;
import com.solvofen.zerorentshop.bean.GetShopStepTwoBean;
import com.solvofen.zerorentshop.bean.MobileBean;
import com.solvofen.zerorentshop.bean.VerifyBean;
import com.solvofen.zerorentshop.contract.PersonOneContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.PersonOnePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonOneModel extends BaseModule implements PersonOneContract.Model {

    @Override
    public void getShopStepTwo(Map<String, Object> map, PersonOnePresenter presenter) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // HttpManager.getInstance() is called per request, and this model keeps no fields, so
        // separate calls share no state here.
        HttpManager.getInstance().getShopStepTwo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GetShopStepTwoBean>() {
                    @Override
                    public void onSuccess(GetShopStepTwoBean getShopStepTwoBean) {
                        // The GetShopStepTwoBean is delivered before onPSuccess, so any follow-up
                        // in onPSuccess sees the result already applied.
                        presenter.getShopStepTwoResult(getShopStepTwoBean);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On failure no result method is called, and the presenter receives only
                        // the Throwable through onPFail.
                        presenter.onPFail(e);
                    }

                    @Override
                    public void onStart() {
                        // onPStart takes no argument, so the presenter cannot tell from it which
                        // of the seven requests has started.
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable disposable) {
                        presenter.onDisposable(disposable);
                    }
                });
    }

    @Override
    public void personMobile(Map<String, Object> map, PersonOnePresenter presenter) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().personMobile(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<MobileBean>() {
                    @Override
                    public void onSuccess(MobileBean mobileBean) {
                        // personBankCard4 also yields a MobileBean but goes to
                        // personBankCard4Result. The presenter tells the two apart by which method
                        // fires, not by the type.
                        presenter.personMobileResult(mobileBean);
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
                        presenter.onDisposable(disposable);
                    }
                });
    }

    @Override
    public void personVerify(Map<String, Object> map, PersonOnePresenter presenter) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().personVerify(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<VerifyBean>() {
                    @Override
                    public void onSuccess(VerifyBean verifyBean) {
                        presenter.personVerifyResult(verifyBean);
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
                        // Handing the Disposable to the presenter lets it cancel this request.
                        // Otherwise the subscriber, which holds the presenter, lives until the
                        // stream ends.
                        presenter.onDisposable(disposable);
                    }
                });
    }

    @Override
    public void getLegalSiginAuthResult(Map<String, Object> map, PersonOnePresenter presenter) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().getLegalSiginAuthResult(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GetResultBean>() {
                    @Override
                    public void onSuccess(GetResultBean getResultBean) {
                        // On success the GetResultBean is applied before onPSuccess, the same
                        // order every method in this class keeps.
                        presenter.getLegalSiginAuthResultResult(getResultBean);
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
                        presenter.onDisposable(disposable);
                    }
                });
    }

    @Override
    public void personBankCard4(Map<String, Object> map, PersonOnePresenter presenter) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().personBankCard4(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<MobileBean>() {
                    @Override
                    public void onSuccess(MobileBean mobileBean) {
                        presenter.personBankCard4Result(mobileBean);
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
                        presenter.onDisposable(disposable);
                    }
                });
    }

    @Override
    public void personComVerify(Map<String, Object> map, PersonOnePresenter presenter) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().personComVerify(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<VerifyBean>() {
                    @Override
                    public void onSuccess(VerifyBean verifyBean) {
                        presenter.personComVerifyResult(verifyBean);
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
                        presenter.onDisposable(disposable);
                    }
                });
    }

    @Override
    public void faceResultPerson(Map<String, Object> map, PersonOnePresenter presenter) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().faceResultPerson(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<FaceResultBean>() {
                    @Override
                    public void onSuccess(FaceResultBean faceResultBean) {
                        presenter.faceResultPersonResult(faceResultBean);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // onPFail gets the same bare Throwable here as in every other method, so
                        // the presenter must track for itself which call is pending.
                        presenter.onPFail(e);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable disposable) {
                        presenter.onDisposable(disposable);
                    }
                });
    }
}
