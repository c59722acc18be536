/*
 * Defines the contract for the interactive risk info request. getInteractiveRiskInfo has the same
 * params map and FengXianPresenter arguments in Model and Presenter, and the FengXianBean result
 * has a callback in both Presenter and View.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.FengXianBean;
import com.solvofen.zerorentshop.presenter.FengXianPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface FengXianContract {
    interface View extends BaseContract.IBaseView {

        /**
         * Receives the FengXianBean returned for getInteractiveRiskInfo.
         */
        void getInteractiveRiskInfoResult(FengXianBean result);
    }

    interface Model extends BaseContract.IBaseModule {
        //请求风险评估
        void getInteractiveRiskInfo(Map<String, Object> params, FengXianPresenter fengXianPresenter);
    }

    interface Presenter extends BaseContract.IBasePresenter {
        void getInteractiveRiskInfo(Map<String, Object> params, FengXianPresenter fengXianPresenter);

        void getInteractiveRiskInfoResult(FengXianBean bean);

        /**
         * Accepts an RxJava Disposable, whose dispose() cancels its subscription.
         */
        void onDisposable(Disposable mDisposable);
    }
}
