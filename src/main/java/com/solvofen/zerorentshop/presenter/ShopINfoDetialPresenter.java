/*
 * Relays a single IMEI check: checkIMEI hands its map to the inherited module, and checkIMEIResult
 * passes the CheckImeiBean unchanged to the view, with the loading, failure and success callbacks
 * forwarded alongside.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.CheckImeiBean;
import com.solvofen.zerorentshop.contract.ShopInfoDetialContract;
import com.solvofen.zerorentshop.model.ShopInfoDetialModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ShopINfoDetialPresenter extends BasePresenter<ShopInfoDetialModel, ShopInfoDetialContract.View> implements ShopInfoDetialContract.Presenter {
    ShopInfoDetialContract.View view;
    Context context;
    Disposable disposable;


    /**
     * view must be non-null before any forwarding method runs; nothing here checks it.
     */
    public ShopINfoDetialPresenter(Context context, ShopInfoDetialContract.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void checkIMEI(Map<String, Object> map, ShopINfoDetialPresenter presenter) {
        module.checkIMEI(map, presenter);
    }

    @Override
    public void checkIMEIResult(CheckImeiBean checkImeiBean) {
        view.checkIMEIResult(checkImeiBean);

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
