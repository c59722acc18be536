/*
 * Presenter that relays account-period operations between a view and the model held in the
 * inherited module field. Each request method hands its parameter map to the model together with a
 * presenter to call back. The paired *Result method takes the reply bean and passes it straight to
 * the view. Loading state reaches the view through onPStart, onPFail and onPSuccess, and
 * onDisposable keeps the latest subscription handle.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.AdJustReletStageBean;
import com.solvofen.zerorentshop.bean.AfterSaleOrderReletBean;
import com.solvofen.zerorentshop.bean.CancelCompensationApplyBean;
import com.solvofen.zerorentshop.bean.KouKuanBean;
import com.solvofen.zerorentshop.bean.PeiFuCommitBean;
import com.solvofen.zerorentshop.bean.PeiFuPriceBean;
import com.solvofen.zerorentshop.bean.QueryOrderStagesDetailBean;
import com.solvofen.zerorentshop.bean.UpdateBuyBean;
import com.solvofen.zerorentshop.contract.AccountPeriodContract;
import com.solvofen.zerorentshop.model.AccountPeriodModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * All callbacks below use the view stored by the constructor in this class's own field.
 */
public class AccountPeriodPresenter extends BasePresenter<AccountPeriodModel, AccountPeriodContract.View> implements AccountPeriodContract.Presenter {
    AccountPeriodContract.View view;
    Context context;
    /**
     * Holds only the most recent Disposable; each onDisposable call replaces the previous one.
     */
    Disposable disposable;

    public AccountPeriodPresenter(Context context,AccountPeriodContract.View view) {
        super();
        this.view = view;
        this.context=context;
    }

    @Override
    public void queryOrderStagesDetail(Map<String, Object> parmas, AccountPeriodPresenter presenter) {
        module.queryOrderStagesDetail(parmas,presenter);
    }

    @Override
    public void queryOrderStagesDetailResult(QueryOrderStagesDetailBean t) {
        view.queryOrderStagesDetailResult(t);
    }

    /**
     * The travel-order variant reuses QueryOrderStagesDetailBean, so the view gets the same bean
     * type from both stage queries.
     */
    @Override
    public void queryTravelOrderStagesDetail(Map<String, Object> parmas, AccountPeriodPresenter presenter) {
        module.queryTravelOrderStagesDetail(parmas,presenter);
    }

    @Override
    public void queryTravelOrderStagesDetailResult(QueryOrderStagesDetailBean t) {
        view.queryTravelOrderStagesDetailResult(t);
    }

    @Override
    public void userStageOrderPay(Map<String, Object> parmas, AccountPeriodPresenter presenter) {
        module.userStageOrderPay(parmas,presenter);
    }

    @Override
    public void userStageOrderPayResult(KouKuanBean t) {
        view.userStageOrderPayResult(t);
    }

    /**
     * Shares KouKuanBean with userStageOrderPay, so both payment paths return the same result
     * type.
     */
    @Override
    public void aliPayTravelOrderPreAuth(Map<String, Object> parmas, AccountPeriodPresenter presenter) {
        module.aliPayTravelOrderPreAuth(parmas,presenter);
    }

    @Override
    public void aliPayTravelOrderPreAuthResult(KouKuanBean t) {
        view.aliPayTravelOrderPreAuthResult(t);
    }

    @Override
    public void updateBuyoutReduction(Map<String, Object> parmas, AccountPeriodPresenter presenter) {
        module.updateBuyoutReduction(parmas,presenter);
    }

    @Override
    public void updateBuyoutReductionResult(UpdateBuyBean t) {
        view.updateBuyoutReductionResult(t);
    }

    @Override
    public void afterSaleOrderRelet(Map<String, Object> parmas, AccountPeriodPresenter presenter) {
        module.afterSaleOrderRelet(parmas,presenter);
    }

    @Override
    public void afterSaleOrderReletResult(AfterSaleOrderReletBean t) {
        view.afterSaleOrderReletResult(t);
    }

    /**
     * adjustReletStage and cancelLeaseRenewal both answer with AdJustReletStageBean.
     */
    @Override
    public void adjustReletStage(Map<String, Object> parmas, AccountPeriodPresenter presenter) {
        module.adjustReletStage(parmas,presenter);
    }

    @Override
    public void adjustReletStageResult(AdJustReletStageBean t) {
        view.adjustReletStageResult(t);
    }

    @Override
    public void cancelLeaseRenewal(Map<String, Object> parmas, AccountPeriodPresenter presenter) {
        module.cancelLeaseRenewal(parmas,presenter);
    }

    @Override
    public void cancelLeaseRenewalResult(AdJustReletStageBean t) {
        view.cancelLeaseRenewalResult(t);
    }

    @Override
    public void createCompensationApply(Map<String, Object> parmas, AccountPeriodPresenter presenter) {
        module.createCompensationApply(parmas,presenter);
    }

    @Override
    public void createCompensationApplyResult(PeiFuCommitBean t) {
        view.createCompensationApplyResult(t);
    }

    @Override
    public void cancelCompensationApply(Map<String, Object> parmas, AccountPeriodPresenter presenter) {
        module.cancelCompensationApply(parmas,presenter);
    }

    /**
     * This overload, which takes the bean, is the result callback for cancelCompensationApply; it
     * goes to the view's cancelCompensationApplyResult.
     */
    @Override
    public void cancelCompensationApply(CancelCompensationApplyBean t) {
        view.cancelCompensationApplyResult(t);
    }

    @Override
    public void deductCompensation(Map<String, Object> parmas, AccountPeriodPresenter presenter) {
        module.deductCompensation(parmas,presenter);
    }

    /**
     * Result callback for deductCompensation despite its name; it forwards to the view's
     * deductCompensationResult.
     */
    @Override
    public void deductCompensationApply(CancelCompensationApplyBean t) {
        view.deductCompensationResult(t);
    }
    @Override
    public void travelOrderXuZu(Map<String, Object> parmas, AccountPeriodPresenter presenter) {
        module.travelOrderXuZu(parmas,presenter);
    }

    /**
     * Reuses CancelCompensationApplyBean, the same type as the two compensation results above.
     */
    @Override
    public void travelOrderXuZuResult(CancelCompensationApplyBean t) {
        view.travelOrderXuZuResult(t);
    }

    @Override
    public void getReleteEndFund(Map<String, Object> parmas, AccountPeriodPresenter presenter) {
        module.getReleteEndFund(parmas,presenter);
    }

    @Override
    public void getReleteEndFundResult(PeiFuPriceBean t) {
        view.getReleteEndFundResult(t);
    }

    @Override
    public void onDisposable(Disposable d) {
        disposable = d;
    }

    /**
     * Tells the view to start its loading state before a request.
     */
    @Override
    public void onPStart() {
        view.onStartLoading();
    }

    @Override
    public void onPFail(Throwable e) {
        view.onFail(e);
    }

    @Override
    public void onPSuccess() {
        view.onSuccess();
    }
}
