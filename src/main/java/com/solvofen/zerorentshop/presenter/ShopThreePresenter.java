/*
 * Relays step three of shop setup between a view and ShopThreeModel: two sign-auth result queries,
 * one plain and one Legal, plus getting and saving step-three Llgj data. Each request method hands
 * its map to the inherited module, and each Result method forwards the bean to the view unchanged,
 * with loading, failure and success callbacks passed through one-to-one.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.GetResultBean;
import com.solvofen.zerorentshop.bean.SaveShopStepTwo;
import com.solvofen.zerorentshop.bean.ShopInfoThreeBean;
import com.solvofen.zerorentshop.contract.ShopThreeContract;
import com.solvofen.zerorentshop.model.ShopThreeModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ShopThreePresenter extends BasePresenter<ShopThreeModel, ShopThreeContract.View> implements ShopThreeContract.Presenter {
    ShopThreeContract.View view;
    Context context;
    Disposable disposable;


    public ShopThreePresenter(Context context, ShopThreeContract.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void getSiginAuthResult(Map<String, Object> map, ShopThreePresenter presenter) {
        module.getSiginAuthResult(map, presenter);
    }

    @Override
    public void getSiginAuthResultResult(GetResultBean bean) {
        view.getSiginAuthResultResult(bean);

    }

    @Override
    public void getLegalSiginAuthResult(Map<String, Object> map, ShopThreePresenter presenter) {
        module.getLegalSiginAuthResult(map, presenter);
    }

    @Override
    public void getLegalSiginAuthResultResult(GetResultBean bean) {
        view.getLegalSiginAuthResultResult(bean);

    }

    @Override
    public void getShopStepThreeLlgj(Map<String, Object> map, ShopThreePresenter presenter) {
        module.getShopStepThreeLlgj(map, presenter);
    }

    @Override
    public void getShopStepThreeLlgjResult(ShopInfoThreeBean bean) {
        view.getShopStepThreeLlgjResult(bean);

    }

    @Override
    public void saveShopStepThreeLlgj(Map<String, Object> map, ShopThreePresenter presenter) {
        module.saveShopStepThreeLlgj(map, presenter);
    }

    @Override
    public void saveShopStepThreeLlgjResult(SaveShopStepTwo bean) {
        view.saveShopStepThreeLlgjResult(bean);

    }

    @Override
    public void onDisposable(Disposable disposable) {
        // Overwrites the earlier handle; only the latest is kept.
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
