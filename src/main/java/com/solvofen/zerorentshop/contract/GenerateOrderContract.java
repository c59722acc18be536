/*
 * Declares the view, model and presenter interfaces for building an order from a shop's catalogue:
 * loading categories by shop, loading that shop's products, loading one product's detail and
 * confirming the order. Each presenter request has a matching ...Result method that takes the same
 * bean type as the View callback, so a reply can pass from model to presenter to view. Model
 * methods are given the concrete GenerateOrderPresenter to report back to.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.ConfirmOrderBean;
import com.solvofen.zerorentshop.bean.GenerateOrderBean;
import com.solvofen.zerorentshop.bean.QueryDetialBeanNew;
import com.solvofen.zerorentshop.bean.SelectShopInfoBean;
import com.solvofen.zerorentshop.presenter.GenerateOrderPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface GenerateOrderContract {
    interface View extends BaseContract.IBaseView {
        void showCategoryByShopIdInfoResult(GenerateOrderBean bean);

        void selectProductByShopIdResult(SelectShopInfoBean bean);

        void selectProductDetailInfoResult(QueryDetialBeanNew queryDetialBeanNew);

        void onConfirmOrderResult(ConfirmOrderBean confirmOrderBean);
    }

    interface Model extends BaseContract.IBaseModule {
        void showCategoryByShopIdInfo(Map<String, Object> map, GenerateOrderPresenter presenter);

        void selectProductByShopId(Map<String, Object> map, GenerateOrderPresenter presenter);

        void selectProductDetailInfo(Map<String, Object> map, GenerateOrderPresenter presenter);

        /**
         * Unlike the other requests, the order is sent as a ready-built JSON string rather than a
         * parameter map.
         */
        void confirmOrder(String json, GenerateOrderPresenter presenter);
    }

    interface Presenter extends BaseContract.IBasePresenter {
        /**
         * This takes no presenter argument, unlike selectProductByShopId and
         * selectProductDetailInfo below, yet the matching Model method still needs one.
         */
        void showCategoryByShopIdInfo(Map<String, Object> map);

        void showCategoryByShopIdInfoResult(GenerateOrderBean bean);

        void selectProductByShopId(Map<String, Object> map, GenerateOrderPresenter presenter);

        void selectProductByShopIdResult(SelectShopInfoBean bean);

        void selectProductDetailInfo(Map<String, Object> map, GenerateOrderPresenter presenter);

        void selectProductDetailInfoResult(QueryDetialBeanNew queryDetialBeanNew);

        void confirmOrder(String json);

        void onConfirmOrderResult(ConfirmOrderBean confirmOrderBean);

        void onDisposable(Disposable d);
    }
}
