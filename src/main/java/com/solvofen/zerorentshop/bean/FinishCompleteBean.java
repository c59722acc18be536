/*
 * Holds one primitive boolean under data, so absence reads as false.
 */
package com.solvofen.zerorentshop.bean;

public class FinishCompleteBean {

    private boolean data;

    public boolean isData() {
        return data;
    }
}
