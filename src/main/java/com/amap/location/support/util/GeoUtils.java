/*
 * Geographic helpers of the engine.
 */
package com.amap.location.support.util;

public final class GeoUtils {

    private static final double EARTH_RADIUS_METERS = 6371008.8;

    private GeoUtils() {
    }

    /** Great-circle distance in meters between two points given in degrees. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }

    /** True for a valid mobile country code other than mainland China's (460). */
    public static boolean mccOutOfCN(int mcc) {
        return mcc > 0 && mcc < 1000 && mcc != 460;
    }
}
