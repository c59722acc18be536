/*
 * Drives an order list screen through OrderListModel with five request/result pairs: order list,
 * order-status counts, travel-order-status counts, a back-office user page and travel orders by
 * condition. Each request hands its map and a presenter reference to the inherited module. Each
 * result method forwards its bean to the view with no transformation. The two lists share
 * ListOrderBean and both counts share CountOrderStatusBean, so the view tells them apart by which
 * callback fires. The onP* methods relay loading, failure and success.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.CountOrderStatusBean;
import com.solvofen.zerorentshop.bean.ListOrderBean;
import com.solvofen.zerorentshop.bean.QueryBackstageUserPageBean;
import com.solvofen.zerorentshop.contract.OrderListContract;
import com.solvofen.zerorentshop.model.OrderListModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class OrderListPresenter extends BasePresenter<OrderListModel, OrderListContract.View> implements OrderListContract.Presenter {

    OrderListContract.View view;
    Context context;
    Disposable disposable;

    public OrderListPresenter(Context context, OrderListContract.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void queryOrderList(Map<String, Object> map, OrderListPresenter orderListPresenter) {
        module.queryOrderList(map, orderListPresenter);
    }

    @Override
    public void onQueryOrderListResult(ListOrderBean result) {
        view.onQueryOrderListResult(result);

    }

    @Override
    public void countOrderStatus(Map<String, Object> map, OrderListPresenter orderListPresenter) {
        module.countOrderStatus(map, orderListPresenter);
    }

    @Override
    public void countOrderStatustResult(CountOrderStatusBean result) {
        view.countOrderStatusResult(result);

    }

    @Override
    public void countTravelOrderStatus(Map<String, Object> map, OrderListPresenter orderListPresenter) {
        module.countTravelOrderStatus(map, orderListPresenter);
    }

    @Override
    public void countTravelOrderStatusResult(CountOrderStatusBean result) {
        view.countTravelOrderStatusResult(result);
    }

    @Override
    public void queryBackstageUserPage(Map<String, Object> map, OrderListPresenter orderListPresenter) {
        module.queryBackstageUserPage(map, orderListPresenter);
    }

    @Override
    public void queryBackstageUserPageResult(QueryBackstageUserPageBean result) {
        view.queryBackstageUserPageResult(result);

    }

    @Override
    public void queryTravelOrderByCondition(Map<String, Object> map, OrderListPresenter orderListPresenter) {
        module.queryTravelOrderByCondition(map, orderListPresenter);
    }

    @Override
    public void queryTravelOrderByConditionResult(ListOrderBean result) {
        // Shares ListOrderBean with onQueryOrderListResult. The distinct view callback is what
        // keeps travel orders separate.
        view.queryTravelOrderByConditionResult(result);

    }

    @Override
    public void onDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onPStart() {
        view.onStartLoading();
    }

    @Override
    public void onPFail(Throwable throwable) {
        view.onFail(throwable);
    }

    @Override
    public void onPSuccess() {
        view.onSuccess();
    }
}
