/*
 * A mutable GPS fix with integer coordinates, accuracy and an int time.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.gps;

/**
 * 最近一次 GPS 位置, 经纬度为 1e6 倍的整数
 */
public class GpsInfo {
    /**
     * Degrees times 1e6, so 30.25 is stored as 30250000; ±180 degrees fits, since 180000000 is
     * below 2^31.
     */
    private int longitude;
    private int latitude;
    private int accuracy;
    private int time;

    public int getLongitude() {
        return longitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public int getLatitude() {
        return latitude;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
