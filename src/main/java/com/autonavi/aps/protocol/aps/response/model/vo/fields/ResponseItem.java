/*
 * Holds one decoded location. read returns the same instance, so new ResponseItem().read(in)
 * creates and fills one in a single expression. The three reads must keep their order, because
 * each takes the next value from the stream and a swap would put values in the wrong fields.
 */
package com.autonavi.aps.protocol.aps.response.model.vo.fields;

import com.autonavi.aps.protocol.aps.common.io.ByteReader;

import java.io.IOException;

/**
 * 应答中的一个位置: 经纬度 (度) 与精度 (米), 依此顺序读出
 */
public class ResponseItem {
    private double longitude;
    private double latitude;
    private float accuracy;

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public ResponseItem read(ByteReader in) throws IOException {
        longitude = in.readDouble();
        latitude = in.readDouble();
        accuracy = in.readFloat();
        return this;
    }
}
