package com.amap.location.locator;

/**
 * The fingerprint-cache locator's configuration: whether it and its offline part run, the coordinate
 * system that its fixes are given in (4: turned by the converter into GCJ-02) and that converter
 */
public class LocationConfig {

    /** Turns a point {lat, lon} into GCJ-02 {lat, lon}. */
    public interface CoordinateConverter {
        double[] convert(double[] latLon);
    }

    public boolean enabled = true;

    public boolean offlineEnable = true;

    public int coordType;

    public CoordinateConverter converter;
}
