/*
 * Routes a personal verification flow between its view and PersonOneModel through seven
 * request/result pairs: shop step two data, mobile check, identity verification, legal
 * signing-auth result lookup, personBankCard4, combined verification and face result. Each request
 * forwards its map and presenter reference to the inherited module. Each result method hands its
 * bean to the view untouched. personMobileResult and personBankCard4Result both carry MobileBean,
 * and personVerifyResult and personComVerifyResult both carry VerifyBean, so the view
 * distinguishes them only by the callback invoked. The onP* methods map loading, failure and
 * success onto the view.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.FaceResultBean;
import com.solvofen.zerorentshop.bean.GetResultBean;
import com.solvofen.zerorentshop.bean.GetShopStepTwoBean;
import com.solvofen.zerorentshop.bean.MobileBean;
import com.solvofen.zerorentshop.bean.VerifyBean;
import com.solvofen.zerorentshop.contract.PersonOneContract;
import com.solvofen.zerorentshop.model.PersonOneModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class PersonOnePresenter extends BasePresenter<PersonOneModel, PersonOneContract.View> implements PersonOneContract.Presenter {

    PersonOneContract.View view;
    Context context;
    Disposable disposable;

    public PersonOnePresenter(Context context, PersonOneContract.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void getShopStepTwo(Map<String, Object> map, PersonOnePresenter personOnePresenter) {
        module.getShopStepTwo(map, personOnePresenter);

    }

    @Override
    public void getShopStepTwoResult(GetShopStepTwoBean result) {
        view.getShopStepTwoResult(result);
    }

    @Override
    public void personMobile(Map<String, Object> map, PersonOnePresenter personOnePresenter) {
        module.personMobile(map, personOnePresenter);

    }

    @Override
    public void personMobileResult(MobileBean result) {
        view.personMobileResult(result);
    }

    @Override
    public void personVerify(Map<String, Object> map, PersonOnePresenter personOnePresenter) {
        module.personVerify(map, personOnePresenter);
    }

    @Override
    public void personVerifyResult(VerifyBean result) {
        view.personVerifyResult(result);
    }

    @Override
    public void getLegalSiginAuthResult(Map<String, Object> map, PersonOnePresenter personOnePresenter) {
        module.getLegalSiginAuthResult(map, personOnePresenter);
    }

    @Override
    public void getLegalSiginAuthResultResult(GetResultBean result) {
        view.getLegalSiginAuthResultResult(result);
    }

    @Override
    public void personBankCard4(Map<String, Object> map, PersonOnePresenter personOnePresenter) {
        module.personBankCard4(map, personOnePresenter);
    }

    @Override
    public void personBankCard4Result(MobileBean result) {
        view.personBankCard4Result(result);
    }

    @Override
    public void personComVerify(Map<String, Object> map, PersonOnePresenter payingDetailPresenter) {
        module.personComVerify(map, payingDetailPresenter);
    }

    @Override
    public void personComVerifyResult(VerifyBean result) {
        view.personComVerifyResult(result);
    }

    @Override
    public void faceResultPerson(Map<String, Object> map, PersonOnePresenter personOnePresenter) {
        module.faceResultPerson(map, personOnePresenter);
    }

    @Override
    public void faceResultPersonResult(FaceResultBean result) {
        view.faceResultPersonResult(result);
    }

    @Override
    public void onDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onPStart() {
        view.onStartLoading();
    }

    @Override
    public void onPFail(Throwable throwable) {
        view.onFail(throwable);
    }

    @Override
    public void onPSuccess() {
        view.onSuccess();
    }
}
