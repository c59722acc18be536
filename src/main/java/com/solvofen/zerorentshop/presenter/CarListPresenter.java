/*
 * Relays vehicle device requests between a screen and a model: listing devices, looking up a phone
 * number with verification, setting and reading a travel vehicle device's status, and selecting
 * vehicle info. Request methods hand the map and presenter reference to the inherited module.
 * Result methods deliver one bean each to the view, and the onP hooks map request lifecycle to
 * loading, failure and success.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.CarListBean;
import com.solvofen.zerorentshop.bean.CardInfoBean;
import com.solvofen.zerorentshop.bean.LookPhoneBean;
import com.solvofen.zerorentshop.bean.ResultDeviceBean;
import com.solvofen.zerorentshop.bean.VehicleDeviceBean;
import com.solvofen.zerorentshop.contract.CarListContract;
import com.solvofen.zerorentshop.model.CarListModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class CarListPresenter extends BasePresenter<CarListModel, CarListContract.View> implements CarListContract.Presenter {
    /**
     * The target of every forward. It is set only by the constructor.
     */
    CarListContract.View view;
    Disposable disposable;
    Context context;

    /**
     * module is not set here. Calling a request method before BasePresenter assigns it would fail
     * on the null module.
     */
    public CarListPresenter(Context context, CarListContract.View view) {
        this.view = view;
        this.context = context;
    }

    /**
     * The map goes to the module untouched, with the caller's presenter argument rather than this.
     */
    @Override
    public void getDeviceInfoList(Map<String, Object> map, final CarListPresenter presenter) {
        module.getDeviceInfoList(map, presenter);
    }

    @Override
    public void getDeviceInfoListResult(CarListBean result) {
        view.getDeviceInfoListResult(result);
    }

    @Override
    public void getTelAndVerify(Map<String, Object> map, final CarListPresenter presenter) {
        module.getTelAndVerify(map, presenter);
    }

    @Override
    public void getTelAndVerifyResult(LookPhoneBean result) {
        view.getTelAndVerifyResult(result);
    }

    /**
     * Setting and reading status return different bean types, VehicleDeviceBean here and
     * ResultDeviceBean for the read, so the view has separate handlers for each.
     */
    @Override
    public void setTravelVehicleDeviceStatus(Map<String, Object> map, final CarListPresenter presenter) {
        module.setTravelVehicleDeviceStatus(map, presenter);
    }

    @Override
    public void setTravelVehicleDeviceStatusResult(VehicleDeviceBean result) {
        view.setTravelVehicleDeviceStatusResult(result);
    }

    @Override
    public void getTravelVehicleDeviceStatus(Map<String, Object> map, final CarListPresenter presenter) {
        module.getTravelVehicleDeviceStatus(map, presenter);
    }

    /**
     * The bean is forwarded as is; any null or error field is left for the view to handle.
     */
    @Override
    public void getTravelVehicleDeviceStatusResult(ResultDeviceBean result) {
        view.getTravelVehicleDeviceStatusResult(result);
    }

    @Override
    public void selectTravelVehicleInfo(Map<String, Object> map, final CarListPresenter presenter) {
        module.selectTravelVehicleInfo(map, presenter);
    }

    @Override
    public void selectTravelVehicleInfoResult(CardInfoBean result) {
        view.selectTravelVehicleInfoResult(result);
    }

    /**
     * Keeps only the latest handle; earlier ones are replaced, not disposed.
     */
    @Override
    public void onDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onPStart() {
        view.onStartLoading();
    }

    /**
     * Failures are not filtered or retried here. Each throwable goes straight to the view.
     */
    @Override
    public void onPFail(Throwable throwable) {
        view.onFail(throwable);
    }

    @Override
    public void onPSuccess() {
        view.onSuccess();
    }
}
