/*
 * Gives a product editing screen access to its model for editing, inserting and updating both
 * plain and travel products. It also supports the lookups the form needs: shop rules and return
 * addresses, categories, custom labels, templates, rent price calculation and configuration by
 * code and key. Every request passes its params map and a presenter to the inherited module
 * unchanged. Every Result method passes its bean unchanged to the view. Several requests share one
 * bean type, so the callback that fires, not the bean's type, tells the view which request
 * answered. A Disposable slot and the onP callbacks tie the model's progress to the view.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.CalculateRentPriceBean;
import com.solvofen.zerorentshop.bean.ConfigByCodeAndKeyBean;
import com.solvofen.zerorentshop.bean.CustomLableBean;
import com.solvofen.zerorentshop.bean.GenerateOrderNewBean;
import com.solvofen.zerorentshop.bean.QueryAddressBean;
import com.solvofen.zerorentshop.bean.UpdateBusProductBean;
import com.solvofen.zerorentshop.bean.UpdateProductBean;
import com.solvofen.zerorentshop.contract.UpdateProductContract;
import com.solvofen.zerorentshop.model.UpdateProductModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class UpdateProductPresenter extends BasePresenter<UpdateProductModel, UpdateProductContract.View> implements UpdateProductContract.Presenter {
    Context context;
    /**
     * Set once, in the constructor; every Result method and progress call uses it.
     */
    UpdateProductContract.View view;
    /**
     * Keeps only the last Disposable passed in; each onDisposable call replaces it.
     */
    Disposable disposable;


    public UpdateProductPresenter(Context context, UpdateProductContract.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void selectProductEdit(Map<String, Object> params, UpdateProductPresenter presenter) {
        // The model gets params as the caller built it and the presenter argument, which need not
        // be this instance.
        module.selectProductEdit(params, presenter);
    }

    @Override
    public void selectProductEditResult(UpdateProductBean updateProductBean) {
        // selectProductEdit, selectTravelProductEdit and getProductTemplate all answer with
        // UpdateProductBean, so each has its own callback.
        view.selectProductEditResult(updateProductBean);
    }

    @Override
    public void selectTravelProductEdit(Map<String, Object> params, UpdateProductPresenter presenter) {
        module.selectTravelProductEdit(params, presenter);
    }

    @Override
    public void selectTravelProductEditResult(UpdateProductBean updateProductBean) {
        view.selectTravelProductEditResult(updateProductBean);
    }

    @Override
    public void updateBusProduct(Map<String, Object> params, UpdateProductPresenter presenter) {
        module.updateBusProduct(params, presenter);
    }

    @Override
    public void updateBusProductResult(UpdateBusProductBean updateBusProductBean) {
        // The same UpdateBusProductBean type also carries the results of busInsertProduct and of
        // the travel insert and update calls.
        view.updateBusProductResult(updateBusProductBean);
    }

    @Override
    public void selectShopRuleAndGiveBackByShopId(Map<String, Object> params, UpdateProductPresenter presenter) {
        module.selectShopRuleAndGiveBackByShopId(params, presenter);
    }

    @Override
    public void selectShopRuleAndGiveBackByShopIdResult(QueryAddressBean queryAddressBean) {
        // The shop rule and return address lookup comes back as a QueryAddressBean.
        view.selectShopRuleAndGiveBackByShopIdResult(queryAddressBean);
    }

    @Override
    public void findCategories(Map<String, Object> params, UpdateProductPresenter presenter) {
        module.findCategories(params, presenter);
    }

    @Override
    public void findCategoriesResult(GenerateOrderNewBean generateOrderNewBean) {
        // findCategories and getCategoryNodeResponses both deliver a GenerateOrderNewBean, told
        // apart only by which Result method is called.
        view.findCategoriesResult(generateOrderNewBean);
    }

    @Override
    public void customizeLabelShopList(Map<String, Object> params, UpdateProductPresenter presenter) {
        module.customizeLabelShopList(params, presenter);
    }

    @Override
    public void customizeLabelShopListResult(CustomLableBean customLableBean) {
        // Custom labels come back in a CustomLableBean, and the spelling must match that class's
        // name.
        view.customizeLabelShopListResult(customLableBean);
    }

    @Override
    public void busInsertProduct(Map<String, Object> params, UpdateProductPresenter presenter) {
        module.busInsertProduct(params, presenter);
    }

    @Override
    public void busInsertProductResult(UpdateBusProductBean updateBusProductBean) {
        view.busInsertProductResult(updateBusProductBean);
    }

    @Override
    public void getProductTemplate(Map<String, Object> params, UpdateProductPresenter presenter) {
        module.getProductTemplate(params, presenter);
    }

    @Override
    public void getProductTemplateResult(UpdateProductBean updateProductBean) {
        view.getProductTemplateResult(updateProductBean);
    }

    @Override
    public void getCalculateRentPrice(Map<String, Object> params, UpdateProductPresenter presenter) {
        // Any price calculation is done by the model or server; this method only forwards params.
        module.getCalculateRentPrice(params, presenter);
    }

    @Override
    public void getCalculateRentPriceResult(CalculateRentPriceBean calculateRentPriceBean) {
        view.getCalculateRentPriceResult(calculateRentPriceBean);
    }

    @Override
    public void getConfigByCodeAndKey(Map<String, Object> params, UpdateProductPresenter presenter) {
        // The code and key to look up travel in params, since the method takes no other arguments.
        module.getConfigByCodeAndKey(params, presenter);
    }

    @Override
    public void getConfigByCodeAndKeyResult(ConfigByCodeAndKeyBean configByCodeAndKeyBean) {
        view.getConfigByCodeAndKeyResult(configByCodeAndKeyBean);
    }

    @Override
    public void getCategoryNodeResponses(Map<String, Object> params, UpdateProductPresenter presenter) {
        module.getCategoryNodeResponses(params, presenter);
    }

    @Override
    public void getCategoryNodeResponsesResult(GenerateOrderNewBean generateOrderNewBean) {
        view.getCategoryNodeResponsesResult(generateOrderNewBean);
    }

    @Override
    public void busInsertTravelProduct(Map<String, Object> params, UpdateProductPresenter presenter) {
        // This travel insert and the plain busInsertProduct share one result type but use separate
        // callbacks.
        module.busInsertTravelProduct(params, presenter);
    }

    @Override
    public void busInsertTravelProductResult(UpdateBusProductBean updateBusProductBean) {
        view.busInsertTravelProductResult(updateBusProductBean);
    }

    @Override
    public void updateBusTravelProduct(Map<String, Object> params, UpdateProductPresenter presenter) {
        // This travel update pairs with updateBusProduct in the same way, sending its result to
        // updateBusTravelProductResult.
        module.updateBusTravelProduct(params, presenter);
    }

    @Override
    public void updateBusTravelProductResult(UpdateBusProductBean updateBusProductBean) {
        view.updateBusTravelProductResult(updateBusProductBean);
    }

    @Override
    public void onDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onPStart() {
        // onPStart maps to onStartLoading, onPFail to onFail and onPSuccess to onSuccess, with
        // nothing tracked here between them.
        view.onStartLoading();
    }

    @Override
    public void onPFail(Throwable throwable) {
        // The throwable reaches the view unchanged.
        view.onFail(throwable);
    }

    @Override
    public void onPSuccess() {
        // Success carries no data; any bean arrives separately through a Result method.
        view.onSuccess();
    }
}
