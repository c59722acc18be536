/*
 * Drives an order creation screen in four steps: categories by shop, products by shop, product
 * detail, then order confirmation. Each step sends a request to the module and gets its bean back
 * through a matching result method that forwards to the view. Each step's request can run
 * independently here; any order between them is kept by the caller. Lifecycle events go to the
 * view's loading, failure and success handlers.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.ConfirmOrderBean;
import com.solvofen.zerorentshop.bean.GenerateOrderBean;
import com.solvofen.zerorentshop.bean.QueryDetialBeanNew;
import com.solvofen.zerorentshop.bean.SelectShopInfoBean;
import com.solvofen.zerorentshop.contract.GenerateOrderContract;
import com.solvofen.zerorentshop.model.GenerateOrderModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/*
 * 描述：生成订单
 */

public class GenerateOrderPresenter extends BasePresenter<GenerateOrderModel, GenerateOrderContract.View> implements GenerateOrderContract.Presenter {

    /**
     * Only the most recent Disposable is kept.
     */
    Disposable disposable;
    GenerateOrderContract.View view;
    Context context;

    /**
     * module is inherited and not set here; it must be ready before any request method is called.
     */
    public GenerateOrderPresenter(Context context, GenerateOrderContract.View view) {
        this.view = view;
        this.context = context;
    }


    /**
     * Passes this, while the product requests below use the caller's presenter argument. Replies
     * to this step always return to this instance.
     */
    @Override
    public void showCategoryByShopIdInfo(Map<String, Object> map) {
        module.showCategoryByShopIdInfo(map,this);
    }

    @Override
    public void showCategoryByShopIdInfoResult(GenerateOrderBean result) {

        view.showCategoryByShopIdInfoResult(result);
    }

    /**
     * The map and the caller-supplied presenter go to the module unchanged.
     */
    @Override
    public void selectProductByShopId(Map<String, Object> map, GenerateOrderPresenter presenter) {
        module.selectProductByShopId(map,presenter);
    }
    @Override
    public void selectProductByShopIdResult(SelectShopInfoBean result) {
        view.selectProductByShopIdResult(result);
    }
    /**
     * Uses the same request pattern as selectProductByShopId; the detail comes back as a
     * QueryDetialBeanNew.
     */
    @Override
    public void selectProductDetailInfo(Map<String, Object> map, GenerateOrderPresenter presenter) {
        module.selectProductDetailInfo(map,presenter);
    }
    @Override
    public void selectProductDetailInfoResult(QueryDetialBeanNew result) {
        view.selectProductDetailInfoResult(result);
    }

    /**
     * Takes the order as a single String instead of a map and passes it to the module as is, with
     * this as the receiver.
     */
    @Override
    public void confirmOrder(String eOrder) {
        module.confirmOrder(eOrder,this);
    }
    /**
     * The confirmation bean reaches the view unchecked, so any success test is left to the view.
     */
    @Override
    public void onConfirmOrderResult(ConfirmOrderBean result) {
        view.onConfirmOrderResult(result);
    }

    /**
     * Each request's handle overwrites the last, so an earlier step's handle is lost once a later
     * step starts.
     */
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
