/*
 * Wraps ten HttpManager calls for ProductiManagerPresenter. Four of them, the two select calls and
 * the two update calls, serialize the map with Gson into a UTF-8 JSON body. The other six pass the
 * map to HttpManager unchanged and leave its encoding to that layer. All of them subscribe on the
 * io scheduler and are observed on the Android main thread. Each reports through its own result
 * method followed by onPSuccess, or through onPFail. Several operations come as a plain and travel
 * pair sharing one bean type, so the result method, not the type, tells the presenter which one
 * answered.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.GenerateOrderBean;
import com.solvofen.zerorentshop.bean.ProductCodeBean;
import com.solvofen.zerorentshop.bean.ProductDelBean;
import com.solvofen.zerorentshop.bean.ProductManagerBean;
import com.solvofen.zerorentshop.bean.UpdateProductInfoBean;
import com.solvofen.zerorentshop.contract.ProductiManagerContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.ProductiManagerPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProductiManagerModel extends BaseModule implements ProductiManagerContract.Model {
    @Override
    public void selectBusinessPrdouct(Map<String, Object> map, ProductiManagerPresenter presenter) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().selectBusinessPrdouct(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ProductManagerBean>() {
                    @Override
                    public void onSuccess(ProductManagerBean productManagerBean) {
                        // Data is handed over before onPSuccess, so anything onPSuccess does sees
                        // the result already applied.
                        presenter.selectBusinessPrdouctResult(productManagerBean);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On error only the Throwable reaches the presenter, and
                        // selectBusinessPrdouctResult is not called.
                        presenter.onPFail(e);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable disposable) {
                        presenter.onDisposable(disposable);
                    }
                });
    }

    @Override
    public void selectBusinessTravelPrdouct(Map<String, Object> map, ProductiManagerPresenter presenter) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().selectBusinessTravelPrdouct(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ProductManagerBean>() {
                    @Override
                    public void onSuccess(ProductManagerBean productManagerBean) {
                        presenter.selectBusinessTravelPrdouctResult(productManagerBean);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        presenter.onPFail(e);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable disposable) {
                        presenter.onDisposable(disposable);
                    }
                });
    }

    @Override
    public void showCategoryByShopIdInfo(Map<String, Object> map, ProductiManagerPresenter presenter) {
        HttpManager.getInstance().showCategoryByShopIdInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GenerateOrderBean>() {
                    @Override
                    public void onSuccess(GenerateOrderBean generateOrderBean) {
                        // The response is typed as GenerateOrderBean and passed on unchanged, so
                        // the presenter must read it with that type.
                        presenter.showCategoryByShopIdInfoResult(generateOrderBean);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        presenter.onPFail(e);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable disposable) {
                        presenter.onDisposable(disposable);
                    }
                });
    }

    @Override
    public void getProductQRCode(Map<String, Object> map, ProductiManagerPresenter presenter) {
        HttpManager.getInstance().getProductQRCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ProductCodeBean>() {
                    @Override
                    public void onSuccess(ProductCodeBean productCodeBean) {
                        presenter.getProductQRCodeResult(productCodeBean);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        presenter.onPFail(e);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable disposable) {
                        presenter.onDisposable(disposable);
                    }
                });
    }

    @Override
    public void getTravelProductQRCode(Map<String, Object> map, ProductiManagerPresenter presenter) {
        HttpManager.getInstance().getTravelProductQRCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ProductCodeBean>() {
                    @Override
                    public void onSuccess(ProductCodeBean productCodeBean) {
                        presenter.getTravelProductQRCodeResult(productCodeBean);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // onPFail receives no hint of which request failed, since every method
                        // here forwards the bare Throwable.
                        presenter.onPFail(e);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable disposable) {
                        presenter.onDisposable(disposable);
                    }
                });
    }

    @Override
    public void busUpdateProductByRecycleDel(Map<String, Object> map, ProductiManagerPresenter presenter) {
        HttpManager.getInstance().busUpdateProductByRecycleDel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ProductDelBean>() {
                    @Override
                    public void onSuccess(ProductDelBean productDelBean) {
                        presenter.busUpdateProductByRecycleDelResult(productDelBean);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failed delete reaches only onPFail, so the presenter gets no
                        // ProductDelBean to inspect.
                        presenter.onPFail(e);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    // The Disposable passed here belongs to the delete request, but the presenter
                    // receives it through the same onDisposable as every other call.
                    @Override
                    public void onDisposable(Disposable disposable) {
                        presenter.onDisposable(disposable);
                    }
                });
    }

    @Override
    public void busUpdateTravelProductByRecycleDel(Map<String, Object> map, ProductiManagerPresenter presenter) {
        HttpManager.getInstance().busUpdateTravelProductByRecycleDel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ProductDelBean>() {
                    @Override
                    public void onSuccess(ProductDelBean productDelBean) {
                        presenter.busUpdateTravelProductByRecycleDelResult(productDelBean);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        presenter.onPFail(e);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable disposable) {
                        presenter.onDisposable(disposable);
                    }
                });
    }

    @Override
    public void busCopyProduct(Map<String, Object> map, ProductiManagerPresenter presenter) {
        HttpManager.getInstance().busCopyProduct(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ProductDelBean>() {
                    @Override
                    public void onSuccess(ProductDelBean productDelBean) {
                        presenter.busCopyProductResult(productDelBean);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        presenter.onPFail(e);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable disposable) {
                        // Handing the Disposable to the presenter is what lets this request be
                        // cancelled. Otherwise the subscriber keeps the presenter referenced until
                        // the stream completes.
                        presenter.onDisposable(disposable);
                    }
                });
    }

    @Override
    public void updateProductInfo(Map<String, Object> map, ProductiManagerPresenter presenter) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // HttpManager.getInstance() is called per request, and this model keeps no fields, so
        // concurrent calls share nothing here.
        HttpManager.getInstance().updateProductInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<UpdateProductInfoBean>() {
                    @Override
                    public void onSuccess(UpdateProductInfoBean updateProductInfoBean) {
                        // UpdateProductInfoBean arrives before onPSuccess, the same order the
                        // other methods keep.
                        presenter.updateProductInfoResult(updateProductInfoBean);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        presenter.onPFail(e);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable disposable) {
                        presenter.onDisposable(disposable);
                    }
                });
    }

    @Override
    public void updateTravelProductInfo(Map<String, Object> map, ProductiManagerPresenter presenter) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance().updateTravelProductInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<UpdateProductInfoBean>() {
                    @Override
                    public void onSuccess(UpdateProductInfoBean updateProductInfoBean) {
                        presenter.updateTravelProductInfoResult(updateProductInfoBean);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        presenter.onPFail(e);
                    }

                    @Override
                    public void onStart() {
                        // onPStart receives the start callback for every request in this class and
                        // takes no argument, so it cannot tell which operation began.
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable disposable) {
                        presenter.onDisposable(disposable);
                    }
                });
    }
}
