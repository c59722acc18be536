/*
 * Maps each result-description constant to its short code: 0 for OK, and 1 and 2 for the two
 * limits.
 */
package com.autonavi.aps.protocol.aps.response.model.vo.fields;

/**
 * 应答的结果描述码 (参数 rdesc)
 */
public enum Redesc {
    OK((short) 0),
    LICENSE_LIMIT((short) 1),
    KEY_LIMIT((short) 2);

    private final Short code;

    Redesc(short code) {
        this.code = code;
    }

    public Short getCode() {
        return code;
    }
}
