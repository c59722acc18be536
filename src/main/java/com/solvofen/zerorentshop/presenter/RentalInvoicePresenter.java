/*
 * Relays two rent log queries for a shop between a view and its model. The plain
 * getShopAccountLogsOnShopForNew and the travel getTravelShopAccountRentOnShopForNew each pass
 * their map to the inherited module, and each has its own Result method that hands a
 * RentalInvoiceBean to the view. Both results share the bean type, so the view tells them apart
 * only by which callback fires.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.RentalInvoiceBean;
import com.solvofen.zerorentshop.contract.RentalInvoiceContract;
import com.solvofen.zerorentshop.model.RentalInvoiceModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class RentalInvoicePresenter extends BasePresenter<RentalInvoiceModel, RentalInvoiceContract.View> implements RentalInvoiceContract.Presenter {
    RentalInvoiceContract.View view;
    Context context;
    /**
     * Keeps only the last Disposable given; an earlier one is replaced, not combined.
     */
    Disposable disposable;


    public RentalInvoicePresenter(Context context, RentalInvoiceContract.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void getShopAccountLogsOnShopForNew(Map<String, Object> map, RentalInvoicePresenter presenter) {
        module.getShopAccountLogsOnShopForNew(map, presenter);
    }

    @Override
    public void getShopAccountLogsOnShopForNewResult(RentalInvoiceBean rentalInvoiceBean) {
        view.getShopAccountLogsOnShopForNewResult(rentalInvoiceBean);

    }

    @Override
    public void getTravelShopAccountRentOnShopForNew(Map<String, Object> map, RentalInvoicePresenter presenter) {
        module.getTravelShopAccountRentOnShopForNew(map, presenter);
    }

    @Override
    public void getTravelShopAccountRentOnShopForNewResult(RentalInvoiceBean rentalInvoiceBean) {
        view.getTravelShopAccountRentOnShopForNewResult(rentalInvoiceBean);

    }

    @Override
    public void onDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    /**
     * onPStart, onPFail and onPSuccess map to the view's onStartLoading, onFail and onSuccess
     * under different names.
     */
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
