/*
 * Declares the MVP contract for the first step of shop information along with related lookups.
 * These cover loading and saving step one, fetching a telephone with verification, shop
 * categories, the store list, arbitration configuration and switching the login version. Each of
 * the seven requests takes a Map<String, Object> and the ShopInfoPresenter, and because the Model
 * returns nothing, results must come back through that presenter. Presenter and View each declare
 * one Result callback per request with the same bean type.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.ShopListBean;
import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.GetShopCategoryBean;
import com.solvofen.zerorentshop.bean.GetShopStepOneBean;
import com.solvofen.zerorentshop.bean.LookPhoneBean;
import com.solvofen.zerorentshop.bean.PlaceBean;
import com.solvofen.zerorentshop.bean.SaveOneBean;
import com.solvofen.zerorentshop.bean.SwitchLoginVersionBean;
import com.solvofen.zerorentshop.presenter.ShopInfoPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface ShopInfoContract {
    interface View extends BaseContract.IBaseView {
        /**
         * Loading step one yields a GetShopStepOneBean while saving yields a SaveOneBean, so the
         * read and write halves of step one use different types.
         */
        void getShopStepOneResult(GetShopStepOneBean result);
        void saveShopStepOneResult(SaveOneBean result);
        void getTelAndVerifyResult(LookPhoneBean result);
        void getShopCategoryResult(GetShopCategoryBean result);
        void getStoresListResult(ShopListBean result);
        void getArbitrationConfigResult(PlaceBean result);
        void switchLoginVersionResult(SwitchLoginVersionBean swithBean);
    }

    /**
     * Model methods take the presenter instead of returning a value. The parameter map's keys and
     * value types are not fixed by the signature, so caller and model must agree on them.
     */
    interface Model extends BaseContract.IBaseModule {
        void getShopStepOne(Map<String, Object> map, ShopInfoPresenter presenter);
        void saveShopStepOne(Map<String, Object> map, ShopInfoPresenter presenter);
        void getTelAndVerify(Map<String, Object> map, ShopInfoPresenter presenter);
        void getShopCategory(Map<String, Object> map, ShopInfoPresenter presenter);
        void getStoresList(Map<String, Object> map, ShopInfoPresenter presenter);
        void getArbitrationConfig(Map<String, Object> map, ShopInfoPresenter presenter);
        void switchLoginVersion(Map<String, Object> map, ShopInfoPresenter presenter);
    }

    interface Presenter extends BaseContract.IBasePresenter {
        void getShopStepOne(Map<String, Object> map, ShopInfoPresenter presenter);
        void getShopStepOneResult(GetShopStepOneBean result);
        void saveShopStepOne(Map<String, Object> map, ShopInfoPresenter presenter);
        void saveShopStepOneResult(SaveOneBean result);
        void getTelAndVerify(Map<String, Object> map, ShopInfoPresenter presenter);
        void getTelAndVerifyResult(LookPhoneBean result);
        void getShopCategory(Map<String, Object> map, ShopInfoPresenter presenter);
        void getShopCategoryResult(GetShopCategoryBean result);
        void getStoresList(Map<String, Object> map, ShopInfoPresenter presenter);
        void getStoresListResult(ShopListBean result);
        void getArbitrationConfig(Map<String, Object> map, ShopInfoPresenter presenter);
        void getArbitrationConfigResult(PlaceBean result);
        void switchLoginVersion(Map<String, Object> map, ShopInfoPresenter presenter);
        void switchLoginVersionResult(SwitchLoginVersionBean swithBean);
        /**
         * Accepts an RxJava Disposable, the handle that can cancel a running subscription.
         */
        void onDisposable(Disposable disposable);
    }
}
