/*
 * Links an order-message screen to OrderMessageOutModel for two operations: fetching a message
 * count and marking messages read. Each request passes its map and presenter reference to the
 * inherited module. Each result method forwards its bean, OrderMessageCountBean or MarkReadBean,
 * to the view unchanged. onPStart, onPFail and onPSuccess map onto the view's loading, failure and
 * success hooks. onDisposable keeps the latest subscription handle.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.MarkReadBean;
import com.solvofen.zerorentshop.bean.OrderMessageCountBean;
import com.solvofen.zerorentshop.contract.OrderMessageOutContract;
import com.solvofen.zerorentshop.model.OrderMessageOutModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class OrderMessageOutPresenter extends BasePresenter<OrderMessageOutModel, OrderMessageOutContract.View> implements OrderMessageOutContract.Presenter {

    OrderMessageOutContract.View view;
    Context context;
    Disposable disposable;

    public OrderMessageOutPresenter(Context context, OrderMessageOutContract.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void count(Map<String, Object> map, OrderMessageOutPresenter orderMessageOutPresenter) {
        // No keys are added here, so the caller's map must already hold what the count request
        // needs.
        module.count(map, orderMessageOutPresenter);
    }

    @Override
    public void countResult(OrderMessageCountBean result) {
        view.countResult(result);

    }

    @Override
    public void markRead(Map<String, Object> map, OrderMessageOutPresenter orderMessageOutPresenter) {
        module.markRead(map, orderMessageOutPresenter);
    }

    @Override
    public void markReadResult(MarkReadBean result) {
        // Forwards whatever MarkReadBean arrives, including null, without checking it.
        view.markReadResult(result);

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
