/*
 * Relays a paged query of backstage users: queryBackstageUserPage hands its map to the inherited
 * module, and queryBackstageUserPageResult passes the QueryBackstageUserPageBean unchanged to the
 * view, with loading, failure and success callbacks forwarded one-to-one.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.QueryBackstageUserPageBean;
import com.solvofen.zerorentshop.contract.SiftContract;
import com.solvofen.zerorentshop.model.SiftModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class SiftPresenter extends BasePresenter<SiftModel, SiftContract.View> implements SiftContract.Presenter {
    SiftContract.View view;
    Context context;
    Disposable disposable;


    public SiftPresenter(Context context, SiftContract.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void queryBackstageUserPage(Map<String, Object> map, SiftPresenter presenter) {
        module.queryBackstageUserPage(map, presenter);
    }

    @Override
    public void queryBackstageUserPageResult(QueryBackstageUserPageBean Bean) {
        view.queryBackstageUserPageResult(Bean);
    }

    @Override
    public void onDisposable(Disposable disposable) {
        // Only the latest handle is kept; each call replaces the previous one.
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
