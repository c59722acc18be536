/*
 * Relays shop onboarding checks between a screen and a model: mobile and bank card checks,
 * personal and company verification, signing authorization, face capture and face results. Each
 * request method passes its parameter map and the given presenter reference to the inherited
 * module. Each Result method passes one bean straight to the view. The four onP hooks turn request
 * lifecycle events into the view's loading, failure and success calls. Nothing is transformed or
 * cached here except the latest Disposable.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.FaceBean;
import com.solvofen.zerorentshop.bean.FaceResultBean;
import com.solvofen.zerorentshop.bean.GetResultBean;
import com.solvofen.zerorentshop.bean.GetShopStepTwoBean;
import com.solvofen.zerorentshop.bean.MobileBean;
import com.solvofen.zerorentshop.bean.VerifyBean;
import com.solvofen.zerorentshop.contract.BusinessOneContract;
import com.solvofen.zerorentshop.model.BusinessOneModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class BusinessOnePresenter extends BasePresenter<BusinessOneModel, BusinessOneContract.View> implements BusinessOneContract.Presenter {
    /**
     * Every forward to the screen goes through this field, so it must be the non-null view given
     * to the constructor.
     */
    BusinessOneContract.View view;
    /**
     * Holds only the most recent Disposable; each onDisposable call replaces the earlier reference
     * without disposing it.
     */
    Disposable disposable;
    Context context;

    /**
     * Sets only view and context. module is not assigned in this class, so every request depends
     * on BasePresenter having set it before the first call.
     */
    public BusinessOnePresenter(Context context, BusinessOneContract.View view) {
        this.view = view;
        this.context = context;
    }

    /**
     * The module receives the presenter argument rather than this, so a caller could route the
     * reply to another instance; the map is passed through unchanged.
     */
    @Override
    public void getShopStepTwo(Map<String, Object> map, final BusinessOnePresenter presenter) {
        module.getShopStepTwo(map, presenter);
    }

    /**
     * There is no null or status check: whatever bean arrives, including null, reaches the view as
     * is.
     */
    @Override
    public void getShopStepTwoResult(GetShopStepTwoBean result) {
        view.getShopStepTwoResult(result);
    }

    @Override
    public void personMobile3(Map<String, Object> map, final BusinessOnePresenter presenter) {
        module.personMobile3(map, presenter);
    }

    @Override
    public void personMobile3Result(MobileBean result) {
        view.personMobile3Result(result);
    }

    @Override
    public void verify(Map<String, Object> map, final BusinessOnePresenter presenter) {
        module.verify(map, presenter);
    }

    @Override
    public void verifyResult(VerifyBean result) {
        view.verifyResult(result);
    }

    @Override
    public void getSiginAuthResult(Map<String, Object> map, final BusinessOnePresenter presenter) {
        module.getSiginAuthResult(map, presenter);
    }

    @Override
    public void getSiginAuthResultResult(GetResultBean result) {
        view.getSiginAuthResultResult(result);
    }

    @Override
    public void bankCard4(Map<String, Object> map, final BusinessOnePresenter presenter) {
        module.bankCard4(map, presenter);
    }

    /**
     * bankCard4Result and personMobile3Result both carry a MobileBean, so the view tells the two
     * checks apart only by which method is called.
     */
    @Override
    public void bankCard4Result(MobileBean result) {
        view.bankCard4Result(result);
    }

    @Override
    public void personComVerify(Map<String, Object> map, final BusinessOnePresenter presenter) {
        module.personComVerify(map, presenter);
    }

    @Override
    public void personComVerifyResult(VerifyBean result) {
        view.personComVerifyResult(result);
    }

    @Override
    public void companyFace(Map<String, Object> map, final BusinessOnePresenter presenter) {
        module.companyFace(map, presenter);
    }

    /**
     * companyFaceResult and personFaceResult share FaceBean in the same way and are kept apart
     * only by method.
     */
    @Override
    public void companyFaceResult(FaceBean result) {
        view.companyFaceResult(result);
    }

    @Override
    public void faceResult(Map<String, Object> map, final BusinessOnePresenter presenter) {
        module.faceResult(map, presenter);
    }

    @Override
    public void faceResultResult(FaceResultBean result) {
        view.faceResultResult(result);
    }

    @Override
    public void personFace(Map<String, Object> map, final BusinessOnePresenter presenter) {
        module.personFace(map, presenter);
    }

    @Override
    public void personFaceResult(FaceBean result) {
        view.personFaceResult(result);
    }

    /**
     * If a second request starts before the first finishes, the first handle is overwritten here
     * and no longer reachable from this presenter.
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
     * The throwable is passed on unwrapped, so the view decides how each failure is shown.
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
