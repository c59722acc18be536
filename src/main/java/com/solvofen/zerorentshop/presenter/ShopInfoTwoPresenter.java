/*
 * Relays step two of shop setup between a view and ShopInfoTwoModel. It covers loading and saving
 * step-two data, recognizing a business license and an ID card, and looking up companies and
 * company detail through the Tyc calls. Each request method hands its map to the inherited module,
 * and each Result method forwards its bean to the view unchanged. The presenter keeps no copy of
 * any result and applies no checks on the maps.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.CompanyDetailBean;
import com.solvofen.zerorentshop.bean.CompanysBean;
import com.solvofen.zerorentshop.bean.GetShopStepTwoBean;
import com.solvofen.zerorentshop.bean.OcrCardBean;
import com.solvofen.zerorentshop.bean.OcrYyzzBean;
import com.solvofen.zerorentshop.bean.SaveShopStepTwo;
import com.solvofen.zerorentshop.contract.ShopInfoTwoContract;
import com.solvofen.zerorentshop.model.ShopInfoTwoModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ShopInfoTwoPresenter extends BasePresenter<ShopInfoTwoModel, ShopInfoTwoContract.View> implements ShopInfoTwoContract.Presenter {
    ShopInfoTwoContract.View view;
    Context context;
    /**
     * Each onDisposable call replaces this reference; only the last is kept.
     */
    Disposable disposable;


    public ShopInfoTwoPresenter(Context context, ShopInfoTwoContract.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void getShopStepTwo(Map<String, Object> map, ShopInfoTwoPresenter presenter) {
        module.getShopStepTwo(map, presenter);
    }

    @Override
    public void getShopStepTwoResult(GetShopStepTwoBean bean) {
        view.getShopStepTwoResult(bean);

    }

    @Override
    public void recognizeBusinessLicense(Map<String, Object> map, ShopInfoTwoPresenter presenter) {
        module.recognizeBusinessLicense(map, presenter);
    }

    @Override
    public void recognizeBusinessLicenseResult(OcrYyzzBean bean) {
        view.recognizeBusinessLicenseResult(bean);

    }

    @Override
    public void recognizeIdcard(Map<String, Object> map, ShopInfoTwoPresenter presenter) {
        module.recognizeIdcard(map, presenter);
    }

    @Override
    public void recognizeIdcardResult(OcrCardBean bean) {
        view.recognizeIdcardResult(bean);

    }

    @Override
    public void saveShopStepTwo(Map<String, Object> map, ShopInfoTwoPresenter presenter) {
        module.saveShopStepTwo(map, presenter);
    }

    @Override
    public void saveShopStepTwoResult(SaveShopStepTwo stepTwo) {
        view.saveShopStepTwoResult(stepTwo);

    }

    @Override
    public void getCompanysByTyc(Map<String, Object> map, ShopInfoTwoPresenter presenter) {
        module.getCompanysByTyc(map, presenter);
    }

    @Override
    public void getCompanysByTycResult(CompanysBean bean) {
        view.getCompanysByTycResult(bean);

    }

    @Override
    public void getCompanyDetailByTyc(Map<String, Object> map, ShopInfoTwoPresenter presenter) {
        module.getCompanyDetailByTyc(map, presenter);
    }

    @Override
    public void getCompanyDetailByTycResult(CompanyDetailBean companyDetailBean) {
        view.getCompanyDetailByTycResult(companyDetailBean);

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
