/*
 * Defines the contract for adding a shop member: creating a backstage user, querying its
 * permission functions, listing merchant roles and modifying a user. Every Presenter request takes
 * the same Map and AddMemberPresenter arguments as the Model method of the same name. Each of the
 * four requests has a Result method in both Presenter and View with matching bean types.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.AddMemberBean;
import com.solvofen.zerorentshop.bean.CancelBean;
import com.solvofen.zerorentshop.bean.PermissionBean;
import com.solvofen.zerorentshop.bean.RoleAllBean;
import com.solvofen.zerorentshop.presenter.AddMemberPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * 添加成员页面的契约类
 */
public interface AddMemberContract {

    interface View extends BaseContract.IBaseView {
        //添加店铺用户
        void addBackstageUserV2Result(AddMemberBean bean);

        //AR员工权限查询
        void queryBackstageUserFunctionDetailResult(PermissionBean result);

        //商家角色查询
        void getRoleAllResult(RoleAllBean result);

        /**
         * Result of modifying a backstage user, delivered as a CancelBean.
         */
        void modifyBackstageUserNewResult(CancelBean result);
    }

    /**
     * All requests return void, so a result can only leave through a callback such as the
     * presenter passed in.
     */
    interface Model extends BaseContract.IBaseModule {
        //添加店铺用户
        void addBackstageUserV2(Map<String, Object> params, AddMemberPresenter mAddMemberPresenter);

        //AR员工权限查询
        void queryBackstageUserFunctionDetail(Map<String, Object> params, AddMemberPresenter mAddMemberPresenter);

        //商家角色查询
        void getRoleAll(Map<String, Object> params, AddMemberPresenter mAddMemberPresenter);

        /**
         * Modify request; its result type is the CancelBean of modifyBackstageUserNewResult.
         */
        void modifyBackstageUserNew(Map<String, Object> params, AddMemberPresenter mAddMemberPresenter);
    }

    /**
     * Mirrors the Model requests with identical parameters and adds a Result method for each.
     */
    interface Presenter extends BaseContract.IBasePresenter {
        //获取所有权限接口
        void queryBackstageUserFunctionDetailResult(PermissionBean bean);

        void getRoleAll(Map<String, Object> params, AddMemberPresenter mAddMemberPresenter);

        //商家角色查询
        void getRoleAllResult(RoleAllBean result);

        /**
         * Same arguments as Model.addBackstageUserV2, so the call can be forwarded unchanged.
         */
        void addBackstageUserV2(Map<String, Object> params, AddMemberPresenter mAddMemberPresenter);

        /**
         * Receives the AddMemberBean that View.addBackstageUserV2Result also accepts.
         */
        void addBackstageUserV2Result(AddMemberBean result);

        void queryBackstageUserFunctionDetail(Map<String, Object> params, AddMemberPresenter mAddMemberPresenter);

        void modifyBackstageUserNewResult(CancelBean result);

        void modifyBackstageUserNew(Map<String, Object> params, AddMemberPresenter mAddMemberPresenter);

        /**
         * Receives an RxJava Disposable; dispose() on it cancels the subscription it came from.
         */
        void onDisposable(Disposable mDisposable);
    }
}
