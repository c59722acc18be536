/*
 * Told of each Bluetooth scan result; getBluetoothType says which kinds of scan it asks for
 * (bits, or-ed over all listeners).
 */
package com.amap.location.support.signal.bluetooth;

import com.amap.location.support.bean.bluetooth.AmapBluetooth;

import java.util.List;

public interface AmapBluetoothListener {

    int getBluetoothType();

    void onBluetoothChanged(int result, List<AmapBluetooth> bluetooths);
}
