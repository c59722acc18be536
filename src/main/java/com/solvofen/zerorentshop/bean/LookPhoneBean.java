/*
 * Holds one string in data, which stays null unless set reflectively.
 */
package com.solvofen.zerorentshop.bean;

public class LookPhoneBean {

    private String data;

    public String getData() {
        return data;
    }
}
