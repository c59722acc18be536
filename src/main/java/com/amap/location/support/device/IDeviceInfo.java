/*
 * The device's and the app's identity as the engine's headers report it. Implemented by
 * device.DeviceInfoProvider; HeaderConfig holds the one in use.
 */
package com.amap.location.support.device;

public interface IDeviceInfo {

    @Deprecated
    String getAdCode();

    @Deprecated
    void setAdCode(String adcode);

    String getAdiu();

    void setAdiu(String adiu);

    String[] getAppInfo();

    String getBrand();

    String getDeviceMacString();

    long getDeviceMacLong();

    String getDeviceMode();

    String getDiu();

    void setDiu(String diu);

    String getImsi();

    String getManufacturer();

    String getOaid();

    void setOaid(String oaid);

    String getPackageName();

    String getSerialNum();

    int getSystemVersionInt();

    String getSystemVersionString();

    String getTid();

    void setTid(String tid);
}
