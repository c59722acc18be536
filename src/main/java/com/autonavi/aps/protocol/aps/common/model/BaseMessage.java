package com.autonavi.aps.protocol.aps.common.model;

/**
 * 线上消息的基类: 编码后的请求与待解码的应答
 */
public abstract class BaseMessage {
}
