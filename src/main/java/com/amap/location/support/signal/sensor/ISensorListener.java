/*
 * Takes the sensor readings that the fusion hands on: time (ms), the interval since the last one (ms,
 * -1 when unknown) and the values. The three-axis sensors give the corrected axes and then the raw
 * ones (1000 each where the sensor gives no raw reading).
 */
package com.amap.location.support.signal.sensor;

public interface ISensorListener {

    void onSetAccelerometer(long time, int interval, float x, float y, float z,
                            float rawX, float rawY, float rawZ);

    void onSetGyroscope(long time, int interval, float x, float y, float z,
                        float rawX, float rawY, float rawZ);

    void onSetMagnetic(long time, int interval, float x, float y, float z,
                       float rawX, float rawY, float rawZ);

    void onSetHeading(long time, int interval, float heading);

    void onSetOrientation(long time, int interval, float pitch, float roll, float heading);

    void onSetPressure(long time, int interval, float pressure);

    void onSetTemperature(long time, int interval, float temperature);
}
