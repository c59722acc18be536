/*
 * A list of recent track points whose coordinates are double degrees, each with accuracy, an
 * optional Type and an int timestamp. Type wraps an int code as an Integer, which HisLocCtx.toCode
 * narrows to a byte.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.context;

import java.util.ArrayList;

/**
 * 最近的轨迹点列表
 */
public class TrackPoints extends ArrayList<TrackPoints.TrackPoint> {

    /**
     * 位置的类型, 以编码写入请求
     */
    public static class Type {
        /**
         * Boxed from the int constructor argument, so it is never null, although getCode returns
         * Integer.
         */
        private final Integer code;

        public Type(int code) {
            this.code = code;
        }

        public Integer getCode() {
            return code;
        }
    }

    /**
     * 一个轨迹点, 经纬度为度
     */
    public static class TrackPoint {
        /**
         * Plain degrees, unlike HisLocCtx and GpsInfo, which keep 1e6-scaled ints; 120.5 here
         * matches 120500000 there.
         */
        private double longitude;
        private double latitude;
        private int accuracy;
        private Type type;
        private int timestamp;

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public int getAccuracy() {
            return accuracy;
        }

        public void setAccuracy(int accuracy) {
            this.accuracy = accuracy;
        }

        public Type getType() {
            return type;
        }

        public void setType(Type type) {
            this.type = type;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }
    }
}
