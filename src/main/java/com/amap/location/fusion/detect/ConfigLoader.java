package com.amap.location.fusion.detect;

import com.amap.location.support.cloud.AmapCloudManager;

import org.json.JSONObject;

/**
 * The cloud settings handed to the fused locators when they are made.
 */
public final class ConfigLoader {

    private ConfigLoader() {
    }

    /**
     * The cloud's settings of the network-locating strategy (the key LocationSwitch reads too), empty
     * when the cloud sent none.
     */
    public static JSONObject getConfig() {
        return AmapCloudManager.getInstance().getCloud("sdkLocationStrategy", new JSONObject());
    }
}
