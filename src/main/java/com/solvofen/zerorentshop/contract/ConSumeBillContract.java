/*
 * Defines the contract for consumption bill logs. It has one getShopFinaceAccountLogs request with
 * the same params map and ConSumeBillPresenter arguments in Presenter and Model, and a result
 * callback carrying a ConSumeBillBean.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.ConSumeBillBean;
import com.solvofen.zerorentshop.presenter.ConSumeBillPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface ConSumeBillContract {
    interface View extends BaseContract.IBaseView{
        /**
         * The result method's name adds New to the request name getShopFinaceAccountLogs.
         */
        void getShopFinaceAccountLogsNewResult(ConSumeBillBean result);
    }
    interface Presenter extends BaseContract.IBasePresenter{
        void getShopFinaceAccountLogsNewResult(ConSumeBillBean bean);

        /**
         * Accepts an RxJava Disposable, whose dispose() cancels its subscription.
         */
        void onDisposable(Disposable mDisposable);

        void getShopFinaceAccountLogs(Map<String, Object> params, ConSumeBillPresenter mConSumeBillPresenter);
    }

    interface Model extends BaseContract.IBaseModule{
        void getShopFinaceAccountLogs(Map<String, Object> params, ConSumeBillPresenter mConSumeBillPresenter);
    }
}
