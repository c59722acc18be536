/*
 * Encodes constants as ordinal bytes, so Real is 0 and their order matters.
 */
package com.autonavi.aps.protocol.aps.request.model.fields;

/**
 * GPS 位置是否为模拟位置, 以序号写入请求头
 */
public enum GpsMocking {
    Real;

    public byte toByte() {
        return (byte) ordinal();
    }
}
