/*
 * Queries express delivery information for a logistics screen. The map and presenter go to the
 * module, and the QueryExpressInfoBean and lifecycle events are forwarded to the view.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.QueryExpressInfoBean;
import com.solvofen.zerorentshop.contract.LogisticsContract;
import com.solvofen.zerorentshop.model.LogisticsModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class LogisticsPresenter  extends BasePresenter<LogisticsModel, LogisticsContract.View> implements LogisticsContract.Presenter {


    LogisticsContract.View view;
    Disposable disposable;
    Context context;


    public LogisticsPresenter(Context context, LogisticsContract.View view) {
        this.view = view;
        this.context = context;
    }

    /**
     * The caller's presenter argument, not this, is handed to the module with the unchanged map.
     */
    @Override
    public void queryExpressInfo(Map<String, Object> map, LogisticsPresenter presenter) {
        module.queryExpressInfo(map,presenter);
    }

    /**
     * The result is passed on without checks, so a null or empty bean reaches the view as is.
     */
    @Override
    public void queryExpressInfoResult(QueryExpressInfoBean result) {
        view.queryExpressInfoResult(result);
    }

    /**
     * Each new handle replaces the stored one without disposing it.
     */
    @Override
    public void onDisposable(Disposable disposable) {
        this.disposable=disposable;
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
