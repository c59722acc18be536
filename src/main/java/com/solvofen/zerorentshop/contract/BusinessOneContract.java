/*
 * Defines the contract for merchant verification: legal-person checks, a bank card four-element
 * check, a three-element mobile check, personal and company face verification, a face result
 * lookup, shop opening status and a getSiginAuthResult query. The Presenter lists each request
 * followed by its Result method, and the Model lists the same nine requests in the same order with
 * identical parameters. The View receives one result per request. Person and company face checks
 * share FaceBean, the bank card and mobile checks share MobileBean, and both verify calls share
 * VerifyBean.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.FaceBean;
import com.solvofen.zerorentshop.bean.FaceResultBean;
import com.solvofen.zerorentshop.bean.GetResultBean;
import com.solvofen.zerorentshop.bean.GetShopStepTwoBean;
import com.solvofen.zerorentshop.bean.MobileBean;
import com.solvofen.zerorentshop.bean.VerifyBean;
import com.solvofen.zerorentshop.presenter.BusinessOnePresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface BusinessOneContract {
    interface View extends BaseContract.IBaseView{

        /**
         * Outcome of verify; personComVerifyResult uses the same VerifyBean type.
         */
        void verifyResult(VerifyBean result);

        /**
         * Outcome of the bank card four-element check, sharing MobileBean with
         * personMobile3Result.
         */
        void bankCard4Result(MobileBean result);

        /**
         * Face verification result; FaceBean is shared with companyFaceResult.
         */
        void personFaceResult(FaceBean result);

        void companyFaceResult(FaceBean result);
        void personMobile3Result(MobileBean result);
        void personComVerifyResult(VerifyBean result);

        /**
         * Result of querying the face verification outcome, as a FaceResultBean.
         */
        void faceResultResult(FaceResultBean result);

        //获取商家开店状态
        void getShopStepTwoResult(GetShopStepTwoBean result);

        //微信认证
        void getSiginAuthResultResult(GetResultBean result);
    }
    /**
     * Pairs each request with its Result method, in the same order as the Model.
     */
    interface Presenter extends BaseContract.IBasePresenter{

        //校验法人接口
        void verify(Map<String, Object> params, BusinessOnePresenter mBusinessOnePresenter);

        /**
         * Receives the VerifyBean for verify, the same type View.verifyResult accepts.
         */
        void verifyResult(VerifyBean bean);

        //校验银行卡四要素
        void bankCard4(Map<String, Object> params, BusinessOnePresenter mBusinessOnePresenter);

        void bankCard4Result(MobileBean bean);

        //请求实名(人脸识别)
        void personFace(Map<String, Object> params, BusinessOnePresenter mBusinessOnePresenter);

        void personFaceResult(FaceBean bean);

        //企业个体户认证
        void companyFace(Map<String, Object> params, BusinessOnePresenter mBusinessOnePresenter);

        void companyFaceResult(FaceBean bean);

        //个人法人三要素(法人认证)
        void personMobile3(Map<String, Object> params, BusinessOnePresenter mBusinessOnePresenter);

        void personMobile3Result(MobileBean bean);

        //个人工商验证接口
        void personComVerify(Map<String, Object> params, BusinessOnePresenter mBusinessOnePresenter);

        void personComVerifyResult(VerifyBean bean);

        //人脸返回结果接口
        void faceResult(Map<String, Object> params, BusinessOnePresenter mBusinessOnePresenter);

        /**
         * Receives the FaceResultBean produced by faceResult.
         */
        void faceResultResult(FaceResultBean bean);

        //获取开店的认证状态
        void getShopStepTwo(Map<String, Object> params, BusinessOnePresenter mBusinessOnePresenter);

        /**
         * Receives the GetShopStepTwoBean holding the shop opening status.
         */
        void getShopStepTwoResult(GetShopStepTwoBean bean);

        //微信认证
        void getSiginAuthResult(Map<String, Object> params, BusinessOnePresenter mBusinessOnePresenter);

        /**
         * The doubled Result suffix comes from the request itself being named getSiginAuthResult.
         */
        void getSiginAuthResultResult(GetResultBean bean);

        //销毁页面
        void onDisposable(Disposable s);
    }

    /**
     * Same nine requests as the Presenter, with identical parameters, so a presenter can forward
     * each call unchanged.
     */
    interface Model extends BaseContract.IBaseModule{

        void verify(Map<String, Object> params, BusinessOnePresenter mBusinessOnePresenter);

        void bankCard4(Map<String, Object> params, BusinessOnePresenter mBusinessOnePresenter);

        void personFace(Map<String, Object> params, BusinessOnePresenter mBusinessOnePresenter);
        void companyFace(Map<String, Object> params, BusinessOnePresenter mBusinessOnePresenter);

        void personMobile3(Map<String, Object> params, BusinessOnePresenter mBusinessOnePresenter);
        void personComVerify(Map<String, Object> params, BusinessOnePresenter mBusinessOnePresenter);
        void faceResult(Map<String, Object> params, BusinessOnePresenter mBusinessOnePresenter);

        void getShopStepTwo(Map<String, Object> params, BusinessOnePresenter mBusinessOnePresenter);

        void getSiginAuthResult(Map<String, Object> params, BusinessOnePresenter mBusinessOnePresenter);
    }
}
