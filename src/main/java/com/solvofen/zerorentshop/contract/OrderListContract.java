/*
 * Declares the view, model and presenter interfaces for the order list: paging orders, querying
 * travel orders by condition, counting orders and travel orders by status, and paging backstage
 * users. Model and Presenter share the map-plus-OrderListPresenter signature for each request.
 * Every reply reaches the View through a presenter ...Result method with the same bean type.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.CountOrderStatusBean;
import com.solvofen.zerorentshop.bean.ListOrderBean;
import com.solvofen.zerorentshop.bean.QueryBackstageUserPageBean;
import com.solvofen.zerorentshop.presenter.OrderListPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface OrderListContract {
    interface View extends BaseContract.IBaseView {
        /**
         * Ordinary and travel order queries both deliver a ListOrderBean, so which callback fires
         * is the only sign of where the list came from.
         */
        void onQueryOrderListResult(ListOrderBean listOrderBean);

        /**
         * This shares CountOrderStatusBean with countTravelOrderStatusResult; the presenter's
         * counterpart for this one is named countOrderStatustResult.
         */
        void countOrderStatusResult(CountOrderStatusBean bean);

        void queryBackstageUserPageResult(QueryBackstageUserPageBean bean);

        void queryTravelOrderByConditionResult(ListOrderBean bean);

        void countTravelOrderStatusResult(CountOrderStatusBean bean);
    }

    interface Model extends BaseContract.IBaseModule {
        void queryOrderList(Map<String, Object> map, OrderListPresenter presenter);

        void countOrderStatus(Map<String, Object> map, OrderListPresenter presenter);

        void queryBackstageUserPage(Map<String, Object> map, OrderListPresenter presenter);

        void queryTravelOrderByCondition(Map<String, Object> map, OrderListPresenter presenter);

        void countTravelOrderStatus(Map<String, Object> map, OrderListPresenter presenter);

    }

    interface Presenter extends BaseContract.IBasePresenter {
        void queryOrderList(Map<String, Object> map, OrderListPresenter presenter);

        void onQueryOrderListResult(ListOrderBean listOrderBean);

        void countOrderStatus(Map<String, Object> map, OrderListPresenter presenter);

        void countOrderStatustResult(CountOrderStatusBean bean);

        void queryBackstageUserPage(Map<String, Object> map, OrderListPresenter presenter);

        void queryBackstageUserPageResult(QueryBackstageUserPageBean bean);

        void queryTravelOrderByCondition(Map<String, Object> map, OrderListPresenter presenter);

        void queryTravelOrderByConditionResult(ListOrderBean bean);

        /**
         * Takes the RxJava handle of a running request.
         */
        void onDisposable(Disposable d);

        void countTravelOrderStatus(Map<String, Object> map, OrderListPresenter presenter);

        void countTravelOrderStatusResult(CountOrderStatusBean bean);

    }
}
