/*
 * A list of past location results, each holding integer coordinates, accuracy, a TrackPoints.Type
 * and an int timestamp. The static toCode turns that type into a single byte.
 */
package com.autonavi.aps.protocol.aps.request.model.fields;

import com.autonavi.aps.protocol.aps.request.model.fields.context.TrackPoints;

import java.util.ArrayList;

/**
 * 历史定位结果列表
 */
public class HisLocCtxs extends ArrayList<HisLocCtxs.HisLocCtx> {

    /**
     * 一次历史定位结果, 经纬度为 1e6 倍的整数
     */
    public static class HisLocCtx {
        /**
         * Degrees times 1e6, so 120.5 is stored as 120500000.
         */
        private int longitude;
        private int latitude;
        private int accuracy;
        private TrackPoints.Type type;
        private int timestamp;

        /**
         * 位置类型的编码, 没有类型时为 0
         */
        public static byte toCode(TrackPoints.Type type) {
            // A null type gives 0; otherwise the Integer code is narrowed to a byte, so codes
            // above 127 wrap (200 becomes -56), and a code of 0 reads the same as no type.
            return type == null ? 0 : type.getCode().byteValue();
        }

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

        public TrackPoints.Type getType() {
            return type;
        }

        public void setType(TrackPoints.Type type) {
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
