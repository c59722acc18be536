/*
 * Serves an order-message list screen with a single request/result pair. list sends the map and
 * presenter reference to OrderMessageModel through the inherited module, and listResult passes the
 * OrderMessageBean to the view. The onP* methods forward loading start, failure with its
 * Throwable, and success to the view. onDisposable stores the latest subscription handle.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.OrderMessageBean;
import com.solvofen.zerorentshop.contract.OrderMessageContract;
import com.solvofen.zerorentshop.model.OrderMessageModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class OrderMessagePresenter extends BasePresenter<OrderMessageModel, OrderMessageContract.View> implements OrderMessageContract.Presenter {

    OrderMessageContract.View view;
    Context context;
    Disposable disposable;

    public OrderMessagePresenter(Context context, OrderMessageContract.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void list(Map<String, Object> map, OrderMessagePresenter orderMessagePresenter) {
        module.list(map, orderMessagePresenter);
    }

    @Override
    public void listResult(OrderMessageBean result) {
        view.listResult(result);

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
