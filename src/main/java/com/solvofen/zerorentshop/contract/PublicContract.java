/*
 * Declares the MVP contract for one paged query, queryFuHongNotarionPage: the Model takes a
 * parameter map and the PublicPresenter, and both Presenter and View declare a Result callback for
 * the FuHongNotarionBean it yields.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.FuHongNotarionBean;
import com.solvofen.zerorentshop.presenter.PublicPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface PublicContract {

    interface View extends BaseContract.IBaseView {
        void queryFuHongNotarionPageResult(FuHongNotarionBean fuHongNotarionBean);
    }

    interface Model extends BaseContract.IBaseModule {
        void queryFuHongNotarionPage(Map<String, Object> map, PublicPresenter presenter);
    }

    interface Presenter extends BaseContract.IBasePresenter {
        void queryFuHongNotarionPage(Map<String, Object> map, PublicPresenter presenter);
        void queryFuHongNotarionPageResult(FuHongNotarionBean fuHongNotarionBean);
        /**
         * Accepts an RxJava Disposable, which can cancel the subscription it belongs to.
         */
        void onDisposable(Disposable disposable);
    }
}
