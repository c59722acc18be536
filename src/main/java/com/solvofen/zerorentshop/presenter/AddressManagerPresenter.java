/*
 * Presenter that loads the user's address list. queryAddressList forwards its parameters to the
 * inherited model with this presenter as the callback target, and the returned list bean goes
 * straight to the view. Loading, failure and success signals pass through to the view.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.QueryAddressListBean;
import com.solvofen.zerorentshop.contract.AddressManagerContract;
import com.solvofen.zerorentshop.model.AddressManagerModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class AddressManagerPresenter extends BasePresenter<AddressManagerModel, AddressManagerContract.View> implements AddressManagerContract.Presenter {
    AddressManagerContract.View view;
    Context context;
    Disposable disposable;

    public AddressManagerPresenter(Context context,AddressManagerContract.View view) {
        super();
        this.view = view;
        this.context=context;
    }

    @Override
    public void queryAddressList(Map<String, Object> parmas) {
        // Passes this as the callback target, so results always come back to this instance.
        module.queryAddressList(parmas,this);
    }

    @Override
    public void onQueryAddressListResult(QueryAddressListBean t) {
    view.onQueryAddressListResult(t);
    }

    /**
     * Only the latest Disposable is kept; each call replaces the previous one.
     */
    @Override
    public void onDisposable(Disposable d) {
        disposable = d;
    }

    @Override
    public void onPStart() {
        view.onStartLoading();
    }

    @Override
    public void onPFail(Throwable e) {
        view.onFail(e);
    }

    @Override
    public void onPSuccess() {
        view.onSuccess();
    }
}
