/*
 * Runs the wallet requests for PursePresenter: account logs, a verification code, shop account
 * change requests and balance checks. Logs, account change and balance each come as a pair of
 * endpoints, and every method in a pair has its own result hook. Each method starts one request
 * through the HttpManager singleton on an IO thread and delivers callbacks on the main thread.
 * Start, failure and Disposable go to presenter hooks shared by all methods, and the parsed bean
 * goes to a result hook for that method, followed by onPSuccess. Some methods build a JSON body
 * while others pass the map unchanged, matching the HttpManager method they call. No fields are
 * kept, so several requests can be in flight at once and can finish in any order.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.ApplyChangeShopAccountBean;
import com.solvofen.zerorentshop.bean.CheckPriceBean;
import com.solvofen.zerorentshop.bean.PurseBean;
import com.solvofen.zerorentshop.bean.SendVerificationCodeBean;
import com.solvofen.zerorentshop.contract.PurseContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.PursePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*
 * 钱包
 * */
public class PurseModel extends BaseModule implements PurseContract.Model {


    @Override
    public void getShopAccountLogs(Map<String, Object> body, PursePresenter presenter) {
        // The map becomes the raw JSON request body. Default Gson settings leave out a key mapped
        // to null, so the server sees that key as absent, not as null.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
        HttpManager.getInstance().getShopAccountLogs(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<PurseBean>() {
                    @Override
                    public void onSuccess(PurseBean response) {
                        // The parsed logs go out before onPSuccess, so the presenter has the data
                        // before its shared success handling runs.
                        presenter.getShopAccountLogsResult(response);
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
    public void getTravelShopAccountLogsVV1(Map<String, Object> body, PursePresenter presenter) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
        HttpManager.getInstance().getTravelShopAccountLogsVV1(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<PurseBean>() {
                    @Override
                    public void onSuccess(PurseBean response) {
                        // This call parses into the same PurseBean type as getShopAccountLogs.
                        // Only this separate result hook tells the presenter which of the two
                        // endpoints answered.
                        presenter.getTravelShopAccountLogsVV1Result(response);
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
    public void sendVerificationCode(Map<String, Object> body, PursePresenter presenter) {
        // Unlike the log calls, no JSON body is built here. The map goes to HttpManager unchanged,
        // and that method decides how the entries are encoded.
        HttpManager.getInstance().sendVerificationCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<SendVerificationCodeBean>() {
                    @Override
                    public void onSuccess(SendVerificationCodeBean response) {
                        presenter.sendVerificationCodeResult(response);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failed code request reaches the same onPFail as every other method
                        // here. It carries only the Throwable, not which request failed.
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
    public void applyChangeShopAccount(Map<String, Object> body, PursePresenter presenter) {
        // The raw map is passed as is. Nothing here checks its contents, so an empty or incomplete
        // map still starts the request and any rejection comes back through onFailure.
        HttpManager.getInstance().applyChangeShopAccount(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ApplyChangeShopAccountBean>() {
                    @Override
                    public void onSuccess(ApplyChangeShopAccountBean response) {
                        presenter.applyChangeShopAccountResult(response);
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
    public void tracelApplyChangeShopAccount(Map<String, Object> body, PursePresenter presenter) {
        // This call shares ApplyChangeShopAccountBean with applyChangeShopAccount but reports to
        // its own result hook, so the presenter can tell the two endpoints' replies apart.
        HttpManager.getInstance().tracelApplyChangeShopAccount(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ApplyChangeShopAccountBean>() {
                    @Override
                    public void onSuccess(ApplyChangeShopAccountBean response) {
                        presenter.tracelApplyChangeShopAccountResult(response);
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
    public void checkBalance(Map<String, Object> body, PursePresenter presenter) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
        // Balance checks return to the JSON-body form used by the log calls, and the reply is
        // parsed into CheckPriceBean.
        HttpManager.getInstance().checkBalance(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CheckPriceBean>() {
                    @Override
                    public void onSuccess(CheckPriceBean response) {
                        presenter.checkBalanceResult(response);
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
    public void travelCheckBalance(Map<String, Object> body, PursePresenter presenter) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
        HttpManager.getInstance().travelCheckBalance(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CheckPriceBean>() {
                    @Override
                    public void onSuccess(CheckPriceBean response) {
                        // Both balance methods yield CheckPriceBean. This result hook is the only
                        // marker that the reply came from travelCheckBalance.
                        presenter.travelCheckBalanceResult(response);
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
                        // The Disposable is only forwarded and never stored, so cancelling a
                        // wallet request depends on the presenter holding it.
                        presenter.onDisposable(d);
                    }
                });
    }
}
