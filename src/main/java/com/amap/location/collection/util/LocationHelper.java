/*
 * Copies a GNSS fix into the fix that a fingerprint or a track point writes: the position, motion and
 * time (the collection time when the fix has none), and for a track the satellite count and the
 * average signal-to-noise ratio (hundredths).
 */
package com.amap.location.collection.util;

import com.amap.location.support.bean.location.AmapLocation;

public class LocationHelper {

    public static void fillFingerprintLocation(AmapLocation target, AmapLocation location, long currentTime) {
        fill(target, location, currentTime);
        target.putOptAttr("satelliteCount", location.getOptAttrInt("satelliteCount", 0));
    }

    public static void fillTrackLocation(AmapLocation target, short aveSnr, byte satelliteCount,
                                         AmapLocation location, long currentTime) {
        fill(target, location, currentTime);
        target.putOptAttr("satelliteCount", satelliteCount);
        target.putOptAttr("aveSnr", aveSnr);
    }

    private static void fill(AmapLocation target, AmapLocation location, long currentTime) {
        target.setLatitude(location.getLatitude());
        target.setLongitude(location.getLongitude());
        target.setAltitude(location.getAltitude());
        target.setAccuracy(location.getAccuracy());
        target.setSpeed(location.getSpeed());
        target.setBearing(location.getBearing());
        target.setLocationUtcTime(location.getLocationUtcTime() > 0 ? location.getLocationUtcTime() : currentTime);
    }
}
