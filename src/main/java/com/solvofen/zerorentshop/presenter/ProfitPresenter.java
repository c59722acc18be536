/*
 * Loads shop account split-log data for a profit screen. getShopAccountLogsOnShopForSplitNew sends
 * the map and presenter reference to ProfitModel through the inherited module, and its Result
 * method passes the ProfitBean to the view. onPStart, onPFail and onPSuccess relay loading,
 * failure and success. onDisposable stores the latest subscription handle.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.ProfitBean;
import com.solvofen.zerorentshop.contract.ProfitContract;
import com.solvofen.zerorentshop.model.ProfitModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ProfitPresenter extends BasePresenter<ProfitModel, ProfitContract.View> implements ProfitContract.Presenter {

    ProfitContract.View view;
    Context context;
    Disposable disposable;

    public ProfitPresenter(Context context, ProfitContract.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void getShopAccountLogsOnShopForSplitNew(Map<String, Object> map, ProfitPresenter profitPresenter) {
        // No keys are added here, so any shop or date filters must already be in the caller's map.
        module.getShopAccountLogsOnShopForSplitNew(map, profitPresenter);
    }

    @Override
    public void getShopAccountLogsOnShopForSplitNewResult(ProfitBean result) {
        // The bean reaches the view unchanged, with no null check.
        view.getShopAccountLogsOnShopForSplitNewResult(result);

    }

    @Override
    public void onDisposable(Disposable disposable) {
        // Replaces any earlier handle.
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
