/*
 * Issues thirteen HttpManager requests for an AccountPeriodPresenter and hands each reply back to
 * it. Every method follows one pattern. It builds the request: a UTF-8 JSON body from the params
 * map in ten methods, the raw map for userStageOrderPay and travelOrderXuZu, and a single id
 * string for deductCompensation. It then runs the call on the IO scheduler and observes on the
 * Android main thread. The ApiSubscriber overrides forward to the presenter: onPStart at start,
 * then on success the endpoint's own result method followed by onPSuccess, or onPFail on error,
 * while onDisposable passes the subscription handle over.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.AdJustReletStageBean;
import com.solvofen.zerorentshop.bean.AfterSaleOrderReletBean;
import com.solvofen.zerorentshop.bean.CancelCompensationApplyBean;
import com.solvofen.zerorentshop.bean.KouKuanBean;
import com.solvofen.zerorentshop.bean.PeiFuCommitBean;
import com.solvofen.zerorentshop.bean.PeiFuPriceBean;
import com.solvofen.zerorentshop.bean.QueryOrderStagesDetailBean;
import com.solvofen.zerorentshop.bean.UpdateBuyBean;
import com.solvofen.zerorentshop.contract.AccountPeriodContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.AccountPeriodPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AccountPeriodModel extends BaseModule implements AccountPeriodContract.Model {

    /**
     * Serializes params with Gson, so a map {orderId=7} becomes the body {"orderId":7}, and
     * reports the reply through queryOrderStagesDetailResult.
     */
    @Override
    public void queryOrderStagesDetail(Map<String, Object> params, AccountPeriodPresenter presenter) {
        // A new Gson instance is built per call. Keys appear in the JSON in the map's iteration
        // order.
        String params2 = new Gson().toJson(params);
        // The charset in the media type makes OkHttp encode the JSON string as UTF-8, so non-ASCII
        // values keep their characters.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params2);
        // subscribeOn runs the request on the IO scheduler instead of the caller's thread.
        // observeOn delivers every callback below on the main thread, so presenter methods run on
        // the UI thread.
        HttpManager.getInstance().queryOrderStagesDetail(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<QueryOrderStagesDetailBean>() {
            @Override
            public void onStart() {
                presenter.onPStart();
            }

            @Override
            public void onSuccess(QueryOrderStagesDetailBean queryOrderStagesDetailBean) {
                // The result method runs before onPSuccess, so the presenter already has the data
                // when the success signal arrives.
                presenter.queryOrderStagesDetailResult(queryOrderStagesDetailBean);
                presenter.onPSuccess();
            }
            @Override
            public void onDisposable(Disposable d) {
                // The handle goes to the presenter; this model keeps no reference to the
                // subscription.
                presenter.onDisposable(d);
            }

            @Override
            public void onFailure(Throwable e) {
                // On error only onPFail is called here; no result method runs.
                presenter.onPFail(e);
            }
        });
    }

    /**
     * Same reply type as queryOrderStagesDetail but a different endpoint. The reply goes to
     * queryTravelOrderStagesDetailResult, so the presenter can tell the two apart.
     */
    @Override
    public void queryTravelOrderStagesDetail(Map<String, Object> params, AccountPeriodPresenter presenter) {
        String params2 = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params2);
        HttpManager.getInstance().queryTravelOrderStagesDetail(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<QueryOrderStagesDetailBean>() {
            @Override
            public void onStart() {
                presenter.onPStart();
            }

            @Override
            public void onSuccess(QueryOrderStagesDetailBean queryOrderStagesDetailBean) {
                presenter.queryTravelOrderStagesDetailResult(queryOrderStagesDetailBean);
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
     * Hands the params map to HttpManager as-is instead of building a JSON body here; how it is
     * encoded depends on that call.
     */
    @Override
    public void userStageOrderPay(Map<String, Object> params, AccountPeriodPresenter presenter) {
        HttpManager.getInstance().userStageOrderPay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<KouKuanBean>() {
            @Override
            public void onStart() {
                presenter.onPStart();
            }

            @Override
            public void onSuccess(KouKuanBean kouKuanBean) {
                presenter.userStageOrderPayResult(kouKuanBean);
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
     * JSON body like the query methods. The reply has the same KouKuanBean type as
     * userStageOrderPay but is reported through aliPayTravelOrderPreAuthResult.
     */
    @Override
    public void aliPayTravelOrderPreAuth(Map<String, Object> params, AccountPeriodPresenter presenter) {
        String params2 = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params2);
        HttpManager.getInstance().aliPayTravelOrderPreAuth(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<KouKuanBean>() {
            @Override
            public void onStart() {
                presenter.onPStart();
            }

            @Override
            public void onSuccess(KouKuanBean kouKuanBean) {
                presenter.aliPayTravelOrderPreAuthResult(kouKuanBean);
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
     * JSON body; the reply is parsed as UpdateBuyBean and delivered to updateBuyoutReductionResult
     * before onPSuccess.
     */
    @Override
    public void updateBuyoutReduction(Map<String, Object> params, AccountPeriodPresenter presenter) {
        String params2 = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params2);
        HttpManager.getInstance().updateBuyoutReduction(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<UpdateBuyBean>() {
            @Override
            public void onStart() {
                presenter.onPStart();
            }

            @Override
            public void onSuccess(UpdateBuyBean kouKuanBean) {
                presenter.updateBuyoutReductionResult(kouKuanBean);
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
     * JSON body; the AfterSaleOrderReletBean reply goes to afterSaleOrderReletResult.
     */
    @Override
    public void afterSaleOrderRelet(Map<String, Object> params, AccountPeriodPresenter presenter) {
        String params2 = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params2);
        HttpManager.getInstance().afterSaleOrderRelet(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<AfterSaleOrderReletBean>() {
            @Override
            public void onStart() {
                presenter.onPStart();
            }

            @Override
            public void onSuccess(AfterSaleOrderReletBean bean) {
                presenter.afterSaleOrderReletResult(bean);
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
     * JSON body; the AdJustReletStageBean reply goes to adjustReletStageResult.
     */
    @Override
    public void adjustReletStage(Map<String, Object> params, AccountPeriodPresenter presenter) {
        String params2 = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params2);
        HttpManager.getInstance().adjustReletStage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<AdJustReletStageBean>() {
            @Override
            public void onStart() {
                presenter.onPStart();
            }

            @Override
            public void onSuccess(AdJustReletStageBean bean) {
                presenter.adjustReletStageResult(bean);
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
     * Uses the same AdJustReletStageBean reply type as adjustReletStage; only the endpoint and the
     * presenter method, cancelLeaseRenewalResult, differ.
     */
    @Override
    public void cancelLeaseRenewal(Map<String, Object> params, AccountPeriodPresenter presenter) {
        String params2 = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params2);
        HttpManager.getInstance().cancelLeaseRenewal(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<AdJustReletStageBean>() {
            @Override
            public void onStart() {
                presenter.onPStart();
            }

            @Override
            public void onSuccess(AdJustReletStageBean bean) {
                presenter.cancelLeaseRenewalResult(bean);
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
     * JSON body; the PeiFuCommitBean reply goes to createCompensationApplyResult.
     */
    @Override
    public void createCompensationApply(Map<String, Object> params, AccountPeriodPresenter presenter) {
        String params2 = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params2);
        HttpManager.getInstance().createCompensationApply(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<PeiFuCommitBean>() {
            @Override
            public void onStart() {
                presenter.onPStart();
            }

            @Override
            public void onSuccess(PeiFuCommitBean bean) {
                presenter.createCompensationApplyResult(bean);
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

    @Override
    public void cancelCompensationApply(Map<String, Object> params, AccountPeriodPresenter presenter) {
        String params2 = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params2);
        HttpManager.getInstance().cancelCompensationApply(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<CancelCompensationApplyBean>() {
            @Override
            public void onStart() {
                presenter.onPStart();
            }

            // The reply goes to presenter.cancelCompensationApply, which shares this method's name
            // but takes the reply bean instead of params.
            @Override
            public void onSuccess(CancelCompensationApplyBean bean) {
                presenter.cancelCompensationApply(bean);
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
     * Sends only the id entry of params; every other key is ignored.
     */
    @Override
    public void deductCompensation(Map<String, Object> params, AccountPeriodPresenter presenter) {
        String orderId;
        // Example: {id=105} gives "105" through toString. A missing key or a null value gives an
        // empty string, and the request is still sent with it.
        if (params.get("id") != null){
            orderId = Objects.requireNonNull(params.get("id")).toString();
        }else {
            orderId ="";
        }
        HttpManager.getInstance().deductCompensation(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<CancelCompensationApplyBean>() {
            @Override
            public void onStart() {
                presenter.onPStart();
            }

            @Override
            public void onSuccess(CancelCompensationApplyBean bean) {
                // deductCompensationApply receives the same CancelCompensationApplyBean type as
                // the cancel flow, through its own presenter method.
                presenter.deductCompensationApply(bean);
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
     * Like userStageOrderPay, hands the raw map to HttpManager. The reply is parsed as
     * CancelCompensationApplyBean and sent to travelOrderXuZuResult.
     */
    @Override
    public void travelOrderXuZu(Map<String, Object> params, AccountPeriodPresenter presenter) {
        HttpManager.getInstance().travelOrderXuZu(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<CancelCompensationApplyBean>() {
            @Override
            public void onStart() {
                presenter.onPStart();
            }

            @Override
            public void onSuccess(CancelCompensationApplyBean bean) {
                presenter.travelOrderXuZuResult(bean);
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
     * JSON body; the PeiFuPriceBean reply is delivered through getReleteEndFundResult before
     * onPSuccess.
     */
    @Override
    public void getReleteEndFund(Map<String, Object> params, AccountPeriodPresenter presenter) {
        String params2 = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params2);
        HttpManager.getInstance().getReleteEndFund(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<PeiFuPriceBean>() {
            @Override
            public void onStart() {
                presenter.onPStart();
            }

            @Override
            public void onSuccess(PeiFuPriceBean bean) {
                presenter.getReleteEndFundResult(bean);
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
}
