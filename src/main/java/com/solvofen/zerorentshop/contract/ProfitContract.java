/*
 * Declares the MVP contract for a single profit query: the Model runs
 * getShopAccountLogsOnShopForSplitNew from a parameter map and the ProfitPresenter, and both
 * Presenter and View declare a same-named Result callback taking a ProfitBean.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.ProfitBean;
import com.solvofen.zerorentshop.presenter.ProfitPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface ProfitContract {
    interface View extends BaseContract.IBaseView {
        void getShopAccountLogsOnShopForSplitNewResult(ProfitBean profitBean);
    }

    interface Model extends BaseContract.IBaseModule {
        void getShopAccountLogsOnShopForSplitNew(Map<String, Object> map, ProfitPresenter presenter);
    }

    interface Presenter extends BaseContract.IBasePresenter {
        void getShopAccountLogsOnShopForSplitNew(Map<String, Object> map, ProfitPresenter presenter);
        void getShopAccountLogsOnShopForSplitNewResult(ProfitBean profitBean);
        /**
         * Takes the RxJava Disposable of a subscription, the handle through which it can be
         * cancelled.
         */
        void onDisposable(Disposable disposable);
    }
}
