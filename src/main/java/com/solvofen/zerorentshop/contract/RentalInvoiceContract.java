/*
 * Declares the MVP contract for rental invoice data with two requests,
 * getShopAccountLogsOnShopForNew and its travel counterpart getTravelShopAccountRentOnShopForNew.
 * Each takes a parameter map and the RentalInvoicePresenter. Both deliver a RentalInvoiceBean
 * through separate Result callbacks on the Presenter and the View, so the receiver can tell which
 * request answered even though the bean type is the same.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.RentalInvoiceBean;
import com.solvofen.zerorentshop.presenter.RentalInvoicePresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface RentalInvoiceContract {
    interface View extends BaseContract.IBaseView {
        void getShopAccountLogsOnShopForNewResult(RentalInvoiceBean result);
        void getTravelShopAccountRentOnShopForNewResult(RentalInvoiceBean result);
    }

    interface Model extends BaseContract.IBaseModule {
        void getShopAccountLogsOnShopForNew(Map<String, Object> map, RentalInvoicePresenter presenter);
        void getTravelShopAccountRentOnShopForNew(Map<String, Object> map, RentalInvoicePresenter presenter);
    }

    interface Presenter extends BaseContract.IBasePresenter {
        void getShopAccountLogsOnShopForNew(Map<String, Object> map, RentalInvoicePresenter presenter);
        void getShopAccountLogsOnShopForNewResult(RentalInvoiceBean result);
        void getTravelShopAccountRentOnShopForNew(Map<String, Object> map, RentalInvoicePresenter presenter);
        void getTravelShopAccountRentOnShopForNewResult(RentalInvoiceBean result);
        /**
         * Accepts an RxJava Disposable for a running subscription.
         */
        void onDisposable(Disposable disposable);
    }
}
