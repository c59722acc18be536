/*
 * Declares the MVP contract for wallet operations: reading account logs, checking a balance,
 * sending a verification code and applying an account change, with a travel variant for the logs,
 * balance and apply calls. Each request takes a Map<String, Object> of parameters and the concrete
 * PursePresenter. The Model returns nothing, so results must come back through that presenter.
 * Presenter and View each declare one Result callback per request, seven in all, with the same
 * bean types.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.ApplyChangeShopAccountBean;
import com.solvofen.zerorentshop.bean.CheckPriceBean;
import com.solvofen.zerorentshop.bean.PurseBean;
import com.solvofen.zerorentshop.bean.SendVerificationCodeBean;
import com.solvofen.zerorentshop.presenter.PursePresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface PurseContract {
    /**
     * Travel and non-travel results share bean types: both balance checks deliver CheckPriceBean,
     * both apply calls ApplyChangeShopAccountBean, and both log queries PurseBean, so one
     * rendering path can serve either.
     */
    interface View extends BaseContract.IBaseView {
        void getShopAccountLogsResult(PurseBean purseBean);
        void checkBalanceResult(CheckPriceBean checkPriceBean);
        void sendVerificationCodeResult(SendVerificationCodeBean verificationCodeBean);
        void applyChangeShopAccountResult(ApplyChangeShopAccountBean applyChangeShopAccountBean);
        void travelCheckBalanceResult(CheckPriceBean checkPriceBean);
        void tracelApplyChangeShopAccountResult(ApplyChangeShopAccountBean applyChangeShopAccountBean);
        void getTravelShopAccountLogsVV1Result(PurseBean travelBean);
    }

    interface Model extends BaseContract.IBaseModule {
        void getShopAccountLogs(Map<String, Object> map, PursePresenter presenter);
        void checkBalance(Map<String, Object> map, PursePresenter presenter);
        void sendVerificationCode(Map<String, Object> map, PursePresenter presenter);
        void applyChangeShopAccount(Map<String, Object> map, PursePresenter presenter);
        void travelCheckBalance(Map<String, Object> map, PursePresenter presenter);
        /**
         * The travel apply request is spelled tracelApplyChangeShopAccount here and in its Result
         * callbacks, so implementations and callers must use that exact name.
         */
        void tracelApplyChangeShopAccount(Map<String, Object> map, PursePresenter presenter);
        void getTravelShopAccountLogsVV1(Map<String, Object> map, PursePresenter presenter);
    }

    interface Presenter extends BaseContract.IBasePresenter {
        void getShopAccountLogs(Map<String, Object> map, PursePresenter presenter);
        void getShopAccountLogsResult(PurseBean purseBean);
        void checkBalance(Map<String, Object> map, PursePresenter presenter);
        void checkBalanceResult(CheckPriceBean checkPriceBean);
        void sendVerificationCodeResult(SendVerificationCodeBean verificationCodeBean);
        void sendVerificationCode(Map<String, Object> map, PursePresenter presenter);
        void applyChangeShopAccount(Map<String, Object> map, PursePresenter presenter);
        void applyChangeShopAccountResult(ApplyChangeShopAccountBean applyChangeShopAccountBean);
        void travelCheckBalance(Map<String, Object> map, PursePresenter presenter);
        void travelCheckBalanceResult(CheckPriceBean checkPriceBean);
        void tracelApplyChangeShopAccount(Map<String, Object> map, PursePresenter presenter);
        void tracelApplyChangeShopAccountResult(ApplyChangeShopAccountBean applyChangeShopAccountBean);
        void getTravelShopAccountLogsVV1(Map<String, Object> map, PursePresenter presenter);
        void getTravelShopAccountLogsVV1Result(PurseBean purseBean);
        /**
         * Accepts an RxJava Disposable, the handle that cancels a running subscription.
         */
        void onDisposable(Disposable disposable);
    }
}
