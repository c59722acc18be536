/*
 * Feeds a member-management screen from PersonManagerModel through two request/result pairs: a
 * paged member query returning PersonManagerBean and a role list returning RoleAllBean. Requests
 * hand their map and presenter reference to the inherited module, and results go to the view
 * unchanged. Loading, failure and success are relayed through the onP* methods. onDisposable keeps
 * the latest subscription handle.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.PersonManagerBean;
import com.solvofen.zerorentshop.bean.RoleAllBean;
import com.solvofen.zerorentshop.contract.PersonManagerContract;
import com.solvofen.zerorentshop.model.PersonManagerModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class PersonManagerPresenter extends BasePresenter<PersonManagerModel, PersonManagerContract.View> implements PersonManagerContract.Presenter {

    PersonManagerContract.View view;
    Context context;
    Disposable disposable;

    public PersonManagerPresenter(Context context, PersonManagerContract.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void queryMemberPage(Map<String, Object> map, PersonManagerPresenter personManagerPresenter) {
        module.queryMemberPage(map, personManagerPresenter);
    }

    @Override
    public void queryMemberPageResult(PersonManagerBean result) {
        view.queryMemberPageResult(result);

    }

    @Override
    public void getRoleAll(Map<String, Object> map, PersonManagerPresenter personManagerPresenter) {
        module.getRoleAll(map, personManagerPresenter);
    }

    @Override
    public void getRoleAllResult(RoleAllBean result) {
        view.getRoleAllResult(result);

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
