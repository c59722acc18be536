/*
 * Encodes constants as ordinal bytes, so Unknown is 0 and their order matters.
 */
package com.autonavi.aps.protocol.aps.request.model.fields;

/**
 * 请求的接口类型, 以序号写入请求头
 */
public enum InfType {
    Unknown;

    public byte toByte() {
        return (byte) ordinal();
    }
}
