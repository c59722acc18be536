/*
 * Declares the MVP contract for two settings requests, logout and newVersionInfo, each taking a
 * parameter map and the SettingPresenter. The logout result arrives as a CodeBean and the version
 * result as an AppCodeBean, each through a Result callback declared on both Presenter and View.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.AppCodeBean;
import com.solvofen.zerorentshop.bean.CodeBean;
import com.solvofen.zerorentshop.presenter.SettingPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface SettingContract {
    interface View extends BaseContract.IBaseView {
        void logoutResult(CodeBean codeBean);
        void newVersionInfoResult(AppCodeBean appCodeBean);
    }

    interface Model extends BaseContract.IBaseModule {
        void logout(Map<String, Object> map, SettingPresenter presenter);
        void newVersionInfo(Map<String, Object> map, SettingPresenter presenter);
    }

    interface Presenter extends BaseContract.IBasePresenter {
        void logout(Map<String, Object> map, SettingPresenter presenter);
        void logoutResult(CodeBean codeBean);
        void newVersionInfo(Map<String, Object> map, SettingPresenter presenter);
        void newVersionInfoResult(AppCodeBean appCodeBean);
        /**
         * Accepts an RxJava Disposable for cancelling a running subscription.
         */
        void onDisposable(Disposable disposable);
    }
}
