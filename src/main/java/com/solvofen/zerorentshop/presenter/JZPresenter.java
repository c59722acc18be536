/*
 * Fetches order installment stages of two kinds for one screen: ordinary and travel orders. Each
 * request passes the map and a presenter reference to the module. Both kinds come back as JZBean
 * through separate result methods that forward to the view, and lifecycle events become the view's
 * loading, failure and success calls.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.JZBean;
import com.solvofen.zerorentshop.contract.JZContract;
import com.solvofen.zerorentshop.model.JZModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class JZPresenter extends BasePresenter<JZModel, JZContract.View> implements JZContract.Presenter {
    JZContract.View view;
    Disposable disposable;
    Context context;

    public JZPresenter(Context context, JZContract.View view) {
        this.view = view;
        this.context = context;
    }

    /**
     * The map is passed unchanged, and the module is given the caller's presenter rather than
     * this.
     */
    @Override
    public void getUserOrderStages(Map<String, Object> map, JZPresenter presenter) {

        module.getUserOrderStages(map, presenter);
    }

    /**
     * Both stage kinds share JZBean, so this method, not the bean type, tells the view it holds
     * ordinary stages.
     */
    @Override
    public void getUserOrderStagesResult(JZBean result) {
        view.getUserOrderStagesResult(result);
    }

    @Override
    public void getUserOrderTravelStages(Map<String, Object> map, JZPresenter presenter) {
        module.getUserOrderTravelStages(map, presenter);
    }

    /**
     * Handles the travel kind; the view must not treat it as the same case as
     * getUserOrderStagesResult.
     */
    @Override
    public void getUserOrderTravelStagesResult(JZBean result) {
        view.getUserOrderTravelStagesResult(result);
    }

    /**
     * Only the latest handle survives; each call replaces the previous one.
     */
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
