/*
 * Holds a single int flag value, which is 0 when the no-argument constructor is used.
 */
package com.autonavi.aps.protocol.aps.request.model.fields;

/**
 * 请求头中的公共标志位
 */
public class Common {

    private int value;

    public Common() {
    }

    public Common(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
