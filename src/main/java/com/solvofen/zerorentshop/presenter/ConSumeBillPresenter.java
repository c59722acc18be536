/*
 * Requests a shop's finance account log for a consumption bill screen. The map and presenter go to
 * the module, and the result plus start, fail and success events are forwarded to the view.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.ConSumeBillBean;
import com.solvofen.zerorentshop.contract.ConSumeBillContract;
import com.solvofen.zerorentshop.model.ConSumeBillModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/*
 * 描述：消费
 */

public class ConSumeBillPresenter extends BasePresenter<ConSumeBillModel, ConSumeBillContract.View> implements ConSumeBillContract.Presenter {
    ConSumeBillContract.View view;
    Disposable disposable;
    Context context;

    public ConSumeBillPresenter(Context context, ConSumeBillContract.View view) {
        this.view = view;
        this.context = context;
    }

    /**
     * The presenter argument, not this, is handed to the module along with the unchanged map.
     */
    @Override
    public void getShopFinaceAccountLogs(Map<String, Object> map, ConSumeBillPresenter presenter) {
        module.getShopFinaceAccountLogs(map, presenter);
    }

    /**
     * The view method called carries the New name, which differs from the request method's name. A
     * rename must keep the contract, model and view in step.
     */
    @Override
    public void getShopFinaceAccountLogsNewResult(ConSumeBillBean result) {
        view.getShopFinaceAccountLogsNewResult(result);
    }

    /**
     * Only the latest Disposable is held; each call overwrites the last.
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
     * The error is passed on unwrapped.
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
