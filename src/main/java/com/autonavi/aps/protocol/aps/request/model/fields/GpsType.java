/*
 * Encodes constants as ordinal bytes, so Hardware is 0 and their order matters.
 */
package com.autonavi.aps.protocol.aps.request.model.fields;

/**
 * GPS 位置的来源, 以序号写入请求头
 */
public enum GpsType {
    Hardware;

    public byte toByte() {
        return (byte) ordinal();
    }
}
