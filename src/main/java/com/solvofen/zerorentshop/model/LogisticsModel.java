/*
 * Fetches express delivery information for LogisticsPresenter through HttpManager, with the
 * request on the io scheduler and the outcome on the Android main thread. A success goes to
 * queryExpressInfoResult and then onPSuccess, and a failure goes only to onPFail.
 */
package com.solvofen.zerorentshop.model;

import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.QueryExpressInfoBean;
import com.solvofen.zerorentshop.contract.LogisticsContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.LogisticsPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class LogisticsModel extends BaseModule implements LogisticsContract.Model {

    /**
     * Hands the map straight to HttpManager with no JSON conversion, so it is sent in whatever
     * form that call uses.
     */
    @Override
    public void queryExpressInfo(Map<String, Object> map, LogisticsPresenter presenter) {
        HttpManager.getInstance().queryExpressInfo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<QueryExpressInfoBean>() {
                    @Override
                    public void onSuccess(QueryExpressInfoBean t) {
                        // The result is delivered before onPSuccess, so the presenter holds the
                        // express data when its success hook runs.
                        presenter.queryExpressInfoResult(t);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        presenter.onPFail(e);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }
}
