/*
 * Reply type of verify, personVerify and personComVerify, each with an untyped data value.
 */
package com.solvofen.zerorentshop.bean;

public class VerifyBean {

    private Object data;

    public Object getData() {
        return data;
    }
}
