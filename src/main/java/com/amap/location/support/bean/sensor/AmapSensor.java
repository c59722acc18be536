/*
 * One sensor of the device, as android.hardware.Sensor describes it.
 */
package com.amap.location.support.bean.sensor;

/**
 * A plain holder whose fields are assigned one by one; strings start null and numbers 0.
 */
public class AmapSensor {

    public String name;
    public String vendor;
    public int version;
    public int type;
    public String stringType;
    public int id;
    public float maxRange;
    public float resolution;
    public float power;
    /**
     * Microseconds, as Sensor.getMinDelay gives it; 0 marks a sensor that reports only on change.
     */
    public int minDelay;
    public int maxDelay;
    public int fifoMaxEventCount;
    public int fifoReservedEventCount;
}
