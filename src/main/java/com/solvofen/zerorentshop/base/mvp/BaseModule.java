/*
 * Concrete module with no state, used directly or as a subclass base.
 */
package com.solvofen.zerorentshop.base.mvp;

/**
 * Module
 */

public class  BaseModule implements BaseContract.IBaseModule{


    public BaseModule() {

    }
}
