/*
 * Defines the View, Model and Presenter for adding, editing and deleting a user address. The
 * Presenter's request methods take only the params map, while the Model methods also take the
 * concrete AddEditAddressPresenter. Modify has no result callback of its own in either View or
 * Presenter.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.AddUserAddressBean;
import com.solvofen.zerorentshop.bean.DeleteAddressBean;
import com.solvofen.zerorentshop.presenter.AddEditAddressPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * 新增或编辑地址页面的契约类
 */
public interface AddEditAddressContract {

    /**
     * Receives the response beans for the add and delete requests.
     */
    interface View extends BaseContract.IBaseView {
        //新增用户地址
        void onAddUserAddressResult(AddUserAddressBean addUserAddressBean);

        //删除地址
        void onDeleteUserAddressResult(DeleteAddressBean deleteAddressBean);
    }

    interface Model extends BaseContract.IBaseModule {
        //新增用户地址
        void addUserAddress(Map<String, Object> params, AddEditAddressPresenter mAddEditAddressPresenter);

        //修改用户地址
        void modifyUserAddress(Map<String, Object> params, AddEditAddressPresenter mAddEditAddressPresenter);

        //删除地址
        void deleteUserAddress(Map<String, Object> params, AddEditAddressPresenter mAddEditAddressPresenter);
    }

    /**
     * Its requests take no presenter argument, so whatever calls the Model must supply an
     * AddEditAddressPresenter itself.
     */
    interface Presenter extends BaseContract.IBasePresenter {
        //新增用户地址
        void addUserAddress(Map<String, Object> params);

        //修改用户地址
        void modifyUserAddress(Map<String, Object> params);

        //新增用户地址
        void onAddUserAddressResult(AddUserAddressBean addUserAddressBean);

        //删除用户地址
        void deleteUserAddress(Map<String, Object> params);

        //删除地址
        void onDeleteUserAddressResult(DeleteAddressBean deleteAddressBean);

        /**
         * Accepts an RxJava Disposable, whose dispose() cancels the subscription it came from.
         */
        void onDisposable(Disposable disposable);
    }
}
