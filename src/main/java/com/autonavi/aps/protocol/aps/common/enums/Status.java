/*
 * REQ_ constants concern requests, RES_ constants concern responses, and SUCCESS serves both.
 */
package com.autonavi.aps.protocol.aps.common.enums;

/**
 * 编解码结果状态
 */
public enum Status {
    SUCCESS,
    REQ_DEC_MSG_IS_NULL,
    REQ_ENC_ERROR,
    REQ_ENC_INVALID_VERSION,
    RES_DEC_ERROR,
    RES_ENC_ERROR,
    RES_ENC_OBJECT_EMPTY
}
