/*
 * Static helpers that read the shared LocatorConfig state and AmapContext to answer locator
 * questions and build request metadata. Each helper tolerates an unset data provider or unset
 * settings by falling back to null, a no-op or a fixed default.
 */
package com.amap.location.networklocator.utils;

import com.amap.location.networklocator.LocatorConstants;
import com.amap.location.networklocator.config.LocatorConfig;
import com.amap.location.networklocator.config.LocatorDataProvider;
import com.amap.location.networklocator.config.LocatorSettings;
import com.amap.location.protocol.RequestInfo;
import com.amap.location.support.AmapContext;

import org.json.JSONObject;

/**
 * locator utils
 */
public class LocatorUtils {

    /**
     * The returned object keeps a reference to config and reads its fields on every getter call,
     * so field changes made after creation show up in later calls. Extra info and the request flag
     * come from the data provider and LocatorConstants instead.
     */
    public static RequestInfo createRequestInfo(final com.amap.location.networklocator.LocatorConfig config) {
        return new RequestInfo() {
            @Override
            public String getAppKey() {
                return config.appKey;
            }

            @Override
            public String getChannel() {
                return config.channel;
            }

            @Override
            public String getVersion() {
                return config.version;
            }

            @Override
            public String getDeviceId() {
                return config.deviceId;
            }

            @Override
            public String getExtraInfo() {
                return LocatorUtils.getExtra();
            }

            @Override
            public String getRequestId() {
                return config.requestId;
            }

            @Override
            public String getCellInfo() {
                return config.cellInfo;
            }

            @Override
            public boolean isFromCache() {
                return config.fromCache;
            }

            @Override
            public boolean getRequestFlag() {
                return LocatorConstants.requestFlag;
            }

            @Override
            public boolean isGpsEnabled() {
                return config.gpsEnabled;
            }
        };
    }

    /** Whether the network locator runs: started (AmapContext holds it) and enabled by the host's settings. */
    public static boolean isNetworkLocatorEnabled() {
        return AmapContext.getNetworkLocator() != null && LocatorConfig.getConfigProvider().isEnabled();
    }

    public static int getPriority() {
        LocatorSettings settings = LocatorConfig.getSettings();
        // Without settings, the priority is 3.
        return settings != null ? settings.getPriority() : 3;
    }

    /**
     * Returns null when force is true or when no data provider is registered. Only a non-forced
     * call with a provider reaches the cached data.
     */
    public static byte[] getCachedData(boolean force) {
        if (!force) {
            LocatorDataProvider dataProvider = LocatorConfig.getDataProvider();
            if (dataProvider != null) {
                return dataProvider.getCachedData();
            }
        }

        return null;
    }

    /**
     * Leaves object unchanged when no data provider is registered.
     */
    public static void fillExtraJson(JSONObject object) {
        LocatorDataProvider dataProvider = LocatorConfig.getDataProvider();
        if (dataProvider != null) {
            dataProvider.fillExtraJson(object);
        }
    }

    public static String getExtra() {
        LocatorDataProvider dataProvider = LocatorConfig.getDataProvider();
        return dataProvider != null ? dataProvider.getExtra() : null;
    }
}
