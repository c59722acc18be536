/*
 * The locator's settings as its host gives them: whether it runs and caches, how many cells and Wi-Fi
 * access points a fingerprint takes, how history is kept and filtered (LocatorConfig's default reads
 * them from the host's LocatorSettings).
 */
package com.amap.location.locator;

public interface LocationCallback {

    boolean isEnabled();

    long getDurationMillis();

    boolean isCacheEnabled();

    int getMaxCells();

    int getMaxWifis();

    int getMinCells();

    int getMinWifis();

    int getMaxHistorySize();

    boolean isFilterEnabled();

    float getConfidenceRatio();

    int getMaxHistoryCount();

    float getMaxDistanceMeters();

    int getHistoryTtlSeconds();

    int getHistoryWindowSize();

    boolean isGnssFilterEnabled();
}
