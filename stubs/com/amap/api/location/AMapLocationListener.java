// Stand-in for the AMap location SDK's AMapLocationListener (the served SDK talks to the maker's servers
// and clashes with the project's own location classes): receives each fix of an AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
