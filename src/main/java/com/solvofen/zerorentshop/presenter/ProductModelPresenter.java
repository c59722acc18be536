/*
 * Fetches product templates for a screen. selectProductTemplate hands the map and presenter
 * reference to ProductModelModel through the inherited module, and selectProductTemplateResult
 * sends the ProductModelBean to the view. The onP* callbacks relay loading, failure and success to
 * the view. onDisposable stores the latest subscription handle.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.ProductModelBean;
import com.solvofen.zerorentshop.contract.ProductModelContract;
import com.solvofen.zerorentshop.model.ProductModelModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ProductModelPresenter extends BasePresenter<ProductModelModel, ProductModelContract.View> implements ProductModelContract.Presenter {

    ProductModelContract.View view;
    Context context;
    Disposable disposable;

    public ProductModelPresenter(Context context, ProductModelContract.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void selectProductTemplate(Map<String, Object> map, ProductModelPresenter productModelPresenter) {
        module.selectProductTemplate(map,productModelPresenter);

    }

    @Override
    public void selectProductTemplateResult(ProductModelBean result) {
        view.selectProductTemplateResult(result);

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
