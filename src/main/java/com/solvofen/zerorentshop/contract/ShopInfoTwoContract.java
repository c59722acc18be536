/*
 * Declares the MVP contract for the second step of shop information. It covers loading and saving
 * step two, the company list and company detail lookups named ByTyc, and recognising an identity
 * card and a business licence. Each of the six requests takes a parameter map and the
 * ShopInfoTwoPresenter. Since the Model returns nothing, each result comes back through a Result
 * callback whose bean type Presenter and View declare alike.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.CompanyDetailBean;
import com.solvofen.zerorentshop.bean.CompanysBean;
import com.solvofen.zerorentshop.bean.GetShopStepTwoBean;
import com.solvofen.zerorentshop.bean.OcrCardBean;
import com.solvofen.zerorentshop.bean.OcrYyzzBean;
import com.solvofen.zerorentshop.bean.SaveShopStepTwo;
import com.solvofen.zerorentshop.presenter.ShopInfoTwoPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface ShopInfoTwoContract {



    interface View extends BaseContract.IBaseView {
        /**
         * Saving returns a SaveShopStepTwo bean, a type ShopThreeContract also uses for saving
         * step three, while loading returns GetShopStepTwoBean.
         */
        void saveShopStepTwoResult(SaveShopStepTwo result);
        void getShopStepTwoResult(GetShopStepTwoBean result);
        void getCompanysByTycResult(CompanysBean result);
        void getCompanyDetailByTycResult(CompanyDetailBean result);
        /**
         * The two recognition callbacks deliver different beans, OcrCardBean for the identity card
         * and OcrYyzzBean for the business licence.
         */
        void recognizeIdcardResult(OcrCardBean result);
        void recognizeBusinessLicenseResult(OcrYyzzBean result);
    }

    interface Model extends BaseContract.IBaseModule {
        void saveShopStepTwo(Map<String, Object> map, ShopInfoTwoPresenter presenter);
        void getShopStepTwo(Map<String, Object> map, ShopInfoTwoPresenter presenter);
        void getCompanysByTyc(Map<String, Object> map, ShopInfoTwoPresenter presenter);
        void getCompanyDetailByTyc(Map<String, Object> map, ShopInfoTwoPresenter presenter);
        void recognizeIdcard(Map<String, Object> map, ShopInfoTwoPresenter presenter);
        void recognizeBusinessLicense(Map<String, Object> map, ShopInfoTwoPresenter presenter);
    }

    interface Presenter extends BaseContract.IBasePresenter {
        void saveShopStepTwo(Map<String, Object> map, ShopInfoTwoPresenter presenter);
        void saveShopStepTwoResult(SaveShopStepTwo result);
        void getShopStepTwo(Map<String, Object> map, ShopInfoTwoPresenter presenter);
        void getShopStepTwoResult(GetShopStepTwoBean result);
        void getCompanysByTyc(Map<String, Object> map, ShopInfoTwoPresenter presenter);
        void getCompanysByTycResult(CompanysBean result);
        void getCompanyDetailByTyc(Map<String, Object> map, ShopInfoTwoPresenter presenter);
        void getCompanyDetailByTycResult(CompanyDetailBean result);
        void recognizeIdcard(Map<String, Object> map, ShopInfoTwoPresenter presenter);
        void recognizeIdcardResult(OcrCardBean result);
        void recognizeBusinessLicense(Map<String, Object> map, ShopInfoTwoPresenter presenter);
        void recognizeBusinessLicenseResult(OcrYyzzBean result);
        /**
         * Accepts an RxJava Disposable, the handle that can cancel a running subscription.
         */
        void onDisposable(Disposable disposable);
    }
}
