/*
 * Sends four order-related requests for SHPresenter: stage part info, a verification code for a
 * mobile number, a partial repayment and a deposit deduction check. Each method builds a JSON body
 * from the map, calls the matching HttpManager endpoint on an IO thread and reports back on the
 * main thread. Start, failure and Disposable go to hooks shared by all four methods. Each parsed
 * bean goes to that method's own result hook, followed by onPSuccess. The methods share no state
 * and nothing here orders them, so the presenter must sequence any calls that depend on each
 * other.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.CheckDepositDeDuctionBean;
import com.solvofen.zerorentshop.bean.CodeImgBean;
import com.solvofen.zerorentshop.bean.OrderPartInfo;
import com.solvofen.zerorentshop.bean.PayInfoBean;
import com.solvofen.zerorentshop.contract.SHContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.SHPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SHModel extends BaseModule implements SHContract.Model {
    @Override
    public void getOrderStagesPartInfo(Map<String, Object> body, SHPresenter presenter) {
        // The body is the map's JSON form, for example {orderId=5} becomes {"orderId":5}. Default
        // Gson settings leave out null-valued keys, so a missing id and a null id reach the server
        // the same way.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
        HttpManager.getInstance().getOrderStagesPartInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<OrderPartInfo>() {
                    @Override
                    public void onSuccess(OrderPartInfo response) {
                        // Result before onPSuccess: the presenter has the OrderPartInfo before it
                        // is told the request finished.
                        presenter.getOrderStagesPartInfoResult(response);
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
    public void getVerificationCodeWithMobile(Map<String, Object> body, SHPresenter presenter) {
        // Unlike the wallet code request, this one sends a JSON body and parses the reply into
        // CodeImgBean.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
        HttpManager.getInstance().getVerificationCodeWithMobile(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CodeImgBean>() {
                    @Override
                    public void onSuccess(CodeImgBean response) {
                        // The reply goes to ggetVerificationCodeWithMobileResult, the presenter
                        // hook with that exact spelling, and then to the shared success hook.
                        presenter.ggetVerificationCodeWithMobileResult(response);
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
    public void partialRepaymentV3(Map<String, Object> body, SHPresenter presenter) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
        // The repayment reply is parsed into PayInfoBean and passed straight to the presenter.
        // This model does not inspect or change it.
        HttpManager.getInstance().partialRepaymentV3(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<PayInfoBean>() {
                    @Override
                    public void onSuccess(PayInfoBean response) {
                        presenter.partialRepaymentV3Result(response);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failed repayment reports only the Throwable through onPFail, the same
                        // hook the other three methods use, and no result hook is called for it.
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
    public void checkDepositDeduction(Map<String, Object> body, SHPresenter presenter) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
        // The deduction check uses the same pipeline, with the reply parsed into
        // CheckDepositDeDuctionBean.
        HttpManager.getInstance().checkDepositDeduction(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CheckDepositDeDuctionBean>() {
                    @Override
                    public void onSuccess(CheckDepositDeDuctionBean response) {
                        presenter.checkDepositDeductionResult(response);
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
                        // The Disposable is only forwarded, so the presenter must hold it to
                        // cancel a pending order request.
                        presenter.onDisposable(d);
                    }
                });
    }
}
