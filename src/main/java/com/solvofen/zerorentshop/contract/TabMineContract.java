/*
 * Declares the Presenter, Model and View roles for a screen with six request and result pairs.
 * Each Presenter request takes a params map plus the concrete TabMinePresenter and sits directly
 * above the Result callback for its response bean. Model lists the same six requests with
 * identical arguments, and View lists the same six Result callbacks with identical parameters, so
 * adding a call means touching all three interfaces.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.CarListBean;
import com.solvofen.zerorentshop.bean.ChangeLoginBean;
import com.solvofen.zerorentshop.bean.PurseBean;
import com.solvofen.zerorentshop.bean.ShopInfoBean;
import com.solvofen.zerorentshop.bean.SwitchLoginVersionBean;
import com.solvofen.zerorentshop.presenter.TabMinePresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface TabMineContract {
    interface Presenter extends BaseContract.IBasePresenter {
        void selectBusShopInfo(Map<String, Object> params, TabMinePresenter presenter);
        void selectBusShopInfoResult(ShopInfoBean shopInfoBean);
        void getDeviceInfoList(Map<String, Object> params, TabMinePresenter presenter);
        void getDeviceInfoListResult(CarListBean carListBean);
        void switchLoginVersion(Map<String, Object> params, TabMinePresenter presenter);
        void switchLoginVersionResult(SwitchLoginVersionBean switchLoginVersionBean);
        void changeLogin(Map<String, Object> params, TabMinePresenter presenter);
        void changeLoginResult(ChangeLoginBean changeLoginBean);
        void getShopAccountLogs(Map<String, Object> params, TabMinePresenter presenter);
        /**
         * getShopAccountLogsResult and getTravelShopAccountLogsVV1Result both receive PurseBean,
         * so the bean type alone does not say which request produced it.
         */
        void getShopAccountLogsResult(PurseBean purseBean);
        void getTravelShopAccountLogsVV1(Map<String, Object> params, TabMinePresenter presenter);
        void getTravelShopAccountLogsVV1Result(PurseBean purseBean);

        /**
         * Takes RxJava Disposable subscriptions; any cleanup of them is up to the implementing
         * presenter.
         */
        void onDisposable(Disposable disposable);
    }

    /**
     * Its methods take TabMinePresenter rather than the Presenter interface, so an implementation
     * can only be driven by that concrete class.
     */
    interface Model extends BaseContract.IBaseModule {
        void selectBusShopInfo(Map<String, Object> params, TabMinePresenter presenter);
        void getDeviceInfoList(Map<String, Object> params, TabMinePresenter presenter);
        void switchLoginVersion(Map<String, Object> params, TabMinePresenter presenter);
        void changeLogin(Map<String, Object> params, TabMinePresenter presenter);
        void getShopAccountLogs(Map<String, Object> params, TabMinePresenter presenter);
        void getTravelShopAccountLogsVV1(Map<String, Object> params, TabMinePresenter presenter);
    }


    /**
     * Each method matches a Presenter Result method by name and parameter, letting results be
     * forwarded unchanged.
     */
    interface View extends BaseContract.IBaseView {
        void selectBusShopInfoResult(ShopInfoBean shopInfoBean);
        void getDeviceInfoListResult(CarListBean carListBean);
        void switchLoginVersionResult(SwitchLoginVersionBean switchLoginVersionBean);
        void changeLoginResult(ChangeLoginBean changeLoginBean);
        void getShopAccountLogsResult(PurseBean purseBean);
        void getTravelShopAccountLogsVV1Result(PurseBean purseBean);
    }

}
