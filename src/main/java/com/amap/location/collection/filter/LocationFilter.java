/*
 * Whether a GNSS fix may be collected: a fix on the globe, with an accuracy, not older than a minute.
 */
package com.amap.location.collection.filter;

import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.location.AmapLocation;

public class LocationFilter {
    private static final float MAX_ACCURACY = 100f;
    private static final long MAX_AGE_MS = 60 * 1000L;

    public static boolean isValid(AmapLocation location) {
        if (!AmapLocation.isLocationCorrect(location)) {
            return false;
        }
        if (location.getAccuracy() <= 0 || location.getAccuracy() > MAX_ACCURACY) {
            return false;
        }
        long age = AmapContext.getPlatformStatus().getCurrentTimeMillis() - location.getLocationUtcTime();
        return location.getLocationUtcTime() <= 0 || Math.abs(age) <= MAX_AGE_MS;
    }
}
