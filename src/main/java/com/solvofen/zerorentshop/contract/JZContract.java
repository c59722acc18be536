/*
 * Declares the view, model and presenter interfaces for fetching a user's order stages in an
 * ordinary and a travel variant, both answered with a JZBean. The model is given the concrete
 * JZPresenter, whose ...Result methods mirror the View callbacks, and onDisposable takes the
 * RxJava handle of a running request.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.JZBean;
import com.solvofen.zerorentshop.presenter.JZPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface JZContract {
    interface View extends BaseContract.IBaseView {
        void getUserOrderStagesResult(JZBean bean);

        void getUserOrderTravelStagesResult(JZBean bean);
    }

    interface Model extends BaseContract.IBaseModule {
        void getUserOrderStages(Map<String, Object> map, JZPresenter presenter);

        void getUserOrderTravelStages(Map<String, Object> map, JZPresenter presenter);
    }

    interface Presenter extends BaseContract.IBasePresenter {
        void getUserOrderStages(Map<String, Object> map, JZPresenter presenter);

        void getUserOrderStagesResult(JZBean bean);

        void getUserOrderTravelStages(Map<String, Object> map, JZPresenter presenter);

        void getUserOrderTravelStagesResult(JZBean bean);

        void onDisposable(Disposable d);
    }
}
