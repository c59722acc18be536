/*
 * One sample of the game rotation vector sensor (type 15): its time in ms (from the event's ns) and a
 * copy of its values (the quaternion x, y, z, w).
 */
package com.amap.location.gnss.algo.model;

public class SensorSample {

    public final int type = 15;
    public final long timestamp;
    public final float[] values;

    public SensorSample(long timeNs, float[] values) {
        this.timestamp = timeNs / 1000000L;
        this.values = values.clone();
    }
}
