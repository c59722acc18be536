/*
 * Declares the Presenter, Model and View roles for a screen with four request and result pairs.
 * Each Presenter request takes a params map and the concrete UpdateProductCarPresenter, Model
 * repeats the four requests, and View repeats the four Result callbacks with the same bean types.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.SelectProductMatchOtherBean;
import com.solvofen.zerorentshop.bean.UpdateBusProductBean;
import com.solvofen.zerorentshop.bean.UpdateProductBean;
import com.solvofen.zerorentshop.presenter.UpdateProductCarPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface UpdateProductCarContract {
    interface Presenter extends BaseContract.IBasePresenter {
        void updateBusTravelProduct(Map<String, Object> params, UpdateProductCarPresenter presenter);
        /**
         * The update and insert calls both answer with UpdateBusProductBean; only the callback
         * invoked separates them.
         */
        void updateBusTravelProductResult(UpdateBusProductBean updateBusProductBean);
        void busInsertTravelProduct(Map<String, Object> params, UpdateProductCarPresenter presenter);
        void busInsertTravelProductResult(UpdateBusProductBean updateBusProductBean);
        /**
         * UpdateProductContract declares a method with this name and bean type too, but with
         * UpdateProductPresenter as the argument, so one Model implementation cannot satisfy both
         * contracts through this signature.
         */
        void selectTravelProductEdit(Map<String, Object> params, UpdateProductCarPresenter presenter);
        void selectTravelProductEditResult(UpdateProductBean updateProductBean);
        void selectTravelProductMatchOther(Map<String, Object> params, UpdateProductCarPresenter presenter);
        void selectTravelProductMatchOtherResult(SelectProductMatchOtherBean selectProductMatchOtherBean);

        /**
         * Receives RxJava Disposable subscriptions; their disposal is left to the implementing
         * presenter.
         */
        void onDisposable(Disposable disposable);
    }

    /**
     * Declares no Result methods; replies can only reach the caller through the
     * UpdateProductCarPresenter argument.
     */
    interface Model extends BaseContract.IBaseModule {
        void updateBusTravelProduct(Map<String, Object> params, UpdateProductCarPresenter presenter);
        void busInsertTravelProduct(Map<String, Object> params, UpdateProductCarPresenter presenter);
        void selectTravelProductEdit(Map<String, Object> params, UpdateProductCarPresenter presenter);
        void selectTravelProductMatchOther(Map<String, Object> params, UpdateProductCarPresenter presenter);
    }


    interface View extends BaseContract.IBaseView {
        void updateBusTravelProductResult(UpdateBusProductBean updateBusProductBean);
        void busInsertTravelProductResult(UpdateBusProductBean updateBusProductBean);
        void selectTravelProductEditResult(UpdateProductBean updateProductBean);
        void selectTravelProductMatchOtherResult(SelectProductMatchOtherBean selectProductMatchOtherBean);
    }

}
