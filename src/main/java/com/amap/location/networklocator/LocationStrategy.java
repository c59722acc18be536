/*
 * The network locator's strategy: which signals and stores it may use, how often it scans and asks,
 * how long what it has stays good, and the switches of the fused location.
 */
package com.amap.location.networklocator;

public interface LocationStrategy {

    /** How long a cell reading stays good (ms). */
    int getCellFreshTime();

    boolean isStrategyEnabled();

    boolean isSdkTriggerEnabled();

    void setSdkTriggerEnabled(boolean enabled);

    boolean isNavigating();

    /** The interval between fixes (ms). */
    long getLocateInterval();

    /** How alike two fingerprints must be to count as the same place. */
    double getSimilarityThreshold();

    boolean isGpsAllowed();

    boolean isFusionOnly();

    boolean isProductWhitelisted();

    boolean isProductUploadAllowed();

    boolean isCellEnabled();

    boolean isWifiEnabled();

    int getMinRequestInterval();

    boolean isCacheEnabled();

    boolean isOfflineEnabled();

    long getWifiScanInterval();

    long getMaxCacheAge();

    long getCellScanInterval();

    long getRequestTimeout();

    int getEdgeFusionLimit();

    int getMaxTimeout();
}
