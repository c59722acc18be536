/*
 * Loads the address list from the server and passes the QueryAddressListBean reply to the
 * presenter given with the call. The request runs on the IO scheduler and the callbacks are
 * delivered on the Android main thread, with the result handed over before onPSuccess.
 */
package com.solvofen.zerorentshop.model;

import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.QueryAddressListBean;
import com.solvofen.zerorentshop.contract.AddressManagerContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.AddressManagerPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AddressManagerModel extends BaseModule implements AddressManagerContract.Model {

    @Override
    public void queryAddressList(Map<String, Object> map, final AddressManagerPresenter mPresenter) {
        // Unlike the JSON-body models, this passes the parameter map to HttpManager as it is, so
        // nothing is serialized here and the way its entries are sent depends on that call.
        HttpManager.getInstance().queryAddressList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<QueryAddressListBean>() {
            @Override
            public void onSuccess(QueryAddressListBean result) {
                mPresenter.onQueryAddressListResult(result);
                mPresenter.onPSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                mPresenter.onPFail(e);
            }

            @Override
            public void onStart() {
                mPresenter.onPStart();
            }

            @Override
            public void onDisposable(Disposable d) {
                mPresenter.onDisposable(d);
            }
        });
    }
}
