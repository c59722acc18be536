/*
 * Fetches interactive risk information for one screen. The request goes to the module with the map
 * and a presenter reference, and the FengXianBean result and lifecycle events are forwarded to the
 * view unchanged.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.FengXianBean;
import com.solvofen.zerorentshop.contract.FengXianContract;
import com.solvofen.zerorentshop.model.FengXianModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class FengXianPresenter extends BasePresenter<FengXianModel, FengXianContract.View> implements FengXianContract.Presenter {
    FengXianContract.View view;
    Disposable disposable;
    Context context;

    public FengXianPresenter(Context context, FengXianContract.View view) {
        this.view = view;
        this.context = context;
    }

    /**
     * The presenter argument is used, not this, so the reply goes wherever the caller directs it.
     */
    @Override
    public void getInteractiveRiskInfo(Map<String, Object> map, FengXianPresenter presenter) {
        module.getInteractiveRiskInfo(map, presenter);
    }

    /**
     * The bean is passed on as received, including null.
     */
    @Override
    public void getInteractiveRiskInfoResult(FengXianBean result) {
        view.getInteractiveRiskInfoResult(result);
    }

    /**
     * Stores the latest handle and overwrites any previous one without disposing it.
     */
    @Override
    public void onDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    /**
     * This is the only place the view is told to start loading for this request.
     */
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
