package com.autonavi.aps.protocol.aps.request.model.vo;

/**
 * 编解码器从定位请求转换出的、某一协议版本的请求值对象
 */
public interface RequestVo {
}
