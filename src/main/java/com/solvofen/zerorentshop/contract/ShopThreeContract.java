/*
 * Declares the MVP contract for step three of shop information: loading and saving the step named
 * Llgj, and querying two signing authorisation results, one of them named Legal. Each request
 * takes a parameter map and the ShopThreePresenter, with a Result callback of the same bean type
 * on Presenter and View.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.GetResultBean;
import com.solvofen.zerorentshop.bean.SaveShopStepTwo;
import com.solvofen.zerorentshop.bean.ShopInfoThreeBean;
import com.solvofen.zerorentshop.presenter.ShopThreePresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface ShopThreeContract {
    interface View extends BaseContract.IBaseView {
        void getShopStepThreeLlgjResult(ShopInfoThreeBean result);
        /**
         * Saving step three delivers SaveShopStepTwo, the same bean ShopInfoTwoContract uses for
         * saving step two, and both signing queries deliver GetResultBean.
         */
        void saveShopStepThreeLlgjResult(SaveShopStepTwo result);
        void getSiginAuthResultResult(GetResultBean result);
        void getLegalSiginAuthResultResult(GetResultBean result);
    }

    interface Model extends BaseContract.IBaseModule {
        void getShopStepThreeLlgj(Map<String, Object> map, ShopThreePresenter presenter);
        void saveShopStepThreeLlgj(Map<String, Object> map, ShopThreePresenter presenter);
        /**
         * These request names already end in Result, so their callbacks are
         * getSiginAuthResultResult and getLegalSiginAuthResultResult.
         */
        void getSiginAuthResult(Map<String, Object> map, ShopThreePresenter presenter);
        void getLegalSiginAuthResult(Map<String, Object> map, ShopThreePresenter presenter);
    }

    interface Presenter extends BaseContract.IBasePresenter {
        void getShopStepThreeLlgj(Map<String, Object> map, ShopThreePresenter presenter);
        void getShopStepThreeLlgjResult(ShopInfoThreeBean result);
        void saveShopStepThreeLlgj(Map<String, Object> map, ShopThreePresenter presenter);
        void saveShopStepThreeLlgjResult(SaveShopStepTwo result);
        void getSiginAuthResult(Map<String, Object> map, ShopThreePresenter presenter);
        void getSiginAuthResultResult(GetResultBean result);
        void getLegalSiginAuthResult(Map<String, Object> map, ShopThreePresenter presenter);
        void getLegalSiginAuthResultResult(GetResultBean result);
        /**
         * Accepts an RxJava Disposable for cancelling a running subscription.
         */
        void onDisposable(Disposable disposable);
    }
}
