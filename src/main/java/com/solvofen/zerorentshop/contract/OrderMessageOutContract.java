/*
 * Declares the view, model and presenter interfaces for two message requests, count and markRead,
 * each taking a parameter map and the concrete OrderMessageOutPresenter. Replies come back as
 * OrderMessageCountBean and MarkReadBean through the presenter's countResult and markReadResult to
 * the View callbacks of the same names.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.MarkReadBean;
import com.solvofen.zerorentshop.bean.OrderMessageCountBean;
import com.solvofen.zerorentshop.presenter.OrderMessageOutPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface OrderMessageOutContract {
    interface View extends BaseContract.IBaseView {
        void countResult(OrderMessageCountBean bean);

        void markReadResult(MarkReadBean bean);
    }

    interface Model extends BaseContract.IBaseModule {
        void count(Map<String, Object> map, OrderMessageOutPresenter presenter);

        void markRead(Map<String, Object> map, OrderMessageOutPresenter presenter);

    }

    interface Presenter extends BaseContract.IBasePresenter {
        void count(Map<String, Object> map, OrderMessageOutPresenter presenter);

        void countResult(OrderMessageCountBean bean);

        void markRead(Map<String, Object> map, OrderMessageOutPresenter presenter);

        void markReadResult(MarkReadBean bean);

        /**
         * Takes the RxJava handle of a running request.
         */
        void onDisposable(Disposable d);

    }
}
