/*
 * Sensors of the device.
 */
package com.amap.location.support.signal.sensor;

import com.amap.location.support.bean.sensor.AmapSensor;
import com.amap.location.support.handler.AmapHandler;

public interface ISensorManager {

    /** The default sensor of the type (android.hardware.Sensor.TYPE_*), or null. */
    AmapSensor getDefaultSensor(int type);

    boolean registerListener(AmapSensorEventListener listener, int type, int samplingPeriodUs,
                             int maxReportLatencyUs, AmapHandler handler);

    void unregisterListener(AmapSensorEventListener listener, int type);

    void unregisterListener(AmapSensorEventListener listener);

    boolean requestTriggerSensor(AmapTriggerEventListener listener, int sensorType);

    boolean cancelTriggerSensor(AmapTriggerEventListener listener, int sensorType);

    boolean isPressureWithHighQuality();

    /** The heading (radians) from an accelerometer and a magnetometer reading. */
    float getOrientationFromAccAndMag(float[] acc, float[] mag);
}
