/*
 * Runs the login and registration requests for a shop: shop info lookup, an SMS login image code,
 * sending SMS codes, login, decrypting info from a registration code, registration and switching
 * login. Each request passes its map and a presenter reference to the module. Each matching result
 * method forwards one bean to the view. Several results share bean types, so the view relies on
 * which method is called. Lifecycle events map to loading, failure and success.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.ChangeLoginBean;
import com.solvofen.zerorentshop.bean.CodeBean;
import com.solvofen.zerorentshop.bean.CodeImgBean;
import com.solvofen.zerorentshop.bean.DecryBean;
import com.solvofen.zerorentshop.bean.LoginBean;
import com.solvofen.zerorentshop.bean.ShopInfoBean;
import com.solvofen.zerorentshop.contract.LoginContract;
import com.solvofen.zerorentshop.model.LoginModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginModel, LoginContract.View> implements LoginContract.Presenter {

    /**
     * The single target of every forward; set once in the constructor.
     */
    LoginContract.View view;
    Disposable disposable;
    Context context;


    /**
     * module is inherited and not set here, so requests need BasePresenter to have prepared it
     * first.
     */
    public LoginPresenter(Context context, LoginContract.View view) {
        this.view = view;
        this.context = context;
    }

    /**
     * The module gets the caller's presenter argument, not this, and the map as given.
     */
    @Override
    public void selectBusShopInfo(Map<String, Object> map, final LoginPresenter presenter) {
        module.selectBusShopInfo(map, presenter);
    }

    @Override
    public void selectBusShopInfoResult(ShopInfoBean result) {
        view.selectBusShopInfoResult(result);
    }

    @Override
    public void getVerificationCodeOfSmsLogin(Map<String, Object> map, final LoginPresenter presenter) {
        module.getVerificationCodeOfSmsLogin(map, presenter);
    }

    /**
     * The image code comes back as a CodeImgBean, a different type from the CodeBean of the
     * code-sending results.
     */
    @Override
    public void getVerificationCodeOfSmsLoginResult(CodeImgBean result) {
        view.getVerificationCodeOfSmsLoginResult(result);
    }

    @Override
    public void sendVerifyCodeOfSmsLogin(Map<String, Object> map, final LoginPresenter presenter) {
        module.sendVerifyCodeOfSmsLogin(map, presenter);
    }

    /**
     * sendVerifyCodeOfSmsLoginResult and sendVerifyCodeOfZeroButlerResult both deliver CodeBean
     * and are told apart only by method.
     */
    @Override
    public void sendVerifyCodeOfSmsLoginResult(CodeBean result) {
        view.sendVerifyCodeOfSmsLoginResult(result);
    }

    @Override
    public void loginV2(Map<String, Object> map, final LoginPresenter presenter) {
        module.loginV2(map, presenter);
    }

    /**
     * loginV2Result and registerResult both carry LoginBean, so the view handles logging in and
     * registering through separate methods on the same type.
     */
    @Override
    public void loginV2Result(LoginBean result) {
        view.loginV2Result(result);
    }

    @Override
    public void decryptReturnSaasInfoByRegCode(Map<String, Object> map, final LoginPresenter presenter) {
        module.decryptReturnSaasInfoByRegCode(map, presenter);
    }

    /**
     * The decrypted bean is forwarded as received; any missing field is the view's to check.
     */
    @Override
    public void decryptReturnSaasInfoByRegCodeResult(DecryBean result) {
        view.decryptReturnSaasInfoByRegCodeResult(result);
    }

    @Override
    public void register(Map<String, Object> map, final LoginPresenter presenter) {
        module.register(map, presenter);
    }

    @Override
    public void registerResult(LoginBean result) {
        view.registerResult(result);
    }

    @Override
    public void sendVerifyCodeOfZeroButler(Map<String, Object> map, final LoginPresenter presenter) {
        module.sendVerifyCodeOfZeroButler(map, presenter);
    }

    @Override
    public void sendVerifyCodeOfZeroButlerResult(CodeBean result) {
        view.sendVerifyCodeOfZeroButlerResult(result);
    }

    @Override
    public void changeLogin(Map<String, Object> map, final LoginPresenter presenter) {
        module.changeLogin(map, presenter);
    }

    /**
     * Forwards the switch result unchanged.
     */
    @Override
    public void changeLoginResult(ChangeLoginBean result) {
        view.changeLoginResult(result);
    }


    /**
     * Keeps only the newest handle, so overlapping requests overwrite one another's.
     */
    @Override
    public void onDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onPStart() {
        view.onStartLoading();
    }

    /**
     * The view receives the raw throwable for every failing request in this presenter.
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
