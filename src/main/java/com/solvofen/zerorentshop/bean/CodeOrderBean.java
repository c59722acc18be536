/*
 * Holds a single string under data, which stays null unless set.
 */
package com.solvofen.zerorentshop.bean;

public class CodeOrderBean {

    private String data;

    public String getData() {
        return data;
    }
}
