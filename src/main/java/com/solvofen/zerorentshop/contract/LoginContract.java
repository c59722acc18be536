/*
 * Declares the view, model and presenter interfaces for the login flow's server calls: SMS and
 * verification-code requests, loginV2, register, changeLogin, decryptReturnSaasInfoByRegCode and
 * selectBusShopInfo. Each of the eight requests appears on Model and Presenter with the same
 * map-plus-LoginPresenter signature. Each also has a ...Result counterpart on both Presenter and
 * View with the same bean type, so a reply can be passed straight through. onDisposable passes
 * RxJava subscription handles to the presenter.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.ChangeLoginBean;
import com.solvofen.zerorentshop.bean.CodeBean;
import com.solvofen.zerorentshop.bean.CodeImgBean;
import com.solvofen.zerorentshop.bean.DecryBean;
import com.solvofen.zerorentshop.bean.LoginBean;
import com.solvofen.zerorentshop.bean.ShopInfoBean;
import com.solvofen.zerorentshop.presenter.LoginPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface LoginContract {
    interface View extends BaseContract.IBaseView {

        /**
         * This shares the CodeBean type with sendVerifyCodeOfZeroButlerResult, so a View cannot
         * tell the two replies apart by type alone.
         */
        void sendVerifyCodeOfSmsLoginResult(CodeBean bean);

        void loginV2Result(LoginBean bean);

        void changeLoginResult(ChangeLoginBean bean);

        void decryptReturnSaasInfoByRegCodeResult(DecryBean bean);

        /**
         * This is answered with a CodeImgBean, not the CodeBean used by the two send-code
         * callbacks.
         */
        void getVerificationCodeOfSmsLoginResult(CodeImgBean bean);

        /**
         * Registration is answered with the same LoginBean type as loginV2Result.
         */
        void registerResult(LoginBean bean);

        void selectBusShopInfoResult(ShopInfoBean bean);

        void sendVerifyCodeOfZeroButlerResult(CodeBean bean);
    }

    interface Model extends BaseContract.IBaseModule {
        void sendVerifyCodeOfSmsLogin(Map<String, Object> map, LoginPresenter presenter);

        void loginV2(Map<String, Object> map, LoginPresenter presenter);

        void changeLogin(Map<String, Object> map, LoginPresenter presenter);

        void decryptReturnSaasInfoByRegCode(Map<String, Object> map, LoginPresenter presenter);

        void getVerificationCodeOfSmsLogin(Map<String, Object> map, LoginPresenter presenter);

        void register(Map<String, Object> map, LoginPresenter presenter);

        void selectBusShopInfo(Map<String, Object> map, LoginPresenter presenter);

        void sendVerifyCodeOfZeroButler(Map<String, Object> map, LoginPresenter presenter);
    }

    interface Presenter extends BaseContract.IBasePresenter {
        void sendVerifyCodeOfSmsLogin(Map<String, Object> map, LoginPresenter presenter);

        void sendVerifyCodeOfSmsLoginResult(CodeBean bean);

        void loginV2(Map<String, Object> map, LoginPresenter presenter);

        void loginV2Result(LoginBean bean);

        void changeLogin(Map<String, Object> map, LoginPresenter presenter);

        void changeLoginResult(ChangeLoginBean bean);

        void decryptReturnSaasInfoByRegCode(Map<String, Object> map, LoginPresenter presenter);

        void decryptReturnSaasInfoByRegCodeResult(DecryBean bean);

        void getVerificationCodeOfSmsLogin(Map<String, Object> map, LoginPresenter presenter);

        void getVerificationCodeOfSmsLoginResult(CodeImgBean bean);

        /**
         * Takes the RxJava Disposable of a request, giving the presenter a handle whose dispose()
         * cancels it.
         */
        void onDisposable(Disposable d);

        void register(Map<String, Object> map, LoginPresenter presenter);

        void registerResult(LoginBean bean);

        void selectBusShopInfo(Map<String, Object> map, LoginPresenter presenter);

        void selectBusShopInfoResult(ShopInfoBean bean);

        void sendVerifyCodeOfZeroButler(Map<String, Object> map, LoginPresenter presenter);

        void sendVerifyCodeOfZeroButlerResult(CodeBean bean);
    }
}
