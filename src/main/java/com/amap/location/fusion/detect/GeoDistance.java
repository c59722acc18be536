package com.amap.location.fusion.detect;

import com.amap.location.support.util.GeoUtils;

/**
 * Distances between fixes, given longitude first.
 */
public final class GeoDistance {

    private GeoDistance() {
    }

    /** Great-circle distance in meters. */
    public static double distance(double lon1, double lat1, double lon2, double lat2) {
        return GeoUtils.distance(lat1, lon1, lat2, lon2);
    }
}
