/*
 * Told once when a one-shot (trigger) sensor fires.
 */
package com.amap.location.support.signal.sensor;

public interface AmapTriggerEventListener {

    void onTrigger(int type, long timestamp, float[] values);
}
