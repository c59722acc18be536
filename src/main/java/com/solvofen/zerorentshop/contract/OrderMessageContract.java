/*
 * Declares the view, model and presenter interfaces for one request, list. Its OrderMessageBean
 * reply goes from the model to OrderMessagePresenter.listResult and then to the View's listResult.
 * onDisposable takes the RxJava Disposable of the running request.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.OrderMessageBean;
import com.solvofen.zerorentshop.presenter.OrderMessagePresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface OrderMessageContract {
    interface View extends BaseContract.IBaseView {
        void listResult(OrderMessageBean bean);
    }

    interface Model extends BaseContract.IBaseModule {
        void list(Map<String, Object> map, OrderMessagePresenter presenter);

    }

    interface Presenter extends BaseContract.IBasePresenter {
        void list(Map<String, Object> map, OrderMessagePresenter presenter);

        void listResult(OrderMessageBean bean);

        void onDisposable(Disposable d);

    }
}
