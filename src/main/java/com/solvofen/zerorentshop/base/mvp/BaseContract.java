/*
 * Groups the marker interfaces for modules, views and presenters; views reuse the load callbacks
 * of IView.
 */
package com.solvofen.zerorentshop.base.mvp;

import com.solvofen.zerorentshop.base.inter.IView;

public class BaseContract {

    public interface IBaseModule{}

    public interface IBaseView extends IView{

    }

    public interface IBasePresenter{
        public void onPStart();
        public void onPSuccess();
        public void onPFail(Throwable t);
    }
}
