/*
 * A fix of the engine: a Location with the provider that made it ("gps", "network", "indoor", ...), its
 * sub type (-999 when unknown), the source that handed it on, and the indoor/outdoor and diagnosis
 * results attached to it. Optional attributes are set by name with any plain value.
 */
package com.amap.location.support.bean.location;

import com.amap.location.support.util.GeoUtils;
import com.amap.location.type.location.Location;

public class AmapLocation extends Location {

    private String provider;
    private int subType;
    private String source;
    private float bearingAccuracyDegrees;
    private float verticalAccuracyMeters;
    private int diagnosisType;
    private int iod;
    private int iodConfidence;
    private int pcdType;

    public AmapLocation(String provider, int type, int subType) {
        this.provider = provider;
        this.subType = subType;
        setType(type);
    }

    /** A copy of the other fix. */
    public AmapLocation(AmapLocation other) {
        super(other);
        provider = other.provider;
        subType = other.subType;
        source = other.source;
        bearingAccuracyDegrees = other.bearingAccuracyDegrees;
        verticalAccuracyMeters = other.verticalAccuracyMeters;
        diagnosisType = other.diagnosisType;
        iod = other.iod;
        iodConfidence = other.iodConfidence;
        pcdType = other.pcdType;
    }

    /** True for a fix with coordinates on the globe (not the 0,0 of an empty fix). */
    public static boolean isLocationCorrect(AmapLocation location) {
        if (location == null) {
            return false;
        }
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        return lat >= -90 && lat <= 90 && lon >= -180 && lon <= 180 && !(lat == 0 && lon == 0);
    }

    /** Distance in meters to the other fix. */
    public double distanceTo(AmapLocation other) {
        return GeoUtils.distance(getLatitude(), getLongitude(), other.getLatitude(), other.getLongitude());
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setBearingAccuracyDegrees(float bearingAccuracyDegrees) {
        this.bearingAccuracyDegrees = bearingAccuracyDegrees;
    }

    public void setVerticalAccuracyMeters(float verticalAccuracyMeters) {
        this.verticalAccuracyMeters = verticalAccuracyMeters;
    }

    /** 1 when the fix was found to be mocked, else 0. */
    public void setDiagnosisType(int diagnosisType) {
        this.diagnosisType = diagnosisType;
    }

    public int getDiagnosisType() {
        return diagnosisType;
    }

    public void setIod(int iod) {
        this.iod = iod;
    }

    public void setIodConfidence(int iodConfidence) {
        this.iodConfidence = iodConfidence;
    }

    public int getPcdType() {
        return pcdType;
    }

    public boolean has(String key) {
        return optAttrs.containsKey(key);
    }

    public void putOptAttr(String key, Object value) {
        optAttrs.put(key, value);
    }

    public int getOptAttrInt(String key, int defaultValue) {
        Object value = optAttrs.get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public long getOptAttrLong(String key, long defaultValue) {
        Object value = optAttrs.get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public double getOptAttrDouble(String key, double defaultValue) {
        Object value = optAttrs.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
    }
}
