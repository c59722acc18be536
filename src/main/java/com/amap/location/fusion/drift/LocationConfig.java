package com.amap.location.fusion.drift;

import com.amap.location.support.header.HeaderConfig;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Builds the network locator's options from the cloud settings and the product's own ones.
 */
public final class LocationConfig {

    private LocationConfig() {
    }

    /** The cloud's options for the network locator; empty when there are none. */
    public static JSONObject parseCloudOptions(JSONObject cloudConfigs) {
        JSONObject options = cloudConfigs == null ? null : cloudConfigs.optJSONObject("options");
        return options != null ? options : new JSONObject();
    }

    /** The product's own options. */
    public static JSONObject getLocalOptions() {
        JSONObject options = new JSONObject();
        try {
            options.put("reverseGeo", HeaderConfig.isLocationWithReverseGeo());
            options.put("productId", HeaderConfig.getProductId());
        } catch (Exception ignore) {
        }
        return options;
    }

    /** Copies the cloud's extra request parameters and applies its switches to the locating strategy. */
    public static void applyCloudConfig(JSONObject cloudConfigs, JSONObject extraParams, LocationSwitch locationSwitch) {
        if (cloudConfigs == null) {
            return;
        }
        JSONObject extra = cloudConfigs.optJSONObject("extra");
        if (extra != null && extraParams != null) {
            try {
                for (Iterator<String> keys = extra.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    extraParams.put(key, extra.get(key));
                }
            } catch (Exception ignore) {
            }
        }
        if (locationSwitch != null) {
            locationSwitch.setStrategyEnabled(cloudConfigs.optBoolean("strategy", true));
            locationSwitch.setFusionOnly(cloudConfigs.optBoolean("fusionOnly", false));
            locationSwitch.setGpsAllowed(cloudConfigs.optBoolean("gpsAllowed", true));
        }
    }
}
