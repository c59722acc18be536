package com.autonavi.aps.protocol.aps.request.model.location;

/**
 * 定位 SDK 交给 APS 协议编码的定位请求
 */
public class ApsLocationRequest extends LocationRequest {
}
