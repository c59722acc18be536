package com.amap.location.networklocator.config;

import org.json.JSONObject;

/**
 * Data that the host adds to the locator's requests (LocatorConfig.setDataProvider): a cached body, an
 * extra text, extra fields of a JSON report
 */
public interface LocatorDataProvider {

    byte[] getCachedData();

    String getExtra();

    void fillExtraJson(JSONObject object);
}
