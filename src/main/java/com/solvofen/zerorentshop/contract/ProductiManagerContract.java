/*
 * Ties together three MVP roles for product management calls: a View that receives result beans, a
 * Model that runs each request from a parameter map, and a Presenter that sits between them. Every
 * request takes a Map<String, Object> of parameters plus the concrete ProductiManagerPresenter.
 * Because Model methods return void, results can only come back through a call on that presenter.
 * Each of the ten requests has a Result method on both Presenter and View with the same bean type,
 * so adding a request means adding the request and both callbacks. Product and travel-product
 * variants come in matched pairs.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.GenerateOrderBean;
import com.solvofen.zerorentshop.bean.ProductCodeBean;
import com.solvofen.zerorentshop.bean.ProductDelBean;
import com.solvofen.zerorentshop.bean.ProductManagerBean;
import com.solvofen.zerorentshop.bean.UpdateProductInfoBean;
import com.solvofen.zerorentshop.presenter.ProductiManagerPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface ProductiManagerContract {
    /**
     * Callbacks only; each receives the bean for one request. busCopyProductResult shares
     * ProductDelBean with the two recycle-delete results, and selectBusinessTravelPrdouctResult
     * shares ProductManagerBean with selectBusinessPrdouctResult, so view code can treat each such
     * group alike.
     */
    interface View extends BaseContract.IBaseView {
        void selectBusinessPrdouctResult(ProductManagerBean productBean);
        void getProductQRCodeResult(ProductCodeBean codeBean);
        void showCategoryByShopIdInfoResult(GenerateOrderBean orderBean);
        void busUpdateProductByRecycleDelResult(ProductDelBean productDelBean);
        void busCopyProductResult(ProductDelBean orderBean);
        void selectBusinessTravelPrdouctResult(ProductManagerBean productManagerBean);
        void updateProductInfoResult(UpdateProductInfoBean updateProductInfoBean);
        void updateTravelProductInfoResult(UpdateProductInfoBean updateProductInfoBean);
        void getTravelProductQRCodeResult(ProductCodeBean orderBean);
        void busUpdateTravelProductByRecycleDelResult(ProductDelBean productDelBean);
    }

    /**
     * Each method receives the presenter instead of returning a value, so an implementation must
     * hand its result to that presenter. The map's keys and value types are not checked by the
     * signature, so caller and model must agree on them.
     */
    interface Model extends BaseContract.IBaseModule {
        void selectBusinessPrdouct(Map<String, Object> map, ProductiManagerPresenter presenter);
        void selectBusinessTravelPrdouct(Map<String, Object> map, ProductiManagerPresenter presenter);
        void getProductQRCode(Map<String, Object> map, ProductiManagerPresenter presenter);
        void getTravelProductQRCode(Map<String, Object> map, ProductiManagerPresenter presenter);
        void showCategoryByShopIdInfo(Map<String, Object> map, ProductiManagerPresenter presenter);
        void busUpdateProductByRecycleDel(Map<String, Object> map, ProductiManagerPresenter presenter);
        void busUpdateTravelProductByRecycleDel(Map<String, Object> map, ProductiManagerPresenter presenter);
        void busCopyProduct(Map<String, Object> map, ProductiManagerPresenter presenter);
        void updateProductInfo(Map<String, Object> map, ProductiManagerPresenter presenter);
        void updateTravelProductInfo(Map<String, Object> map, ProductiManagerPresenter presenter);
    }

    /**
     * Mixes request methods, which mirror the Model signatures one for one, with Result methods
     * that mirror the View. An implementation can therefore forward requests to a Model and
     * results to a View without changing types.
     */
    interface Presenter extends BaseContract.IBasePresenter {
        void selectBusinessPrdouct(Map<String, Object> map, ProductiManagerPresenter presenter);
        void selectBusinessTravelPrdouct(Map<String, Object> map, ProductiManagerPresenter presenter);
        void updateProductInfo(Map<String, Object> map, ProductiManagerPresenter presenter);
        void updateTravelProductInfo(Map<String, Object> map, ProductiManagerPresenter presenter);

        void selectBusinessPrdouctResult(ProductManagerBean productManagerBean);
        void getProductQRCodeResult(ProductCodeBean codeBean);
        void getProductQRCode(Map<String, Object> map, ProductiManagerPresenter presenter);
        void showCategoryByShopIdInfo(Map<String, Object> map, ProductiManagerPresenter presenter);
        void showCategoryByShopIdInfoResult(GenerateOrderBean orderBean);
        void busUpdateProductByRecycleDelResult(ProductDelBean productDelBean);
        void busUpdateProductByRecycleDel(Map<String, Object> map, ProductiManagerPresenter presenter);
        void busUpdateTravelProductByRecycleDel(Map<String, Object> map, ProductiManagerPresenter presenter);
        void busCopyProductResult(ProductDelBean productDelBean);
        void busCopyProduct(Map<String, Object> map, ProductiManagerPresenter presenter);
        /**
         * Accepts an RxJava Disposable, the handle that can cancel a running subscription.
         */
        void onDisposable(Disposable disposable);
        void selectBusinessTravelPrdouctResult(ProductManagerBean productManagerBean);
        void updateProductInfoResult(UpdateProductInfoBean updateProductInfoBean);
        void updateTravelProductInfoResult(UpdateProductInfoBean updateProductInfoBean);
        void getTravelProductQRCode(Map<String, Object> map, ProductiManagerPresenter presenter);
        void getTravelProductQRCodeResult(ProductCodeBean codeBean);
        void busUpdateTravelProductByRecycleDelResult(ProductDelBean productDelBean);

    }
}
