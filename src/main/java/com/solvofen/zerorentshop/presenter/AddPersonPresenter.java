/*
 * Presenter for emergency contacts: listing, checking, saving and deleting them, and fetching a
 * phone number with verification. Every request method gives its parameter map and a
 * caller-supplied presenter to the inherited model. Each paired *Result method forwards the reply
 * bean unchanged to the view from the constructor. Loading, failure and success signals pass
 * through to that view.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.AddPersonBean;
import com.solvofen.zerorentshop.bean.CheckPersonBean;
import com.solvofen.zerorentshop.bean.DelAddPersonBean;
import com.solvofen.zerorentshop.bean.LookPhoneBean;
import com.solvofen.zerorentshop.bean.SavePersonBean;
import com.solvofen.zerorentshop.contract.AddPersonContract;
import com.solvofen.zerorentshop.model.AddPersonModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class AddPersonPresenter extends BasePresenter<AddPersonModel, AddPersonContract.View> implements AddPersonContract.Presenter {
    AddPersonContract.View view;
    Context context;
    Disposable disposable;
    public AddPersonPresenter(Context context,AddPersonContract.View view) {
        super();
        this.view = view;
        this.context=context;
    }

    @Override
    public void getEmergenceContracts(Map<String, Object> params,AddPersonPresenter presenter) {
        module.getEmergenceContracts(params,presenter);
    }

    @Override
    public void getEmergenceContractsResult(AddPersonBean t) {
        view.getEmergenceContractsResult(t);
    }

    /**
     * The check call answers with CheckPersonBean, a different type from the list call's
     * AddPersonBean.
     */
    @Override
    public void getEmergenceContractCheck(Map<String, Object> params,AddPersonPresenter presenter) {
        module.getEmergenceContractCheck(params,presenter);
    }

    @Override
    public void getEmergenceContractCheckResult(CheckPersonBean t) {
        view.getEmergenceContractCheckResult(t);
    }


    @Override
    public void saveEmergenceContract(Map<String, Object> params,AddPersonPresenter presenter) {
        module.saveEmergenceContract(params,presenter);
    }

    @Override
    public void saveEmergenceContractResult(SavePersonBean t) {
        view.saveEmergenceContractResult(t);
    }

    /**
     * Replies with LookPhoneBean through getTelAndVerifyResult.
     */
    @Override
    public void getTelAndVerify(Map<String, Object> params,AddPersonPresenter presenter) {
        module.getTelAndVerify(params,presenter);
    }

    @Override
    public void getTelAndVerifyResult(LookPhoneBean t) {
    view.getTelAndVerifyResult(t);
    }

    @Override
    public void deleteEmergenceContract(Map<String, Object> params, AddPersonPresenter presenter) {
        module.deleteEmergenceContract(params,presenter);
    }

    @Override
    public void deleteEmergenceContractResult(DelAddPersonBean t) {
    view.deleteEmergenceContractResult(t);
    }

    /**
     * Keeps only the most recent Disposable, replacing any earlier one.
     */
    @Override
    public void onDisposable(Disposable d) {
        disposable = d;
    }

    @Override
    public void onPStart() {
        view.onStartLoading();
    }

    /**
     * The throwable reaches the view as received.
     */
    @Override
    public void onPFail(Throwable e) {
        view.onFail(e);
    }

    @Override
    public void onPSuccess() {
        view.onSuccess();
    }
}
