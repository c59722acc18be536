/*
 * Defines the contract for the address list screen: one query that the Presenter starts from a
 * params map, with its QueryAddressListBean result passed to the View.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.QueryAddressListBean;
import com.solvofen.zerorentshop.presenter.AddressManagerPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * 地址管理页面的契约类
 */
public interface AddressManagerContract {

    interface View extends BaseContract.IBaseView {

        //查询用户地址列表
        void onQueryAddressListResult(QueryAddressListBean queryAddressListBean);
    }

    /**
     * The Model's query also takes the concrete AddressManagerPresenter.
     */
    interface Model extends BaseContract.IBaseModule {

        //查询用户地址列表
        void queryAddressList(Map<String, Object> params, AddressManagerPresenter mAddressManagerPresenter);
    }

    /**
     * queryAddressList here takes no presenter argument, unlike the Model's version.
     */
    interface Presenter extends BaseContract.IBasePresenter {

        //查询用户地址列表
        void queryAddressList(Map<String, Object> params);

        //查询用户地址列表做出响应
        void onQueryAddressListResult(QueryAddressListBean queryAddressListBean);

        /**
         * Accepts an RxJava Disposable, whose dispose() cancels its subscription.
         */
        void onDisposable(Disposable disposable);
    }
}
