package com.solvofen.zerorentshop.api;

import com.solvofen.zerorentshop.application.MApplication;
import com.solvofen.zerorentshop.net.ExceptionHandle;
import com.solvofen.zerorentshop.untils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The Observer that every model subscribes with: the subscription is handed on (onDisposable) and
 * announced (onStart), an answer reaches onSuccess, and an error is passed through ExceptionHandle,
 * its message shown, and handed to onFailure.
 */
public abstract class ApiSubscriber<T> implements Observer<T> {

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e);

    public abstract void onStart();

    public abstract void onDisposable(Disposable d);

    @Override
    public void onSubscribe(Disposable d) {
        onDisposable(d);
        onStart();
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        ExceptionHandle.ResponeThrowable ex = ExceptionHandle.handleException(e);
        if (MApplication.mApplication != null && ex.getMessage() != null) {
            ToastUtils.SingleToastUtil(MApplication.mApplication, ex.getMessage());
        }
        onFailure(ex);
    }

    @Override
    public void onComplete() {
    }
}
