/*
 * Declares the MVP contract for one paged query of backstage users: the Model runs
 * queryBackstageUserPage from a parameter map and the SiftPresenter, and both Presenter and View
 * declare a Result callback taking a QueryBackstageUserPageBean.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.QueryBackstageUserPageBean;
import com.solvofen.zerorentshop.presenter.SiftPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface SiftContract {

    interface View extends BaseContract.IBaseView {
        void queryBackstageUserPageResult(QueryBackstageUserPageBean result);
    }

    interface Model extends BaseContract.IBaseModule {
        void queryBackstageUserPage(Map<String, Object> map, SiftPresenter presenter);
    }

    interface Presenter extends BaseContract.IBasePresenter {
        void queryBackstageUserPage(Map<String, Object> map, SiftPresenter presenter);
        void queryBackstageUserPageResult(QueryBackstageUserPageBean result);
        /**
         * Accepts an RxJava Disposable for cancelling a running subscription.
         */
        void onDisposable(Disposable disposable);
    }
}
