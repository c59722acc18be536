/*
 * Holds one boolean result in data, false when never set.
 */
package com.solvofen.zerorentshop.bean;

public class SaveShopStepTwo {

    private boolean data;

    public boolean isData() {
        return data;
    }
}
