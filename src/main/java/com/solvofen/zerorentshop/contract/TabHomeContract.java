/*
 * Declares the Presenter, Model and View roles for a screen that makes six parameterised requests
 * and shows their results. Presenter pairs each request, which takes a params map and the concrete
 * TabHomePresenter, with a Result callback that takes one response bean. Model repeats only the
 * requests and View repeats only the Result callbacks, with the same arguments and bean types, so
 * requests and results can be passed along one-for-one.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.CountOrderPriceBean;
import com.solvofen.zerorentshop.bean.CountOrderStatusBean;
import com.solvofen.zerorentshop.bean.OrderMessageCountBean;
import com.solvofen.zerorentshop.bean.ShopInfoBean;
import com.solvofen.zerorentshop.bean.ShopOrderCountBean;
import com.solvofen.zerorentshop.presenter.TabHomePresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface TabHomeContract {
    interface Presenter extends BaseContract.IBasePresenter {
        /**
         * Requests take TabHomePresenter itself rather than this Presenter interface, so a Model
         * implementation is tied to that one concrete class.
         */
        void count(Map<String, Object> params, TabHomePresenter presenter);
        void countResult(OrderMessageCountBean countBean);
        void countOrderStatus(Map<String, Object> params, TabHomePresenter presenter);
        void countOrderStatusResult(CountOrderStatusBean countOrderStatusBean);
        void countTravelOrderStatus(Map<String, Object> params, TabHomePresenter presenter);
        /**
         * Shares CountOrderStatusBean with countOrderStatusResult, so only which callback is
         * invoked tells the two results apart.
         */
        void countTravelOrderStatusResult(CountOrderStatusBean countOrderStatusBean);
        void countOrderPrice(Map<String, Object> params, TabHomePresenter presenter);
        void countOrderPriceResult(CountOrderPriceBean countOrderPriceBean);
        void selectBusShopInfo(Map<String, Object> params, TabHomePresenter presenter);
        void selectBusShopInfoResult(ShopInfoBean shopInfoBean);
        void getShopOrderCount(Map<String, Object> params, TabHomePresenter presenter);
        void getShopOrderCountResult(ShopOrderCountBean shopOrderCountBean);

        /**
         * Accepts RxJava Disposable subscriptions; when they are disposed is left to the
         * implementing presenter.
         */
        void onDisposable(Disposable disposable);
    }

    /**
     * Declares no Result methods, so the TabHomePresenter argument is the only reply target its
     * signatures give.
     */
    interface Model extends BaseContract.IBaseModule {
        void count(Map<String, Object> params, TabHomePresenter presenter);
        void countOrderStatus(Map<String, Object> params, TabHomePresenter presenter);
        void countTravelOrderStatus(Map<String, Object> params, TabHomePresenter presenter);
        void countOrderPrice(Map<String, Object> params, TabHomePresenter presenter);
        void selectBusShopInfo(Map<String, Object> params, TabHomePresenter presenter);
        void getShopOrderCount(Map<String, Object> params, TabHomePresenter presenter);
    }


    interface View extends BaseContract.IBaseView {
        void countResult(OrderMessageCountBean countBean);
        void countOrderStatusResult(CountOrderStatusBean countOrderStatusBean);
        void countTravelOrderStatusResult(CountOrderStatusBean countOrderStatusBean);
        void countOrderPriceResult(CountOrderPriceBean countOrderPriceBean);
        void selectBusShopInfoResult(ShopInfoBean shopInfoBean);
        void getShopOrderCountResult(ShopOrderCountBean shopOrderCountBean);
    }

}
