/*
 * The product and device facts that the engine puts in its request and upload headers. The host's
 * start sets the product's values and the device-info source; the device's values (model, maker,
 * system version, ids) are read from that IDeviceInfo, and are empty or 0 while none is set. The ids
 * set here (adiu, tid, oaid) win over the device-info source's.
 */
package com.amap.location.support.header;

import com.amap.location.support.device.IDeviceInfo;

import java.util.Locale;

public final class HeaderConfig {

    private static volatile IDeviceInfo deviceInfo;
    private static volatile byte productId;
    private static volatile String productVersion = "";
    private static volatile String versionName = "";
    private static volatile String versionCode = "";
    private static volatile String processName = "";
    private static volatile String collVersion = "";
    private static volatile String protocolVersionType = "";
    private static volatile String adiu;
    private static volatile String tid;
    private static volatile String oaid;
    private static volatile String license = "";
    private static volatile String appKey = "";
    private static volatile String mapkey = "";

    private HeaderConfig() {
    }

    public static void setDeviceInfoImpl(IDeviceInfo info) {
        deviceInfo = info;
    }

    public static byte getProductId() {
        return productId;
    }

    public static void setProductId(byte id) {
        productId = id;
    }

    public static String getProductVersion() {
        return productVersion;
    }

    public static void setProductVersion(String version) {
        productVersion = version;
    }

    public static void setVersionName(String name) {
        versionName = name;
    }

    public static void setVersionCode(String code) {
        versionCode = code;
    }

    public static String getProcessName() {
        return processName;
    }

    public static void setProcessName(String name) {
        processName = name;
    }

    public static String getCollVersion() {
        return collVersion;
    }

    public static void setCollVersion(String version) {
        collVersion = version;
    }

    /** "STANDARD" or "WANXIANG": which location protocol the engine speaks. */
    public static String getProtocolVersionType() {
        return protocolVersionType;
    }

    public static void setProtocolVersionType(String type) {
        protocolVersionType = type;
    }

    /** Whether the host app is on the system's whitelist for background locating; no product setting says so. */
    public static boolean isAppHasSystemWhitelist() {
        return false;
    }

    /**
     * Whether every network fix asks for its address (reverse geocoding); no product setting turns it on,
     * so only the requests that ask for it themselves (LocationRequest.setWithReverseGeo) do.
     */
    public static boolean isLocationWithReverseGeo() {
        return false;
    }

    /** The language of the addresses: the device's. */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getLicense() {
        return license;
    }

    public static void setLicense(String value) {
        license = value;
    }

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static String getMapkey() {
        return mapkey;
    }

    public static void setMapkey(String key) {
        mapkey = key;
    }

    public static String getAdiu() {
        IDeviceInfo info = deviceInfo;
        return adiu != null ? adiu : info != null ? info.getAdiu() : "";
    }

    public static void setAdiu(String value) {
        adiu = value;
    }

    public static String getTid() {
        IDeviceInfo info = deviceInfo;
        return tid != null ? tid : info != null ? info.getTid() : "";
    }

    public static void setTid(String value) {
        tid = value;
    }

    public static void setOaid(String value) {
        oaid = value;
    }

    public static String getAdCode() {
        IDeviceInfo info = deviceInfo;
        return info != null ? info.getAdCode() : "";
    }

    public static String getDiu() {
        IDeviceInfo info = deviceInfo;
        return info != null ? info.getDiu() : "";
    }

    public static String getImsi() {
        IDeviceInfo info = deviceInfo;
        return info != null ? info.getImsi() : "";
    }

    public static String getDeviceMacString() {
        IDeviceInfo info = deviceInfo;
        return info != null ? info.getDeviceMacString() : "";
    }

    public static String getDeviceMode() {
        IDeviceInfo info = deviceInfo;
        return info != null ? info.getDeviceMode() : "";
    }

    public static String getManufacturer() {
        IDeviceInfo info = deviceInfo;
        return info != null ? info.getManufacturer() : "";
    }

    public static String getPackageName() {
        IDeviceInfo info = deviceInfo;
        return info != null ? info.getPackageName() : "";
    }

    public static int getSystemVersionInt() {
        IDeviceInfo info = deviceInfo;
        return info != null ? info.getSystemVersionInt() : 0;
    }
}
