/*
 * Declares the view, model and presenter interfaces for one request, queryExpressInfo. Its
 * QueryExpressInfoBean reply passes from the model to LogisticsPresenter.queryExpressInfoResult
 * and on to the View callback of the same name. onDisposable takes the RxJava handle of the
 * running request.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.QueryExpressInfoBean;
import com.solvofen.zerorentshop.presenter.LogisticsPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface LogisticsContract {
    interface View extends BaseContract.IBaseView {
        void queryExpressInfoResult(QueryExpressInfoBean bean);
    }

    interface Model extends BaseContract.IBaseModule {
        void queryExpressInfo(Map<String, Object> map, LogisticsPresenter presenter);
    }

    interface Presenter extends BaseContract.IBasePresenter {
        void queryExpressInfo(Map<String, Object> map, LogisticsPresenter presenter);

        void queryExpressInfoResult(QueryExpressInfoBean bean);

        void onDisposable(Disposable d);
    }
}
