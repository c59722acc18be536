/*
 * Holds a byte array given at construction; getValue returns that same array reference, not a
 * copy.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.context;

/**
 * 场景信息的来源, 原样放入请求的字节串
 */
public class ContextSource {

    private final byte[] value;

    public ContextSource(byte[] value) {
        this.value = value;
    }

    public byte[] getValue() {
        return value;
    }
}
