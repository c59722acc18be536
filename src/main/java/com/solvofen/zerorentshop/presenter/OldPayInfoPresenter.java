/*
 * Connects an old-payment-info screen to OldPayInfoModel through two request/result pairs:
 * queryOldPayInfo, and travel orders by condition. Both results arrive as ListOrderBean and go to
 * the view untouched. Requests carry the caller's map and presenter reference to the inherited
 * module. The onP* methods relay loading, failure and success to the view.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.ListOrderBean;
import com.solvofen.zerorentshop.contract.OldPayInfoContract;
import com.solvofen.zerorentshop.model.OldPayInfoModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class OldPayInfoPresenter extends BasePresenter<OldPayInfoModel, OldPayInfoContract.View> implements OldPayInfoContract.Presenter {

    OldPayInfoContract.View view;
    Context context;
    Disposable disposable;

    public OldPayInfoPresenter(Context context, OldPayInfoContract.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void queryOldPayInfo(Map<String, Object> map, OldPayInfoPresenter orderListPresenter) {
        module.queryOldPayInfo(map, orderListPresenter);
    }

    @Override
    public void queryOldPayInfoResult(ListOrderBean result) {
        view.queryOldPayInfoResult(result);

    }

    @Override
    public void queryTravelOrderByCondition(Map<String, Object> map, OldPayInfoPresenter orderListPresenter) {
        module.queryTravelOrderByCondition(map, orderListPresenter);
    }

    @Override
    public void queryTravelOrderByConditionResult(ListOrderBean result) {
        // Shares ListOrderBean with queryOldPayInfoResult, so the view can tell the two apart only
        // by which callback runs.
        view.queryTravelOrderByConditionResult(result);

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
