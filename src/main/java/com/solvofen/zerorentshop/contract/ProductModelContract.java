/*
 * Declares the view, model and presenter interfaces for a single request, selectProductTemplate,
 * which takes a parameter map and the concrete ProductModelPresenter. Its ProductModelBean reply
 * goes from the presenter's selectProductTemplateResult to the View callback of the same name.
 * onDisposable takes the RxJava handle of the running request.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.ProductModelBean;
import com.solvofen.zerorentshop.presenter.ProductModelPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface ProductModelContract {
    interface View extends BaseContract.IBaseView {
        void selectProductTemplateResult(ProductModelBean bean);

    }

    interface Model extends BaseContract.IBaseModule {
        void selectProductTemplate(Map<String, Object> map, ProductModelPresenter presenter);
    }

    interface Presenter extends BaseContract.IBasePresenter {
        void selectProductTemplate(Map<String, Object> map, ProductModelPresenter presenter);

        void selectProductTemplateResult(ProductModelBean bean);

        void onDisposable(Disposable d);
    }
}
