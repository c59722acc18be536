/*
 * Relays the "mine" tab's calls for account logs, shop info, login changes and device lists
 * between a screen and its model. A request method forwards its map and presenter to the inherited
 * module. The paired Result method forwards the bean to the view untouched. No field other than
 * the stored Disposable changes after construction. The three onP callbacks turn progress from the
 * model layer into the view's loading, failure and success calls.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.base.mvp.BasePresenter;
import com.solvofen.zerorentshop.bean.CarListBean;
import com.solvofen.zerorentshop.bean.ChangeLoginBean;
import com.solvofen.zerorentshop.bean.PurseBean;
import com.solvofen.zerorentshop.bean.ShopInfoBean;
import com.solvofen.zerorentshop.bean.SwitchLoginVersionBean;
import com.solvofen.zerorentshop.contract.TabMineContract;
import com.solvofen.zerorentshop.model.TabMineModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class TabMinePresenter extends BasePresenter<TabMineModel, TabMineContract.View> implements TabMineContract.Presenter {
    Context context;
    /**
     * Fixed at construction, and the only path results take to the screen.
     */
    TabMineContract.View view;
    /**
     * Replaced on every onDisposable call, so only the latest subscription handle is kept here.
     */
    Disposable disposable;


    public TabMinePresenter(Context context, TabMineContract.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void getShopAccountLogs(Map<String, Object> map, TabMinePresenter presenter) {
        // The presenter argument, which may differ from this, is the one handed to the model with
        // the map.
        module.getShopAccountLogs(map, presenter);
    }

    @Override
    public void getShopAccountLogsResult(PurseBean bean) {
        view.getShopAccountLogsResult(bean);
    }

    @Override
    public void getTravelShopAccountLogsVV1(Map<String, Object> map, TabMinePresenter presenter) {
        module.getTravelShopAccountLogsVV1(map, presenter);
    }

    @Override
    public void getTravelShopAccountLogsVV1Result(PurseBean bean) {
        // The travel account-log result has the same PurseBean type as the plain one, so the view
        // must use the callback to tell which request answered.
        view.getTravelShopAccountLogsVV1Result(bean);
    }

    @Override
    public void selectBusShopInfo(Map<String, Object> map, TabMinePresenter presenter) {
        module.selectBusShopInfo(map, presenter);
    }

    @Override
    public void selectBusShopInfoResult(ShopInfoBean bean) {
        view.selectBusShopInfoResult(bean);
    }

    @Override
    public void changeLogin(Map<String, Object> map, TabMinePresenter presenter) {
        module.changeLogin(map, presenter);
    }

    @Override
    public void changeLoginResult(ChangeLoginBean bean) {
        view.changeLoginResult(bean);
    }

    @Override
    public void switchLoginVersion(Map<String, Object> map, TabMinePresenter presenter) {
        module.switchLoginVersion(map, presenter);
    }

    @Override
    public void switchLoginVersionResult(SwitchLoginVersionBean switchLoginVersionBean) {
        // The result is passed through unchanged; any decision based on it is left to the view.
        view.switchLoginVersionResult(switchLoginVersionBean);
    }

    @Override
    public void getDeviceInfoList(Map<String, Object> map, TabMinePresenter presenter) {
        module.getDeviceInfoList(map, presenter);
    }

    @Override
    public void getDeviceInfoListResult(CarListBean carListBean) {
        // The device info list comes back as a CarListBean.
        view.getDeviceInfoListResult(carListBean);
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
        // The throwable is forwarded as is, with no wrapping or logging here.
        view.onFail(throwable);
    }

    @Override
    public void onPSuccess() {
        view.onSuccess();
    }
}
