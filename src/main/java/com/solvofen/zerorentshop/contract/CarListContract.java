/*
 * Defines the contract for the vehicle list screen: setting a vehicle device's status, listing
 * devices, checking a device's status, fetching lock info and revealing a phone number. Each of
 * the five requests appears in Model and Presenter with the same params map and CarListPresenter
 * arguments. Each also has a Result callback in both Presenter and View with a matching bean type.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.CarListBean;
import com.solvofen.zerorentshop.bean.CardInfoBean;
import com.solvofen.zerorentshop.bean.LookPhoneBean;
import com.solvofen.zerorentshop.bean.ResultDeviceBean;
import com.solvofen.zerorentshop.bean.VehicleDeviceBean;
import com.solvofen.zerorentshop.presenter.CarListPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * 车辆列表页面的契约类
 */
public interface CarListContract {
    /**
     * One callback per request, each with its own bean type.
     */
    interface View extends BaseContract.IBaseView {
        //间歇性设置车辆是否开启与关闭
        void setTravelVehicleDeviceStatusResult(VehicleDeviceBean bean);

        //查询ar设备列表
        void getDeviceInfoListResult(CarListBean bean);

        //查询ar设备是否成功上传
        void getTravelVehicleDeviceStatusResult(ResultDeviceBean result);

        //查询电车锁信息
        void selectTravelVehicleInfoResult(CardInfoBean bean);

        //查看电话
        void getTelAndVerifyResult(LookPhoneBean result);
    }

    /**
     * Requests return void, so their results can only come back through a callback.
     */
    interface Model extends BaseContract.IBaseModule {
        //间歇性设置车辆是否开启与关闭
        void setTravelVehicleDeviceStatus(Map<String, Object> params, CarListPresenter mCarListPresenter);

        //查询ar设备列表
        void getDeviceInfoList(Map<String, Object> params, CarListPresenter mCarListPresenter);

        //查询ar设备是否成功上传
        void getTravelVehicleDeviceStatus(Map<String, Object> params, CarListPresenter mCarListPresenter);

        //查询电车锁信息
        void selectTravelVehicleInfo(Map<String, Object> params, CarListPresenter mCarListPresenter);

        //查看电话
        void getTelAndVerify(Map<String, Object> params, CarListPresenter mCarListPresenter);
    }

    /**
     * Mirrors the Model requests with identical parameters and follows each with its Result
     * method.
     */
    interface Presenter extends BaseContract.IBasePresenter {
        //间歇性设置车辆是否开启与关闭
        void setTravelVehicleDeviceStatus(Map<String, Object> params, CarListPresenter mCarListPresenter);

        /**
         * Receives the VehicleDeviceBean for setting the device status.
         */
        void setTravelVehicleDeviceStatusResult(VehicleDeviceBean bean);

        //查询ar设备列表
        void getDeviceInfoList(Map<String, Object> params, CarListPresenter mCarListPresenter);

        /**
         * Receives the CarListBean holding the device list.
         */
        void getDeviceInfoListResult(CarListBean result);

        //查询ar设备是否成功上传
        void getTravelVehicleDeviceStatus(Map<String, Object> params, CarListPresenter mCarListPresenter);

        /**
         * Receives the ResultDeviceBean for the queried device status.
         */
        void getTravelVehicleDeviceStatusResult(ResultDeviceBean result);

        //查询电车锁信息
        void selectTravelVehicleInfo(Map<String, Object> params, CarListPresenter mCarListPresenter);

        /**
         * Receives the CardInfoBean with the lock information.
         */
        void selectTravelVehicleInfoResult(CardInfoBean result);

        //查看电话
        void getTelAndVerify(Map<String, Object> params, CarListPresenter mCarListPresenter);

        /**
         * LookPhoneBean is the same type used by the phone lookup in AddPersonContract.
         */
        void getTelAndVerifyResult(LookPhoneBean result);

        /**
         * Accepts an RxJava Disposable, whose dispose() cancels its subscription.
         */
        void onDisposable(Disposable mDisposable);
    }
}
