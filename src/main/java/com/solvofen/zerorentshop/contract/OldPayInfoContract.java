/*
 * Declares the view, model and presenter interfaces for two order queries, queryOldPayInfo and
 * queryTravelOrderByCondition, each passing its reply from the model through OldPayInfoPresenter
 * to the View. Both replies share the ListOrderBean type, so only the callback name tells them
 * apart.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.ListOrderBean;
import com.solvofen.zerorentshop.presenter.OldPayInfoPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface OldPayInfoContract {
    interface View extends BaseContract.IBaseView {
        void queryOldPayInfoResult(ListOrderBean listOrderBean);

        void queryTravelOrderByConditionResult(ListOrderBean bean);
    }

    interface Model extends BaseContract.IBaseModule {
        void queryOldPayInfo(Map<String, Object> map, OldPayInfoPresenter presenter);

        void queryTravelOrderByCondition(Map<String, Object> map, OldPayInfoPresenter presenter);
    }

    interface Presenter extends BaseContract.IBasePresenter {
        void queryOldPayInfo(Map<String, Object> map, OldPayInfoPresenter presenter);

        void queryOldPayInfoResult(ListOrderBean listOrderBean);

        void queryTravelOrderByCondition(Map<String, Object> map, OldPayInfoPresenter presenter);

        void queryTravelOrderByConditionResult(ListOrderBean bean);

        /**
         * Takes the RxJava Disposable of a running request, whose dispose() cancels it.
         */
        void onDisposable(Disposable d);
    }
}
