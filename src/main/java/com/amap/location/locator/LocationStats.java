package com.amap.location.locator;

/**
 * The state of the fingerprint-cache locator and the settings its offline part reads: whether it is
 * ready, its score and level, how old (seconds) a cell (mode) and a Wi-Fi scan (window size) may be to
 * make a fingerprint, the priority of a locate that may move up, the offline data's download and cache
 * rules, the accuracy (m) up to which a fix may correct the offline data, and whether the offline
 * locator's log goes up the tunnel. The host's delegate is kept with it.
 */
public class LocationStats {

    public LocatorDelegate locator;

    public boolean ready = true;
    public float score;
    public int level;
    public int mode = 60;
    public int windowSize = 30;
    public int priority;

    /** Least time (ms) between two downloads of the offline data. */
    public long downloadInterval = 24 * 60 * 60 * 1000L;
    /** Bytes of offline data that may be fetched over mobile data a day. */
    public long mobileDownloadBytes = 1024 * 1024L;
    public boolean fullDownloadEnabled = true;
    public boolean cacheClearEnabled = false;
    /** Least time (ms) between two clears of the offline fix cache. */
    public long cacheClearInterval = 30 * 24 * 60 * 60 * 1000L;
    public float maxAccuracy = 100f;
    public boolean reportLog = false;

    public boolean isReady() {
        return ready;
    }

    public float getScore() {
        return score;
    }

    public int getLevel() {
        return level;
    }

    public int getMode() {
        return mode;
    }

    public int getWindowSize() {
        return windowSize;
    }

    public int getPriority() {
        return priority;
    }

    public long getDownloadParam() {
        return downloadInterval;
    }

    public long getMobileDownloadParam() {
        return mobileDownloadBytes;
    }

    public boolean isFullDownloadEnabled() {
        return fullDownloadEnabled;
    }

    public boolean isCacheClearEnabled() {
        return cacheClearEnabled;
    }

    public long getCacheClearParam() {
        return cacheClearInterval;
    }

    public float getMaxAccuracy() {
        return maxAccuracy;
    }

    public boolean shouldReportLog() {
        return reportLog;
    }
}
