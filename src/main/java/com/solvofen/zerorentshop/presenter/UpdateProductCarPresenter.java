/*
 * Connects a travel product editing screen to its model for loading, inserting, updating and
 * matching travel products. Calls go out through the inherited module with a parameter map and a
 * presenter. Each result comes back through a Result method that gives the bean straight to the
 * view. Insert and update both answer with UpdateBusProductBean, so the view tells them apart only
 * by which callback fires. A Disposable slot and three progress callbacks complete the link to the
 * view's loading state.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.SelectProductMatchOtherBean;
import com.solvofen.zerorentshop.bean.UpdateBusProductBean;
import com.solvofen.zerorentshop.bean.UpdateProductBean;
import com.solvofen.zerorentshop.contract.UpdateProductCarContract;
import com.solvofen.zerorentshop.model.UpdateProductCarModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class UpdateProductCarPresenter extends BasePresenter<UpdateProductCarModel, UpdateProductCarContract.View> implements UpdateProductCarContract.Presenter {
    Context context;
    /**
     * Assigned only by the constructor; all results and progress calls are sent through it.
     */
    UpdateProductCarContract.View view;
    /**
     * Overwritten by each onDisposable call; earlier handles are not kept.
     */
    Disposable disposable;


    public UpdateProductCarPresenter(Context context, UpdateProductCarContract.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void selectTravelProductEdit(Map<String, Object> map, UpdateProductCarPresenter presenter) {
        // The map's keys go to the model as given; nothing is checked or added here.
        module.selectTravelProductEdit(map, presenter);
    }

    @Override
    public void selectTravelProductEditResult(UpdateProductBean updateProductBean) {
        view.selectTravelProductEditResult(updateProductBean);
    }

    @Override
    public void busInsertTravelProduct(Map<String, Object> map, UpdateProductCarPresenter presenter) {
        // The model gets the presenter argument rather than this.
        module.busInsertTravelProduct(map,presenter);
    }

    @Override
    public void busInsertTravelProductResult(UpdateBusProductBean updateBusProductBean) {
        view.busInsertTravelProductResult(updateBusProductBean);
    }

    @Override
    public void updateBusTravelProduct(Map<String, Object> map, UpdateProductCarPresenter presenter) {
        module.updateBusTravelProduct(map, presenter);
    }

    @Override
    public void updateBusTravelProductResult(UpdateBusProductBean updateBusProductBean) {
        view.updateBusTravelProductResult(updateBusProductBean);
    }

    @Override
    public void selectTravelProductMatchOther(Map<String, Object> params, UpdateProductCarPresenter presenter) {
        // This is the only method that names its map params; like the others, it passes it on
        // unchanged.
        module.selectTravelProductMatchOther(params, presenter);
    }

    @Override
    public void selectTravelProductMatchOtherResult(SelectProductMatchOtherBean selectProductMatchOtherBean) {
        view.selectTravelProductMatchOtherResult(selectProductMatchOtherBean);
    }

    @Override
    public void onDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onPStart() {
        // Progress notices are renamed, not filtered: onPStart maps to onStartLoading, and the
        // others below map to onFail and onSuccess.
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
