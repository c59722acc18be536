/*
 * An iBeacon: its proximity UUID, major and minor numbers, calibrated transmit power (dBm at 1 m) and
 * the distance (m) estimated from it and the signal.
 */
package com.amap.location.support.bean.bluetooth;

public class AmapBluetoothIBeacon extends AmapBluetooth {

    public String uuid;
    public int major;
    public int minor;
    public int txPower;
    public double distance;
}
