/*
 * Maps each result-type constant to its byte code, with FAILUR as 0 and CITY as 1; getCode returns
 * the code boxed.
 */
package com.autonavi.aps.protocol.aps.response.model.vo.fields;

/**
 * 应答的结果类型 (参数 retype)
 */
public enum Retype {
    FAILUR((byte) 0),
    CITY((byte) 1);

    private final Byte code;

    Retype(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
