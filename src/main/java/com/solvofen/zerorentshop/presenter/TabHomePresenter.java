/*
 * Passes the home tab's requests and their results between a screen and its model. Each request
 * method hands the caller's parameter map and a presenter to the inherited module. Each matching
 * Result method passes the returned bean, unchanged, to the view. The class does no checking,
 * caching or mapping of its own. It also keeps the last Disposable it is given and turns the
 * start, fail and success notices into the view's loading, failure and success calls.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.CountOrderPriceBean;
import com.solvofen.zerorentshop.bean.CountOrderStatusBean;
import com.solvofen.zerorentshop.bean.OrderMessageCountBean;
import com.solvofen.zerorentshop.bean.ShopInfoBean;
import com.solvofen.zerorentshop.bean.ShopOrderCountBean;
import com.solvofen.zerorentshop.contract.TabHomeContract;
import com.solvofen.zerorentshop.model.TabHomeModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class TabHomePresenter extends BasePresenter<TabHomeModel, TabHomeContract.View> implements TabHomeContract.Presenter {
    Context context;
    /**
     * Set once, in the constructor. Every Result method and every onP callback goes through this
     * reference, so a null view shows up only as a NullPointerException at the first callback.
     */
    TabHomeContract.View view;
    /**
     * Holds only the most recent Disposable passed to onDisposable; each new one overwrites the
     * last.
     */
    Disposable disposable;


    public TabHomePresenter(Context context, TabHomeContract.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void countOrderPrice(Map<String, Object> map, TabHomePresenter presenter) {
        // The model receives the presenter argument, not this, so the caller decides which
        // instance the model is given.
        module.countOrderPrice(map, presenter);
    }

    @Override
    public void countOrderPriceResult(CountOrderPriceBean bean) {
        view.countOrderPriceResult(bean);
    }

    @Override
    public void countOrderStatus(Map<String, Object> map, TabHomePresenter presenter) {
        module.countOrderStatus(map, presenter);
    }

    @Override
    public void countOrderStatusResult(CountOrderStatusBean bean) {
        view.countOrderStatusResult(bean);
    }

    @Override
    public void countTravelOrderStatus(Map<String, Object> map, TabHomePresenter presenter) {
        module.countTravelOrderStatus(map, presenter);
    }

    @Override
    public void countTravelOrderStatusResult(CountOrderStatusBean bean) {
        // Travel order counts come back in the same CountOrderStatusBean type as plain order
        // counts; only the view method called tells them apart.
        view.countTravelOrderStatusResult(bean);
    }

    @Override
    public void selectBusShopInfo(Map<String, Object> map, TabHomePresenter presenter) {
        module.selectBusShopInfo(map, presenter);
    }

    @Override
    public void selectBusShopInfoResult(ShopInfoBean bean) {
        view.selectBusShopInfoResult(bean);
    }

    @Override
    public void getShopOrderCount(Map<String, Object> map, TabHomePresenter presenter) {
        module.getShopOrderCount(map, presenter);
    }

    @Override
    public void getShopOrderCountResult(ShopOrderCountBean bean) {
        view.getShopOrderCountResult(bean);
    }

    @Override
    public void count(Map<String, Object> map, TabHomePresenter presenter) {
        // The bean's type shows these are order message counts.
        module.count(map,presenter);
    }

    @Override
    public void countResult(OrderMessageCountBean orderMessageCountBean) {
        view.countResult(orderMessageCountBean);
    }

    @Override
    public void onDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onPStart() {
        // onPStart maps to onStartLoading, onPFail to onFail and onPSuccess to onSuccess.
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
