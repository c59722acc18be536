/*
 * Defines the contract for generating an order QR code. Presenter and Model share the
 * generateQrCode signature, the CodeOrderBean result is accepted by generateQrCodeResult, and
 * onDisposable takes the request's RxJava Disposable.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.CodeOrderBean;
import com.solvofen.zerorentshop.presenter.ConfirmOrderPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface ConfirmOrderContract {
    interface View extends BaseContract.IBaseView {

        //生成二维码的结果
        void generateQrCodeResult(CodeOrderBean bean);
    }

    interface Model extends BaseContract.IBaseModule {
        //生成二维码
        void generateQrCode(Map<String, Object> params, ConfirmOrderPresenter mConfirmOrderPresenter);
    }

    interface Presenter extends BaseContract.IBasePresenter {
        //生成二维码
        void generateQrCode(Map<String, Object> params, ConfirmOrderPresenter mConfirmOrderPresenter);

        //生成二维码的结果
        void generateQrCodeResult(CodeOrderBean bean);

        /**
         * Calling dispose() on the given Disposable cancels its subscription.
         */
        void onDisposable(Disposable mDisposable);
    }
}
