/*
 * Relays the purse screen's account requests between a view and PurseModel. The log listings,
 * account change applications and balance checks each come in a plain and a travel or tracel
 * variant, alongside verification code sending. Every request method hands its map to the
 * inherited module, and its Result partner forwards the returned bean to the view unchanged. No
 * data is transformed or cached here; the only state is the view and context from the constructor
 * and the last Disposable stored by onDisposable.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.ApplyChangeShopAccountBean;
import com.solvofen.zerorentshop.bean.CheckPriceBean;
import com.solvofen.zerorentshop.bean.PurseBean;
import com.solvofen.zerorentshop.bean.SendVerificationCodeBean;
import com.solvofen.zerorentshop.contract.PurseContract;
import com.solvofen.zerorentshop.model.PurseModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class PursePresenter extends BasePresenter<PurseModel, PurseContract.View> implements PurseContract.Presenter {
    PurseContract.View view;
    Context context;
    /**
     * Holds only the most recent handle; each onDisposable call replaces the earlier reference.
     */
    Disposable disposable;


    /**
     * Nothing checks view for null; a null view shows up as a NullPointerException only when a
     * forwarding method first runs.
     */
    public PursePresenter(Context context, PurseContract.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void getShopAccountLogs(Map<String, Object> map, PursePresenter presenter) {
        module.getShopAccountLogs(map, presenter);
    }

    @Override
    public void getShopAccountLogsResult(PurseBean purseBean) {
        view.getShopAccountLogsResult(purseBean);

    }

    @Override
    public void getTravelShopAccountLogsVV1(Map<String, Object> map, PursePresenter presenter) {
        module.getTravelShopAccountLogsVV1(map, presenter);
    }

    @Override
    public void getTravelShopAccountLogsVV1Result(PurseBean purseBean) {
        view.getTravelShopAccountLogsVV1Result(purseBean);

    }

    @Override
    public void sendVerificationCode(Map<String, Object> map, PursePresenter presenter) {
        module.sendVerificationCode(map, presenter);
    }

    @Override
    public void sendVerificationCodeResult(SendVerificationCodeBean bean) {
        view.sendVerificationCodeResult(bean);

    }

    @Override
    public void applyChangeShopAccount(Map<String, Object> map, PursePresenter presenter) {
        module.applyChangeShopAccount(map, presenter);
    }

    @Override
    public void applyChangeShopAccountResult(ApplyChangeShopAccountBean bean) {
        view.applyChangeShopAccountResult(bean);

    }

    /**
     * Same map pass-through as applyChangeShopAccount but routed to the tracel model method; the
     * two variants use separate result methods, so the view receives them on different callbacks
     * even though both carry an ApplyChangeShopAccountBean.
     */
    @Override
    public void tracelApplyChangeShopAccount(Map<String, Object> map, PursePresenter presenter) {
        module.tracelApplyChangeShopAccount(map, presenter);
    }

    @Override
    public void tracelApplyChangeShopAccountResult(ApplyChangeShopAccountBean bean) {
        view.tracelApplyChangeShopAccountResult(bean);

    }

    @Override
    public void checkBalance(Map<String, Object> map, PursePresenter presenter) {
        module.checkBalance(map, presenter);
    }

    @Override
    public void checkBalanceResult(CheckPriceBean bean) {
        view.checkBalanceResult(bean);

    }

    @Override
    public void travelCheckBalance(Map<String, Object> map, PursePresenter presenter) {
        module.travelCheckBalance(map, presenter);
    }

    @Override
    public void travelCheckBalanceResult(CheckPriceBean bean) {
        view.travelCheckBalanceResult(bean);

    }

    @Override
    public void onDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onPStart() {
        view.onStartLoading();
    }

    /**
     * The throwable reaches view.onFail as given, with no filtering or translation.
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
