/*
 * Relays one paged query between a view and its model: queryFuHongNotarionPage hands the request
 * map to the inherited module, and queryFuHongNotarionPageResult passes a FuHongNotarionBean
 * straight to the view. The onP lifecycle callbacks map one-to-one onto the view's loading,
 * failure and success methods, and onDisposable keeps the latest subscription handle.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.FuHongNotarionBean;
import com.solvofen.zerorentshop.contract.PublicContract;
import com.solvofen.zerorentshop.model.PublicModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class PublicPresenter extends BasePresenter<PublicModel, PublicContract.View> implements PublicContract.Presenter {
    PublicContract.View view;
    Context context;
    Disposable disposable;



    public PublicPresenter(Context context, PublicContract.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void queryFuHongNotarionPage(Map<String, Object> map, PublicPresenter presenter) {
        module.queryFuHongNotarionPage(map,presenter);
    }

    @Override
    public void queryFuHongNotarionPageResult(FuHongNotarionBean bean) {
        view.queryFuHongNotarionPageResult(bean);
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
