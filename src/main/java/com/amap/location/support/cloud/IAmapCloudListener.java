/*
 * Told on its looper when the cloud configuration under its key is updated or disabled.
 */
package com.amap.location.support.cloud;

public abstract class IAmapCloudListener {

    private final String key;

    public IAmapCloudListener(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public abstract void onUpdated();

    public abstract void onDisabled();
}
