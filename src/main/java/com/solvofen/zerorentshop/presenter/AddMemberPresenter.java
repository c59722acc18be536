/*
 * Presenter for adding and editing back-office members, loading all roles and reading a member's
 * permission detail. Each request method forwards its parameter map and a caller-supplied
 * presenter to the inherited model. The matching *Result method then passes the reply bean
 * straight to the view from the constructor. Loading, failure and success signals go to that view
 * as well.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.AddMemberBean;
import com.solvofen.zerorentshop.bean.CancelBean;
import com.solvofen.zerorentshop.bean.PermissionBean;
import com.solvofen.zerorentshop.bean.RoleAllBean;
import com.solvofen.zerorentshop.contract.AddMemberContract;
import com.solvofen.zerorentshop.model.AddMemberModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class AddMemberPresenter extends BasePresenter<AddMemberModel, AddMemberContract.View> implements AddMemberContract.Presenter {
    AddMemberContract.View view;
    Context context;
    Disposable disposable;

    public AddMemberPresenter(Context context,AddMemberContract.View view) {
        super();
        this.view = view;
        this.context=context;
    }

    @Override
    public void addBackstageUserV2(Map<String, Object> parmas, AddMemberPresenter presenter) {
        module.addBackstageUserV2(parmas,presenter);
    }

    @Override
    public void addBackstageUserV2Result(AddMemberBean t) {
        view.addBackstageUserV2Result(t);
    }

    @Override
    public void getRoleAll(Map<String, Object> parmas, AddMemberPresenter presenter) {
        module.getRoleAll(parmas,presenter);
    }

    @Override
    public void getRoleAllResult(RoleAllBean t) {
        view.getRoleAllResult(t);
    }

    @Override
    public void queryBackstageUserFunctionDetail(Map<String, Object> parmas, AddMemberPresenter presenter) {
        module.queryBackstageUserFunctionDetail(parmas,presenter);
    }

    @Override
    public void queryBackstageUserFunctionDetailResult(PermissionBean t) {
        view.queryBackstageUserFunctionDetailResult(t);
    }

    /**
     * The modify reply arrives as a CancelBean rather than a member bean.
     */
    @Override
    public void modifyBackstageUserNew(Map<String, Object> parmas, AddMemberPresenter presenter) {
        module.modifyBackstageUserNew(parmas,presenter);
    }

    @Override
    public void modifyBackstageUserNewResult(CancelBean t) {
        view.modifyBackstageUserNewResult(t);
    }

    /**
     * Stores only the newest Disposable; earlier ones are replaced.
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
     * Forwards the raw throwable to the view unchanged.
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
