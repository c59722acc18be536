/*
 * Relays order repayment steps between a view and SHModel: fetching part info for order stages,
 * requesting a verification code by mobile, submitting partialRepaymentV3 and checking deposit
 * deduction. Each request passes its map to the inherited module, and each Result method forwards
 * its bean to the view unchanged. Any ordering between these calls is left to the view; nothing
 * here enforces one.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.CheckDepositDeDuctionBean;
import com.solvofen.zerorentshop.bean.CodeImgBean;
import com.solvofen.zerorentshop.bean.OrderPartInfo;
import com.solvofen.zerorentshop.bean.PayInfoBean;
import com.solvofen.zerorentshop.contract.SHContract;
import com.solvofen.zerorentshop.model.SHModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class SHPresenter extends BasePresenter<SHModel, SHContract.View> implements SHContract.Presenter {
    SHContract.View view;
    Context context;
    Disposable disposable;


    public SHPresenter(Context context, SHContract.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void getOrderStagesPartInfo(Map<String, Object> map, SHPresenter presenter) {
        module.getOrderStagesPartInfo(map, presenter);
    }

    @Override
    public void getOrderStagesPartInfoResult(OrderPartInfo orderPartInfo) {
        view.getOrderStagesPartInfoResult(orderPartInfo);

    }

    @Override
    public void getVerificationCodeWithMobile(Map<String, Object> map, SHPresenter presenter) {
        module.getVerificationCodeWithMobile(map, presenter);
    }

    /**
     * The Result method's name begins with gget while its request is
     * getVerificationCodeWithMobile; the view method uses the same spelling and this one is an
     * override, so a rename must change the contract, this class and the view together.
     */
    @Override
    public void ggetVerificationCodeWithMobileResult(CodeImgBean codeImgBean) {
        view.ggetVerificationCodeWithMobileResult(codeImgBean);

    }

    @Override
    public void partialRepaymentV3(Map<String, Object> map, SHPresenter presenter) {
        module.partialRepaymentV3(map, presenter);
    }

    @Override
    public void partialRepaymentV3Result(PayInfoBean payInfoBean) {
        view.partialRepaymentV3Result(payInfoBean);

    }

    @Override
    public void checkDepositDeduction(Map<String, Object> map, SHPresenter presenter) {
        module.checkDepositDeduction(map, presenter);
    }

    @Override
    public void checkDepositDeductionResult(CheckDepositDeDuctionBean bean) {
        view.checkDepositDeductionResult(bean);

    }

    @Override
    public void onDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onPStart() {
        view.onStartLoading();
    }

    /**
     * The throwable is passed through as given; no retry or mapping happens in this presenter.
     */
    @Override
    public void onPFail(Throwable throwable) {
        view.onFail(throwable);
    }

    @Override
    public void onPSuccess() {
        view.onSuccess();
    }
}
