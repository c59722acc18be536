/*
 * Relays shop setup and account requests between a view and ShopInfoModel: shop categories, saving
 * and loading step one, the stores list, a phone lookup, switching login version and arbitration
 * config. Every request method passes its map to the inherited module, and each paired Result
 * method hands the returned bean to the view without change. ShopListBean is the one result type
 * taken from the base package rather than bean. State is limited to the view and context set in
 * the constructor and the last Disposable stored.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.ShopListBean;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.GetShopCategoryBean;
import com.solvofen.zerorentshop.bean.GetShopStepOneBean;
import com.solvofen.zerorentshop.bean.LookPhoneBean;
import com.solvofen.zerorentshop.bean.PlaceBean;
import com.solvofen.zerorentshop.bean.SaveOneBean;
import com.solvofen.zerorentshop.bean.SwitchLoginVersionBean;
import com.solvofen.zerorentshop.contract.ShopInfoContract;
import com.solvofen.zerorentshop.model.ShopInfoModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ShopInfoPresenter extends BasePresenter<ShopInfoModel, ShopInfoContract.View> implements ShopInfoContract.Presenter {
    ShopInfoContract.View view;
    Context context;
    Disposable disposable;


    public ShopInfoPresenter(Context context, ShopInfoContract.View view) {
        // Stores the view that all Result and lifecycle forwards target; a null view fails only at
        // the first forward.
        this.view = view;
        this.context = context;
    }

    @Override
    public void getShopCategory(Map<String, Object> map, ShopInfoPresenter presenter) {
        module.getShopCategory(map, presenter);
    }

    @Override
    public void getShopCategoryResult(GetShopCategoryBean bean) {
        view.getShopCategoryResult(bean);

    }

    @Override
    public void saveShopStepOne(Map<String, Object> map, ShopInfoPresenter presenter) {
        module.saveShopStepOne(map, presenter);
    }

    @Override
    public void saveShopStepOneResult(SaveOneBean bean) {
        view.saveShopStepOneResult(bean);

    }

    @Override
    public void getShopStepOne(Map<String, Object> map, ShopInfoPresenter presenter) {
        module.getShopStepOne(map, presenter);
    }

    @Override
    public void getShopStepOneResult(GetShopStepOneBean bean) {
        view.getShopStepOneResult(bean);

    }

    @Override
    public void getStoresList(Map<String, Object> map, ShopInfoPresenter presenter) {
        module.getStoresList(map, presenter);
    }

    @Override
    public void getStoresListResult(ShopListBean bean) {
        view.getStoresListResult(bean);

    }

    @Override
    public void getTelAndVerify(Map<String, Object> map, ShopInfoPresenter presenter) {
        module.getTelAndVerify(map, presenter);
    }

    @Override
    public void getTelAndVerifyResult(LookPhoneBean bean) {
        view.getTelAndVerifyResult(bean);

    }

    @Override
    public void switchLoginVersion(Map<String, Object> map, ShopInfoPresenter presenter) {
        module.switchLoginVersion(map, presenter);
    }

    @Override
    public void switchLoginVersionResult(SwitchLoginVersionBean bean) {
        view.switchLoginVersionResult(bean);

    }

    @Override
    public void getArbitrationConfig(Map<String, Object> map, ShopInfoPresenter presenter) {
        module.getArbitrationConfig(map, presenter);
    }

    @Override
    public void getArbitrationConfigResult(PlaceBean bean) {
        view.getArbitrationConfigResult(bean);

    }

    @Override
    public void onDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onPStart() {
        view.onStartLoading();
    }

    /**
     * Every failure from any of the seven requests reaches the same view.onFail, so the view
     * cannot tell from this callback which request failed.
     */
    @Override
    public void onPFail(Throwable throwable) {
        view.onFail(throwable);
    }

    @Override
    public void onPSuccess() {
        view.onSuccess();
    }
}
