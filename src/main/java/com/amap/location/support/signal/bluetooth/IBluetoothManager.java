/*
 * Bluetooth of the device: classic and BLE scans, bonded devices and iBeacons.
 */
package com.amap.location.support.signal.bluetooth;

import com.amap.location.support.bean.bluetooth.AmapBluetooth;
import com.amap.location.support.handler.AmapLooper;

import java.util.List;

public interface IBluetoothManager {

    boolean addBluetoothChangedListener(AmapBluetoothListener listener, AmapLooper looper);

    boolean removeBluetoothChangedListener(AmapBluetoothListener listener);

    List<AmapBluetooth> getBondBluetooth();

    /** The classic devices seen within the last maxAgeMs. */
    List<AmapBluetooth> getClassicBluetoothNow(int maxAgeMs);

    /** The iBeacons seen within the last maxAgeMs. */
    List<AmapBluetooth> getIBeaconNow(int maxAgeMs);

    boolean hasBluetoothPermission();

    boolean isBluetoothEnable();

    boolean isBluetoothOn();

    boolean isSupportBle();

    boolean requestIBeaconUpdate(AmapIBeaconListener listener, AmapLooper looper);

    boolean removeIBeaconUpdate(AmapIBeaconListener listener);

    boolean startScan(int type);

    boolean stopScan(int type);
}
