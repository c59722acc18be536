package com.amap.location.networklocator.config;

import com.amap.location.locator.LocationCallback;

/**
 * The locator's settings as the host gives them (LocatorConfig.setSettings): the locator's own, and the
 * priority of its requests
 */
public interface LocatorSettings extends LocationCallback {

    int getPriority();
}
