/*
 * A position fix: coordinates (degrees, WGS-84 unless told otherwise), altitude (m), accuracy (m),
 * bearing (degrees), speed (m/s) and its accuracy, the fix's times (UTC ms and the device's tick),
 * its type and semantics (JSON text), and optional attributes by name.
 */
package com.amap.location.type.location;

import java.util.HashMap;
import java.util.Map;

public class Location {

    private double latitude;
    private double longitude;
    private double altitude;
    private float accuracy;
    private float bearing;
    private float speed;
    private float speedAccuracyMetersPerSecond;
    private long locationUtcTime;
    private long locationTickTime;
    private int type;
    private String semantics;
    protected final Map<String, Object> optAttrs = new HashMap<String, Object>();

    public Location() {
    }

    /** A copy of the other fix, its optional attributes included. */
    public Location(Location other) {
        latitude = other.latitude;
        longitude = other.longitude;
        altitude = other.altitude;
        accuracy = other.accuracy;
        bearing = other.bearing;
        speed = other.speed;
        speedAccuracyMetersPerSecond = other.speedAccuracyMetersPerSecond;
        locationUtcTime = other.locationUtcTime;
        locationTickTime = other.locationTickTime;
        type = other.type;
        semantics = other.semantics;
        optAttrs.putAll(other.optAttrs);
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getSpeedAccuracyMetersPerSecond() {
        return speedAccuracyMetersPerSecond;
    }

    public void setSpeedAccuracyMetersPerSecond(float speedAccuracyMetersPerSecond) {
        this.speedAccuracyMetersPerSecond = speedAccuracyMetersPerSecond;
    }

    public long getLocationUtcTime() {
        return locationUtcTime;
    }

    public void setLocationUtcTime(long locationUtcTime) {
        this.locationUtcTime = locationUtcTime;
    }

    /** The device's tick time of the fix (ns since boot). */
    public long getLocationTickTime() {
        return locationTickTime;
    }

    public void setLocationTickTime(long locationTickTime) {
        this.locationTickTime = locationTickTime;
    }

    public int getType() {
        return type;
    }

    public String getSemantics() {
        return semantics;
    }

    public void setSemantics(String semantics) {
        this.semantics = semantics;
    }

    /** The optional attribute of that name, or null. */
    public Object getOptAttr(String key) {
        return optAttrs.get(key);
    }

    protected void setType(int type) {
        this.type = type;
    }
}
