/*
 * Declares the Presenter, Model and View roles for a screen with thirteen request and result
 * pairs, the largest contract here. Presenter places each request, taking a params map and the
 * concrete UpdateProductPresenter, directly above its Result callback. Model holds only the
 * thirteen requests with identical arguments and View only the thirteen Result callbacks with
 * identical bean types, so each request and result can be relayed one-for-one. Several response
 * beans are shared between calls, so the callback invoked, not the bean type, identifies which
 * request answered.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.CalculateRentPriceBean;
import com.solvofen.zerorentshop.bean.ConfigByCodeAndKeyBean;
import com.solvofen.zerorentshop.bean.CustomLableBean;
import com.solvofen.zerorentshop.bean.GenerateOrderNewBean;
import com.solvofen.zerorentshop.bean.QueryAddressBean;
import com.solvofen.zerorentshop.bean.UpdateBusProductBean;
import com.solvofen.zerorentshop.bean.UpdateProductBean;
import com.solvofen.zerorentshop.presenter.UpdateProductPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface UpdateProductContract {
    interface Presenter extends BaseContract.IBasePresenter {
        /**
         * Request methods take UpdateProductPresenter itself rather than this interface, so Model
         * implementations are bound to that concrete class.
         */
        void selectShopRuleAndGiveBackByShopId(Map<String, Object> params, UpdateProductPresenter presenter);
        void selectShopRuleAndGiveBackByShopIdResult(QueryAddressBean queryAddressBean);
        void getConfigByCodeAndKey(Map<String, Object> params, UpdateProductPresenter presenter);
        void getConfigByCodeAndKeyResult(ConfigByCodeAndKeyBean configByCodeAndKeyBean);
        void selectProductEdit(Map<String, Object> params, UpdateProductPresenter presenter);
        /**
         * selectProductEditResult, selectTravelProductEditResult and getProductTemplateResult all
         * receive UpdateProductBean, so a View handling them must rely on which callback fires.
         */
        void selectProductEditResult(UpdateProductBean updateProductBean);
        /**
         * Also declared in UpdateProductCarContract with the same bean type but a different
         * presenter argument, so the two declarations are separate overloads.
         */
        void selectTravelProductEdit(Map<String, Object> params, UpdateProductPresenter presenter);
        void selectTravelProductEditResult(UpdateProductBean updateProductBean);
        void customizeLabelShopList(Map<String, Object> params, UpdateProductPresenter presenter);
        void customizeLabelShopListResult(CustomLableBean customLableBean);
        void updateBusProduct(Map<String, Object> params, UpdateProductPresenter presenter);
        /**
         * Four callbacks receive UpdateBusProductBean: updateBusProductResult,
         * busInsertProductResult, updateBusTravelProductResult and busInsertTravelProductResult.
         */
        void updateBusProductResult(UpdateBusProductBean updateBusProductBean);
        void busInsertProduct(Map<String, Object> params, UpdateProductPresenter presenter);
        void busInsertProductResult(UpdateBusProductBean updateBusProductBean);
        void findCategories(Map<String, Object> params, UpdateProductPresenter presenter);
        /**
         * findCategoriesResult and getCategoryNodeResponsesResult share GenerateOrderNewBean, and
         * their parameter is named generateOrderBean.
         */
        void findCategoriesResult(GenerateOrderNewBean generateOrderBean);
        void getCategoryNodeResponses(Map<String, Object> params, UpdateProductPresenter presenter);
        void getCategoryNodeResponsesResult(GenerateOrderNewBean generateOrderBean);
        void getProductTemplate(Map<String, Object> params, UpdateProductPresenter presenter);
        void getProductTemplateResult(UpdateProductBean updateProductBean);
        void getCalculateRentPrice(Map<String, Object> params, UpdateProductPresenter presenter);
        void getCalculateRentPriceResult(CalculateRentPriceBean calculateRentPriceBean);
        /**
         * This pair and busInsertTravelProduct below repeat UpdateProductCarContract names with
         * UpdateProductPresenter as the argument, so edits to one contract do not carry over to
         * the other.
         */
        void updateBusTravelProduct(Map<String, Object> params, UpdateProductPresenter presenter);
        void updateBusTravelProductResult(UpdateBusProductBean updateBusProductBean);
        void busInsertTravelProduct(Map<String, Object> params, UpdateProductPresenter presenter);
        void busInsertTravelProductResult(UpdateBusProductBean updateBusProductBean);

        /**
         * Accepts RxJava Disposable subscriptions; disposing them is left to the implementing
         * presenter.
         */
        void onDisposable(Disposable disposable);

    }

    /**
     * Lists the same thirteen requests in the same order as Presenter but declares no Result
     * methods, so the presenter argument is the only reply target its signatures give.
     */
    interface Model extends BaseContract.IBaseModule {
        void selectShopRuleAndGiveBackByShopId(Map<String, Object> params, UpdateProductPresenter presenter);
        void getConfigByCodeAndKey(Map<String, Object> params, UpdateProductPresenter presenter);
        void selectProductEdit(Map<String, Object> params, UpdateProductPresenter presenter);
        void selectTravelProductEdit(Map<String, Object> params, UpdateProductPresenter presenter);
        void customizeLabelShopList(Map<String, Object> params, UpdateProductPresenter presenter);
        void updateBusProduct(Map<String, Object> params, UpdateProductPresenter presenter);
        void busInsertProduct(Map<String, Object> params, UpdateProductPresenter presenter);
        void findCategories(Map<String, Object> params, UpdateProductPresenter presenter);
        void getCategoryNodeResponses(Map<String, Object> params, UpdateProductPresenter presenter);
        void getProductTemplate(Map<String, Object> params, UpdateProductPresenter presenter);
        void getCalculateRentPrice(Map<String, Object> params, UpdateProductPresenter presenter);
        void updateBusTravelProduct(Map<String, Object> params, UpdateProductPresenter presenter);
        void busInsertTravelProduct(Map<String, Object> params, UpdateProductPresenter presenter);
    }


    /**
     * Mirrors the thirteen Presenter Result methods by name and parameter type, in the same order,
     * so a new pair must also be added here.
     */
    interface View extends BaseContract.IBaseView {
        void selectShopRuleAndGiveBackByShopIdResult(QueryAddressBean queryAddressBean);
        void getConfigByCodeAndKeyResult(ConfigByCodeAndKeyBean configByCodeAndKeyBean);
        void selectProductEditResult(UpdateProductBean updateProductBean);
        void selectTravelProductEditResult(UpdateProductBean updateProductBean);
        void customizeLabelShopListResult(CustomLableBean customLableBean);
        void updateBusProductResult(UpdateBusProductBean updateBusProductBean);
        void busInsertProductResult(UpdateBusProductBean updateBusProductBean);
        void findCategoriesResult(GenerateOrderNewBean generateOrderBean);
        void getCategoryNodeResponsesResult(GenerateOrderNewBean generateOrderBean);
        void getProductTemplateResult(UpdateProductBean updateProductBean);
        void getCalculateRentPriceResult(CalculateRentPriceBean calculateRentPriceBean);
        void updateBusTravelProductResult(UpdateBusProductBean updateBusProductBean);
        void busInsertTravelProductResult(UpdateBusProductBean updateBusProductBean);
    }

}
