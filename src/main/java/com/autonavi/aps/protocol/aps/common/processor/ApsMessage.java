package com.autonavi.aps.protocol.aps.common.processor;

/**
 * 协议中的值对象 (BaseVo 及其子类)
 */
public interface ApsMessage {
}
