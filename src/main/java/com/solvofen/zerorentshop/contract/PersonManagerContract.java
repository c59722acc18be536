/*
 * Declares the view, model and presenter interfaces for two requests: a page of members and the
 * full role list. The model receives the concrete PersonManagerPresenter, whose
 * queryMemberPageResult and getRoleAllResult pass the PersonManagerBean and RoleAllBean replies on
 * to the View.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.PersonManagerBean;
import com.solvofen.zerorentshop.bean.RoleAllBean;
import com.solvofen.zerorentshop.presenter.PersonManagerPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface PersonManagerContract {
    interface View extends BaseContract.IBaseView {
        void queryMemberPageResult(PersonManagerBean bean);

        void getRoleAllResult(RoleAllBean bean);
    }

    interface Model extends BaseContract.IBaseModule {
        void queryMemberPage(Map<String, Object> map, PersonManagerPresenter presenter);

        void getRoleAll(Map<String, Object> map, PersonManagerPresenter presenter);
    }

    interface Presenter extends BaseContract.IBasePresenter {
        void queryMemberPage(Map<String, Object> map, PersonManagerPresenter presenter);

        void queryMemberPageResult(PersonManagerBean bean);

        void getRoleAll(Map<String, Object> map, PersonManagerPresenter presenter);

        void getRoleAllResult(RoleAllBean bean);

        /**
         * Takes the RxJava handle of a running request.
         */
        void onDisposable(Disposable d);
    }
}
