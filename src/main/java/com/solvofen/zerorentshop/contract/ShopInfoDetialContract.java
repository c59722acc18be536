/*
 * Declares the MVP contract for a single IMEI check: the Model runs checkIMEI from a parameter map
 * and the ShopINfoDetialPresenter, and Presenter and View each declare checkIMEIResult taking a
 * CheckImeiBean.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.CheckImeiBean;
import com.solvofen.zerorentshop.presenter.ShopINfoDetialPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface ShopInfoDetialContract {

    interface View extends BaseContract.IBaseView{
        void checkIMEIResult(CheckImeiBean checkImeiBean);
    }

    interface Model extends BaseContract.IBaseModule{
        void checkIMEI(Map<String,Object>map, ShopINfoDetialPresenter presenter);
    }

    interface Presenter extends BaseContract.IBasePresenter{
        void checkIMEI(Map<String,Object>map,ShopINfoDetialPresenter presenter);
        void checkIMEIResult(CheckImeiBean checkImeiBean);
        /**
         * Accepts an RxJava Disposable for cancelling a running subscription.
         */
        void onDisposable(Disposable disposable);
    }
}
