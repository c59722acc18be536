// Stand-in for the AMap search SDK's RegeocodeQuery (the served SDK talks to the maker's servers): a
// point to turn into an address, the radius (metres) within which a place names the spot, and the
// coordinate type.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    final LatLonPoint point;
    final float radius;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }
}
