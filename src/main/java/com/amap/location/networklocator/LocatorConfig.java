package com.amap.location.networklocator;

import com.amap.location.locator.LocationConfig;
import com.amap.location.protocol.ProtocolMessage;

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
    public EngineState engineState;
    public LocatorFlags flags = new LocatorFlags();

    public static class ProtocolHolder {
        public ProtocolMessage protocolMessage;
    }

    public static class LocatorFlags {
        public boolean active;
        public boolean enabled;
        public boolean ready = true;
    }
}
