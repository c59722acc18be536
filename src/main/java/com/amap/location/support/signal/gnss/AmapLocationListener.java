/*
 * Told of GNSS fixes and of the provider's state. The request it makes (minimum time and distance
 * between fixes, whether mock fixes are dropped) is kept here, and its name tells it apart in logs.
 */
package com.amap.location.support.signal.gnss;

import com.amap.location.support.bean.location.AmapLocation;

public abstract class AmapLocationListener {

    private final String name;

    private long minTime = 1000L;

    private double minDistance = 0.0D;

    private boolean filterMock;

    public AmapLocationListener() {
        this("");
    }

    public AmapLocationListener(String name) {
        this.name = name;
    }

    public abstract void onLocationChanged(AmapLocation location);

    public void onStatusChanged(String provider, int status) {
    }

    public void onProviderEnabled(String provider) {
    }

    public void onProviderDisabled(String provider) {
    }

    /** A fix of a secondary source, told beside the main ones. */
    public void onSubLocationReport(AmapLocation location) {
    }

    public String getName() {
        return name;
    }

    public long getMinTime() {
        return minTime;
    }

    public void setMinTime(long minTime) {
        this.minTime = minTime;
    }

    public double getMinDistance() {
        return minDistance;
    }

    public void setMinDistance(double minDistance) {
        this.minDistance = minDistance;
    }

    public boolean isFilterMock() {
        return filterMock;
    }

    public void setFilterMock(boolean filterMock) {
        this.filterMock = filterMock;
    }
}
