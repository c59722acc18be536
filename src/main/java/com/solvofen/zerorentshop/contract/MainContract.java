/*
 * Declares the view, model and presenter interfaces for the main screen's four requests: counting
 * orders by status, changeLogin, switchLoginVersion and fetching app version info. Model and
 * Presenter share the same map-plus-MainPresenter signature for each request. Each request's
 * ...Result method on the presenter carries the bean type that the View callback expects.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.AppCodeBean;
import com.solvofen.zerorentshop.bean.ChangeLoginBean;
import com.solvofen.zerorentshop.bean.CountOrderStatusBean;
import com.solvofen.zerorentshop.bean.SwitchLoginVersionBean;
import com.solvofen.zerorentshop.presenter.MainPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface MainContract {
    interface View extends BaseContract.IBaseView {
        /**
         * The presenter's counterpart is named countOrderStatustResult, so a search for this name
         * alone will not reach it.
         */
        void countOrderStatusResult(CountOrderStatusBean bean);

        void changeLoginResult(ChangeLoginBean bean);

        void switchLoginVersionResult(SwitchLoginVersionBean bean);

        void appVersionInfoResult(AppCodeBean bean);
    }

    interface Model extends BaseContract.IBaseModule {
        void countOrderStatus(Map<String, Object> map, MainPresenter presenter);

        void changeLogin(Map<String, Object> map, MainPresenter presenter);

        void switchLoginVersion(Map<String, Object> map, MainPresenter presenter);

        void appVersionInfo(Map<String, Object> map, MainPresenter presenter);

    }

    interface Presenter extends BaseContract.IBasePresenter {
        void countOrderStatus(Map<String, Object> map, MainPresenter presenter);

        void countOrderStatustResult(CountOrderStatusBean bean);

        void changeLogin(Map<String, Object> map, MainPresenter presenter);

        void changeLoginResult(ChangeLoginBean bean);

        void switchLoginVersion(Map<String, Object> map, MainPresenter presenter);

        void switchLoginVersionResult(SwitchLoginVersionBean bean);

        void appVersionInfo(Map<String, Object> map, MainPresenter presenter);

        void appVersionInfoResult(AppCodeBean bean);

        /**
         * Receives the RxJava Disposable of a request; calling its dispose() cancels that request.
         */
        void onDisposable(Disposable d);

    }
}
