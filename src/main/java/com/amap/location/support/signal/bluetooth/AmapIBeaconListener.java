/*
 * Told of the iBeacons seen, at most once per interval (ms) it asks for.
 */
package com.amap.location.support.signal.bluetooth;

public interface AmapIBeaconListener extends AmapBluetoothListener {

    long getInterval();
}
