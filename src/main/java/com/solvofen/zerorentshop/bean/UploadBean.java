/*
 * Reply type of upload, whose data is an untyped Object that callers must cast.
 */
package com.solvofen.zerorentshop.bean;

public class UploadBean {

    private Object data;

    public Object getData() {
        return data;
    }
}
