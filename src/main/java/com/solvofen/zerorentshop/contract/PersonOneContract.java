/*
 * Declares the view, model and presenter interfaces for seven requests: personMobile,
 * personBankCard4, faceResultPerson, personComVerify, personVerify, getLegalSiginAuthResult and
 * getShopStepTwo. Each appears on Model and Presenter with a parameter map and the concrete
 * PersonOnePresenter. Each reply travels through a presenter ...Result method to the View callback
 * of the same name and bean type. onDisposable takes RxJava subscription handles.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.FaceResultBean;
import com.solvofen.zerorentshop.bean.GetResultBean;
import com.solvofen.zerorentshop.bean.GetShopStepTwoBean;
import com.solvofen.zerorentshop.bean.MobileBean;
import com.solvofen.zerorentshop.bean.VerifyBean;
import com.solvofen.zerorentshop.presenter.PersonOnePresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface PersonOneContract {
    interface View extends BaseContract.IBaseView {
        /**
         * This shares MobileBean with personBankCard4Result, so the callback, not the type, shows
         * which request replied.
         */
        void personMobileResult(MobileBean bean);

        void personBankCard4Result(MobileBean bean);

        void faceResultPersonResult(FaceResultBean bean);

        /**
         * This shares VerifyBean with personVerifyResult, so the two are told apart only by which
         * callback is called.
         */
        void personComVerifyResult(VerifyBean bean);

        void personVerifyResult(VerifyBean bean);

        /**
         * The request itself is named getLegalSiginAuthResult, so its reply callback ends in
         * ResultResult.
         */
        void getLegalSiginAuthResultResult(GetResultBean bean);

        void getShopStepTwoResult(GetShopStepTwoBean bean);
    }

    interface Model extends BaseContract.IBaseModule {
        void personMobile(Map<String, Object> map, PersonOnePresenter presenter);

        void personBankCard4(Map<String, Object> map, PersonOnePresenter presenter);

        void faceResultPerson(Map<String, Object> map, PersonOnePresenter presenter);

        void personComVerify(Map<String, Object> map, PersonOnePresenter presenter);

        void personVerify(Map<String, Object> map, PersonOnePresenter presenter);

        void getLegalSiginAuthResult(Map<String, Object> map, PersonOnePresenter presenter);

        void getShopStepTwo(Map<String, Object> map, PersonOnePresenter presenter);
    }

    interface Presenter extends BaseContract.IBasePresenter {
        void personMobile(Map<String, Object> map, PersonOnePresenter presenter);

        void personMobileResult(MobileBean bean);

        void personBankCard4(Map<String, Object> map, PersonOnePresenter presenter);

        void personBankCard4Result(MobileBean bean);

        void faceResultPerson(Map<String, Object> map, PersonOnePresenter presenter);

        void faceResultPersonResult(FaceResultBean bean);

        void personComVerify(Map<String, Object> map, PersonOnePresenter presenter);

        void personComVerifyResult(VerifyBean bean);

        void personVerify(Map<String, Object> map, PersonOnePresenter presenter);

        void personVerifyResult(VerifyBean bean);

        void getLegalSiginAuthResult(Map<String, Object> map, PersonOnePresenter presenter);

        void getLegalSiginAuthResultResult(GetResultBean bean);

        void getShopStepTwo(Map<String, Object> map, PersonOnePresenter presenter);

        void getShopStepTwoResult(GetShopStepTwoBean bean);

        /**
         * Takes the RxJava handle of a running request.
         */
        void onDisposable(Disposable d);
    }

}
