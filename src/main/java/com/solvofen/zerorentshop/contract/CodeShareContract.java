/*
 * Defines a one-request contract: the Presenter's appStore takes a params map, the Model's also
 * takes the CodeSharePresenter, and the View's appStoreResult accepts the CodeShareBean result.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.CodeShareBean;
import com.solvofen.zerorentshop.presenter.CodeSharePresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface CodeShareContract {
    interface View extends BaseContract.IBaseView {
        void appStoreResult(CodeShareBean result);
    }
    interface Model extends BaseContract.IBaseModule {
        void appStore(Map<String, Object> params, CodeSharePresenter mCodeSharePresenter);
    }
    interface Presenter extends BaseContract.IBasePresenter {
        /**
         * Unlike Model.appStore, this takes no presenter argument.
         */
        void appStore(Map<String, Object> params);

        void appStoreResult(CodeShareBean result);

        /**
         * Accepts an RxJava Disposable, whose dispose() cancels its subscription.
         */
        void onDisposable(Disposable mDisposable);
    }
}
