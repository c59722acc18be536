/*
 * Holds one Boolean result under data, which can be null.
 */
package com.solvofen.zerorentshop.bean;

public class ApplyChangeShopAccountBean {

    private Boolean data;

    public Boolean getData() {
        return data;
    }
}
