package com.amap.location.protocol;

/**
 * who asks for a location and how: the product's key, channel and version, the device, the request
 */
public interface RequestInfo {

    String getAppKey();

    String getChannel();

    String getVersion();

    String getDeviceId();

    String getExtraInfo();

    String getRequestId();

    String getCellInfo();

    boolean isFromCache();

    boolean getRequestFlag();

    boolean isGpsEnabled();
}
