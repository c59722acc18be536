/*
 * A fence that is a rectangle of longitudes and latitudes (degrees), given by two corners.
 */
package com.amap.location.support.fence;

public class RectangleFence {

    private final double minLon;
    private final double maxLon;
    private final double minLat;
    private final double maxLat;

    public RectangleFence(double lon1, double lon2, double lat1, double lat2) {
        this.minLon = Math.min(lon1, lon2);
        this.maxLon = Math.max(lon1, lon2);
        this.minLat = Math.min(lat1, lat2);
        this.maxLat = Math.max(lat1, lat2);
    }

    public boolean contains(double lat, double lon) {
        return lat >= minLat && lat <= maxLat && lon >= minLon && lon <= maxLon;
    }
}
