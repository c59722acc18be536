/*
 * Drops GNSS fixes that bring nothing new: filter answers 1 for a fix whose time is not after that of
 * the last fix let through (a repeat, or one out of order), else 0. init starts it afresh.
 */
package com.amap.location.gnss;

import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.handler.AmapLooper;

public final class GnssLocationFilter {

    private static final GnssLocationFilter instance = new GnssLocationFilter();

    private long lastTime;

    private GnssLocationFilter() {
    }

    public static GnssLocationFilter getInstance() {
        return instance;
    }

    public synchronized void init(AmapLooper looper, boolean softEnabled) {
        lastTime = 0;
    }

    public synchronized int filter(AmapLocation location) {
        long time = location.getLocationUtcTime();
        if (time <= lastTime) {
            return 1;
        }
        lastTime = time;
        return 0;
    }
}
