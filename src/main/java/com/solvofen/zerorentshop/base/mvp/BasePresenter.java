/*
 * Holds one module and one view between attatchWindow and detachWindow; after detaching, both
 * fields are null.
 */
package com.solvofen.zerorentshop.base.mvp;

/**
 * 基Presenter
 */

public class  BasePresenter<M extends BaseModule,V extends BaseContract.IBaseView>{

    public M module;
    public V view;

    public  void attatchWindow(M module,V view){
        this.module=module;
        this.view=view;
    }
    public void detachWindow(){
        module=null;
        view=null;
    }
}
