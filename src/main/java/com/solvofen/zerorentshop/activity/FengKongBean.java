/*
 * Holds a single data string, with a getter and no setter.
 */
package com.solvofen.zerorentshop.activity;

public class FengKongBean {

    private String data;

    public String getData() {
        return data;
    }
}
