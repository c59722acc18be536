/*
 * Holds one cell's looked-up position record: coded latitude and longitude, accuracy, confidence
 * and a reliable flag, plus reporting state and an optional decoded location. toString joins the
 * fields with '@' inside braces and writes 0 for both coordinates when location is null.
 */
package com.amap.location.offcore.data;

import com.amap.location.support.bean.location.AmapLocationNetwork;

public class CellFix {

    public boolean reported = false;
    public long lastUpdateTime;

    public String cellKey;
    public long timestamp;
    public int latitudeCode;
    public int longitudeCode;
    public int accuracy;
    public boolean reliable;

    public int confidence;

    public AmapLocationNetwork location;

    /**
     * The keyLong argument is stored as cellKey; reported and lastUpdateTime keep their defaults
     * and location stays null.
     */
    public CellFix(boolean reliable, String keyLong, long timestamp, int latitudeCode, int longitudeCode, int accuracy, int confidence) {
        this.reliable = reliable;
        this.cellKey = keyLong;
        this.timestamp = timestamp;
        this.latitudeCode = latitudeCode;
        this.longitudeCode = longitudeCode;
        this.accuracy = accuracy;
        this.confidence = confidence;
    }

    @Override
    public String toString() {
        // accuracy and timestamp are not included in the text.
        return "{" +
                reliable + '@' + cellKey + '@' + latitudeCode + '@' + longitudeCode + '@' + confidence + "@" +
                reported + '@' + lastUpdateTime + '@' +
                (location != null ? location.getLatitude() : 0) + "@" + (location != null ? location.getLongitude() : 0) + '}';
    }
}
