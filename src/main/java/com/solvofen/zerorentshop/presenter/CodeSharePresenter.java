/*
 * Fetches data for a QR code sharing screen in one request. appStore sends the map to the module,
 * and the result and lifecycle callbacks are forwarded to the view unchanged.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.CodeShareBean;
import com.solvofen.zerorentshop.contract.CodeShareContract;
import com.solvofen.zerorentshop.model.CodeShareModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/*
 * 描述：二维码分享
 */

public class CodeSharePresenter  extends BasePresenter<CodeShareModel, CodeShareContract.View> implements CodeShareContract.Presenter {

    CodeShareContract.View view;
    Disposable disposable;
    Context context;


    public CodeSharePresenter(Context context, CodeShareContract.View view) {
        this.view = view;
        this.context = context;
    }

    /**
     * Passes this rather than a caller-supplied presenter, so the reply can only reach this
     * instance.
     */
    @Override
    public void appStore(Map<String, Object> map) {
        module.appStore(map,this);
    }

    /**
     * Forwards the bean without inspection; a null result reaches the view as null.
     */
    @Override
    public void appStoreResult(CodeShareBean result) {
        view.appStoreResult(result);
    }

    /**
     * A new handle replaces the stored one without disposing the old.
     */
    @Override
    public void onDisposable(Disposable disposable) {
        this.disposable=disposable;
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
