/*
 * Requests QR code generation for an order and passes the resulting CodeOrderBean to the view.
 * Lifecycle callbacks become loading, failure and success calls on the view, and the latest
 * Disposable is stored.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.CodeOrderBean;
import com.solvofen.zerorentshop.contract.ConfirmOrderContract;
import com.solvofen.zerorentshop.model.ConfirmOrderModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/*
 * 描述：二维码订单
 */

public class ConfirmOrderPresenter  extends BasePresenter<ConfirmOrderModel, ConfirmOrderContract.View> implements ConfirmOrderContract.Presenter {

   ConfirmOrderContract.View view;
    Disposable disposable;
    Context context;


    public ConfirmOrderPresenter(Context context, ConfirmOrderContract.View view) {
        this.view = view;
        this.context = context;
    }

    /**
     * The module receives the caller's presenter, which may differ from this, and the map
     * unchanged.
     */
    @Override
    public void generateQrCode(Map<String, Object> map, ConfirmOrderPresenter presenter) {

        module.generateQrCode(map,presenter);
    }

    /**
     * No check is made on the bean; null or a failed result reaches the view as is.
     */
    @Override
    public void generateQrCodeResult(CodeOrderBean result) {

        view.generateQrCodeResult(result);

    }

    /**
     * A later request's handle replaces this one, so only the newest request can be reached here.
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
