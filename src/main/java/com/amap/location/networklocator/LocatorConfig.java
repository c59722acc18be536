/*
 * Mutable holder of the identity, product, switch and option values handed to the network locator,
 * with public fields read and written directly. Defaults leave Wi-Fi and GPS enabled, flags ready,
 * and extraParams an empty non-null JSON object.
 */
package com.amap.location.networklocator;

import com.amap.location.locator.LocationConfig;
import com.amap.location.protocol.BaseProtocol;

import org.json.JSONObject;

public class LocatorConfig {
    public LocationConfig collector;
    public ProtocolHolder protocolHolder;
    public String appKey;
    public String channel;
    public String version;
    public String deviceId;
    public String sessionId;
    public String cellInfo;
    public String wifiInfo;
    public String requestId;
    public boolean fromCache;
    public boolean wifiEnabled = true;
    public boolean gpsEnabled = true;
    public LocatorEngine engineState;
    /**
     * Created eagerly so flags is never null on a fresh config; its ready flag starts true while
     * active and enabled start false.
     */
    public LocatorFlags flags = new LocatorFlags();
    public String license;
    public String mapKey;
    public String productName;
    public String productVersion;
    public String collVersion;
    public JSONObject cloudOptions;
    public JSONObject localOptions;
    public LocationStrategy locationSwitch;
    public boolean breathMode;
    public boolean ssMode;
    public JSONObject extraParams = new JSONObject();

    /**
     * Indirection so the protocol message can be swapped in one place for every holder of the
     * config.
     */
    public static class ProtocolHolder {
        public BaseProtocol protocolMessage;
    }

    public static class LocatorFlags {
        public boolean active;
        public boolean enabled;
        public boolean ready = true;
    }
}
