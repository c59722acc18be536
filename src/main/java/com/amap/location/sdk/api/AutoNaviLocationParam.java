/*
 * What the host hands to LocationSdkInit.init: its keys and ids (app key, license, the device's uuid,
 * tid and oaid), whether the engine runs in its mini form, the request protocol to speak, and the
 * host's own log and network (null for the engine's defaults).
 */
package com.amap.location.sdk.api;

import com.amap.location.support.log.ILog;
import com.amap.location.support.network.INetwork;

public class AutoNaviLocationParam {

    /** The request protocol of the network locator. */
    public enum LocationVersionType {
        STANDARD, WANXIANG
    }

    public String appKey;
    public String license;
    public String uuid;
    public String tid;
    public String oaid;
    public boolean mini;
    public LocationVersionType versionType = LocationVersionType.STANDARD;
    public ILog logImpl;
    public INetwork networkImpl;
}
