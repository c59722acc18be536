// Stand-in for the AMap search SDK's LatLonPoint (the served SDK talks to the maker's servers): a point
// in degrees, as the search and geocoding stand-ins take and return it.
package com.amap.api.services.core;

public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
