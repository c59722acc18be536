/*
 * Tells one AmapIBeaconListener, on its looper, the iBeacons that BluetoothManager sends (1: arg1 the
 * result, obj the beacons).
 */
package com.amap.location.signal.bluetooth;

import com.amap.location.support.bean.bluetooth.AmapBluetooth;
import com.amap.location.support.dispatch.ListenerWrapper;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.signal.bluetooth.AmapIBeaconListener;

import java.util.List;

public class IBeaconListenerWrapper extends ListenerWrapper<AmapIBeaconListener> {

    public IBeaconListenerWrapper(AmapIBeaconListener listener, AmapLooper looper) {
        super(listener, looper);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(int what, int arg1, int arg2, Object obj) {
        if (what == 1) {
            getListener().onBluetoothChanged(arg1, (List<AmapBluetooth>) obj);
        }
    }
}
