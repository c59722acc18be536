/*
 * Declares the MVP contract for partial repayment: paying part of an order, reading the order's
 * stage details, fetching a verification code for a mobile number, and checking a deposit
 * deduction. Each request takes a parameter map and the SHPresenter, and each has a Result
 * callback of the same bean type on both Presenter and View.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.CheckDepositDeDuctionBean;
import com.solvofen.zerorentshop.bean.CodeImgBean;
import com.solvofen.zerorentshop.bean.OrderPartInfo;
import com.solvofen.zerorentshop.bean.PayInfoBean;
import com.solvofen.zerorentshop.presenter.SHPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface SHContract {

    interface View extends BaseContract.IBaseView {
        void partialRepaymentV3Result(PayInfoBean result);
        void getOrderStagesPartInfoResult(OrderPartInfo orderPartInfo);
        /**
         * The callback for getVerificationCodeWithMobile is named
         * ggetVerificationCodeWithMobileResult, on the Presenter as well, so implementations must
         * match that spelling.
         */
        void ggetVerificationCodeWithMobileResult(CodeImgBean codeImgBean);
        void checkDepositDeductionResult(CheckDepositDeDuctionBean checkDepositDeDuctionBean);
    }

    interface Model extends BaseContract.IBaseModule {
        void partialRepaymentV3(Map<String, Object> map, SHPresenter presenter);
        void getOrderStagesPartInfo(Map<String, Object> map, SHPresenter presenter);
        void getVerificationCodeWithMobile(Map<String, Object> map, SHPresenter presenter);
        void checkDepositDeduction(Map<String, Object> map, SHPresenter presenter);
    }

    interface Presenter extends BaseContract.IBasePresenter {
        void partialRepaymentV3(Map<String, Object> map, SHPresenter presenter);
        void partialRepaymentV3Result(PayInfoBean result);
        void getOrderStagesPartInfo(Map<String, Object> map, SHPresenter presenter);
        void getOrderStagesPartInfoResult(OrderPartInfo orderPartInfo);
        void getVerificationCodeWithMobile(Map<String, Object> map, SHPresenter presenter);
        void ggetVerificationCodeWithMobileResult(CodeImgBean codeImgBean);
        /**
         * Accepts an RxJava Disposable, the handle that can cancel a running subscription.
         */
        void onDisposable(Disposable disposable);
        void checkDepositDeduction(Map<String, Object> map, SHPresenter presenter);
        void checkDepositDeductionResult(CheckDepositDeDuctionBean checkDepositDeDuctionBean);
    }
}
