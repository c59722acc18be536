/*
 * One Bluetooth device seen by a scan: its address as a 48-bit number, name, signal (dBm), device type
 * and class (major and minor), whether it is connected or bonded, and when it was seen (the device's
 * clock since boot, ms).
 */
package com.amap.location.support.bean.bluetooth;

public class AmapBluetooth {

    public long mac;
    public String name;
    public int rssi;
    public int type;
    public int mainDeviceType;
    public int subDeviceType;
    public boolean connected;
    public boolean bonded;
    public long systemTickTime;
}
