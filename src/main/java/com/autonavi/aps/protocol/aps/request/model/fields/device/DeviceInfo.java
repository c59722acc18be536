/*
 * Holds four device identifier strings behind getters only. The class declares no way to assign
 * them, so each reads null by default.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.device;

/**
 * 设备标识
 */
public class DeviceInfo {
    private String imei;
    private String androidId;
    private String serialNumber;
    private String macAddress;

    public String getImei() {
        return imei;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getMacAddress() {
        return macAddress;
    }
}
