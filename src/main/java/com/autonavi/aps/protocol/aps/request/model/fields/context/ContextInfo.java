/*
 * Wraps a byte array given at construction and returns that same reference, without copying.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.context;

/**
 * 定位场景信息, 原样放入请求的字节串
 */
public class ContextInfo {

    private final byte[] value;

    public ContextInfo(byte[] value) {
        this.value = value;
    }

    public byte[] getValue() {
        return value;
    }
}
