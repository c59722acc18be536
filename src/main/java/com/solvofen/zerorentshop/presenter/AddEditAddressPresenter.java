/*
 * Presenter for adding, editing and deleting a user address. Each request forwards its parameter
 * map to the inherited model and passes this presenter as the callback target. The result
 * callbacks hand the reply beans to the view that was given in the constructor. Lifecycle
 * callbacks forward loading, failure and success to the same view.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.AddUserAddressBean;
import com.solvofen.zerorentshop.bean.DeleteAddressBean;
import com.solvofen.zerorentshop.contract.AddEditAddressContract;
import com.solvofen.zerorentshop.model.AddEditAddressModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class AddEditAddressPresenter extends BasePresenter<AddEditAddressModel, AddEditAddressContract.View> implements AddEditAddressContract.Presenter {
    AddEditAddressContract.View view;
    Context context;
    Disposable disposable;

    public AddEditAddressPresenter(Context context,AddEditAddressContract.View view) {
        super();
        this.view = view;
        this.context=context;
    }

    @Override
    public void addUserAddress(Map<String, Object> parmas) {
        // Passes this directly, unlike presenters whose request methods take a presenter argument.
        module.addUserAddress(parmas,this);
    }

    @Override
    public void onAddUserAddressResult(AddUserAddressBean t) {
    view.onAddUserAddressResult(t);
    }

    @Override
    public void modifyUserAddress(Map<String, Object> parmas) {
        module.modifyUserAddress(parmas,this);
    }

    @Override
    public void onDeleteUserAddressResult(DeleteAddressBean t) {
        view.onDeleteUserAddressResult(t);
    }

    @Override
    public void deleteUserAddress(Map<String, Object> parmas) {
        module.deleteUserAddress(parmas,this);
    }

    /**
     * Keeps only the latest Disposable; each call overwrites the previous one.
     */
    @Override
    public void onDisposable(Disposable d) {
        disposable = d;
    }

    @Override
    public void onPStart() {
        view.onStartLoading();
    }

    /**
     * The throwable reaches the view exactly as received.
     */
    @Override
    public void onPFail(Throwable e) {
        view.onFail(e);
    }

    @Override
    public void onPSuccess() {
        view.onSuccess();
    }
}
