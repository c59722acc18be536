/*
 * Runs product management for both regular and travel products by pairing each request to
 * ProductiManagerModel with a result callback. Requests pass their map and presenter reference to
 * the inherited module, and results go to the view unchanged. Listing, QR codes, recycle-bin
 * deletion and info updates each come in a regular and a travel form, while category lookup and
 * product copy come only once. ProductManagerBean, ProductCodeBean, ProductDelBean and
 * UpdateProductInfoBean each serve several operations, so the view can tell results apart only by
 * which callback fires. Loading, failure and success flow through the onP* methods.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.GenerateOrderBean;
import com.solvofen.zerorentshop.bean.ProductCodeBean;
import com.solvofen.zerorentshop.bean.ProductDelBean;
import com.solvofen.zerorentshop.bean.ProductManagerBean;
import com.solvofen.zerorentshop.bean.UpdateProductInfoBean;
import com.solvofen.zerorentshop.contract.ProductiManagerContract;
import com.solvofen.zerorentshop.model.ProductiManagerModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ProductiManagerPresenter extends BasePresenter<ProductiManagerModel, ProductiManagerContract.View> implements ProductiManagerContract.Presenter {

    ProductiManagerContract.View view;
    Context context;
    Disposable disposable;

    public ProductiManagerPresenter(Context context, ProductiManagerContract.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void selectBusinessPrdouct(Map<String, Object> map, ProductiManagerPresenter productiManagerPresenter) {
        module.selectBusinessPrdouct(map, productiManagerPresenter);

    }

    @Override
    public void selectBusinessPrdouctResult(ProductManagerBean result) {
        view.selectBusinessPrdouctResult(result);

    }

    @Override
    public void showCategoryByShopIdInfo(Map<String, Object> map, ProductiManagerPresenter productiManagerPresenter) {
        module.showCategoryByShopIdInfo(map, productiManagerPresenter);

    }

    @Override
    public void showCategoryByShopIdInfoResult(GenerateOrderBean result) {
        view.showCategoryByShopIdInfoResult(result);

    }

    @Override
    public void getProductQRCode(Map<String, Object> map, ProductiManagerPresenter productiManagerPresenter) {
        module.getProductQRCode(map, productiManagerPresenter);
    }

    @Override
    public void getProductQRCodeResult(ProductCodeBean result) {
        view.getProductQRCodeResult(result);

    }

    @Override
    public void getTravelProductQRCode(Map<String, Object> map, ProductiManagerPresenter productiManagerPresenter) {
        module.getTravelProductQRCode(map, productiManagerPresenter);
    }

    @Override
    public void getTravelProductQRCodeResult(ProductCodeBean result) {
        view.getTravelProductQRCodeResult(result);

    }

    @Override
    public void busUpdateProductByRecycleDel(Map<String, Object> map, ProductiManagerPresenter productiManagerPresenter) {
        module.busUpdateProductByRecycleDel(map, productiManagerPresenter);
    }

    @Override
    public void busUpdateProductByRecycleDelResult(ProductDelBean result) {
        view.busUpdateProductByRecycleDelResult(result);

    }

    @Override
    public void busCopyProduct(Map<String, Object> map, ProductiManagerPresenter productiManagerPresenter) {
        module.busCopyProduct(map, productiManagerPresenter);
    }

    @Override
    public void busCopyProductResult(ProductDelBean result) {
        view.busCopyProductResult(result);

    }

    @Override
    public void updateProductInfo(Map<String, Object> map, ProductiManagerPresenter productiManagerPresenter) {
        module.updateProductInfo(map, productiManagerPresenter);
    }

    @Override
    public void updateProductInfoResult(UpdateProductInfoBean result) {
        view.updateProductInfoResult(result);

    }

    @Override
    public void selectBusinessTravelPrdouct(Map<String, Object> map, ProductiManagerPresenter productiManagerPresenter) {
        module.selectBusinessTravelPrdouct(map, productiManagerPresenter);
    }

    @Override
    public void selectBusinessTravelPrdouctResult(ProductManagerBean result) {
        view.selectBusinessTravelPrdouctResult(result);
    }

    @Override
    public void updateTravelProductInfo(Map<String, Object> map, ProductiManagerPresenter productiManagerPresenter) {
        module.updateTravelProductInfo(map, productiManagerPresenter);
    }

    @Override
    public void updateTravelProductInfoResult(UpdateProductInfoBean result) {
        // Shares UpdateProductInfoBean with updateProductInfoResult, and separate callbacks keep
        // regular and travel updates apart.
        view.updateTravelProductInfoResult(result);

    }

    @Override
    public void busUpdateTravelProductByRecycleDel(Map<String, Object> map, ProductiManagerPresenter productiManagerPresenter) {
        module.busUpdateTravelProductByRecycleDel(map, productiManagerPresenter);
    }

    @Override
    public void busUpdateTravelProductByRecycleDelResult(ProductDelBean result) {
        // Shares ProductDelBean with the regular deletion and copy results, so only this callback
        // marks it as a travel deletion.
        view.busUpdateTravelProductByRecycleDelResult(result);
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
        // This callback carries only the Throwable, with no hint of which of the many requests
        // above it belongs to.
        view.onFail(throwable);
    }

    @Override
    public void onPSuccess() {
        view.onSuccess();
    }
}
