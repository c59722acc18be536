/*
 * Wraps one boolean result; an unset value reads as false, the same as an explicit false.
 */
package com.solvofen.zerorentshop.bean;

public class ShopMakeOrderBean {

    private boolean data;

    public boolean isData() {
        return data;
    }
}
