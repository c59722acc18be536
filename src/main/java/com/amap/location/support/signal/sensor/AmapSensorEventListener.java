/*
 * Told of each sensor event (the sensor's type, its accuracy, the event's time in ns and values) and
 * of accuracy changes.
 */
package com.amap.location.support.signal.sensor;

public interface AmapSensorEventListener {

    void onSensorChanged(int type, int accuracy, long timestamp, float[] values);

    void onAccuracyChanged(int type, int accuracy);
}
