/*
 * Stand-in for a protobuf message class that the location engine imports under a renamed name: one fix
 * of a "Wanxiang" answer (PbLocationResponse field 3). Fields: 1 longitude, 2 latitude (int64, 1e-6
 * degrees), 3 accuracy (float, m), 4 speed (int32, 0.01 km/h), 5 bearing (float), 6 altitude (double, m).
 */
package com.amap.api.col._3sl;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public class PbLocation extends PbMessage {

    private long longitude;
    private long latitude;
    private float accuracy;
    private int speed;
    private float bearing;
    private double altitude;

    @Override
    boolean readField(int tag, CodedInputStream in) throws IOException {
        switch (tag) {
            case 1 << 3 | VARINT:
                longitude = in.readInt64();
                return true;
            case 2 << 3 | VARINT:
                latitude = in.readInt64();
                return true;
            case 3 << 3 | FIXED32:
                accuracy = in.readFloat();
                return true;
            case 4 << 3 | VARINT:
                speed = in.readInt32();
                return true;
            case 5 << 3 | FIXED32:
                bearing = in.readFloat();
                return true;
            case 6 << 3 | FIXED64:
                altitude = in.readDouble();
                return true;
            default:
                return false;
        }
    }

    public long getLongitude() {
        return longitude;
    }

    public long getLatitude() {
        return latitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public int getSpeed() {
        return speed;
    }

    public float getBearing() {
        return bearing;
    }

    public double getAltitude() {
        return altitude;
    }
}
