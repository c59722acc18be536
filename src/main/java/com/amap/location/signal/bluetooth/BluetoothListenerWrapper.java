/*
 * Tells one AmapBluetoothListener, on its looper, each scan result that BluetoothManager sends (1:
 * arg1 the result, obj the devices).
 */
package com.amap.location.signal.bluetooth;

import com.amap.location.support.bean.bluetooth.AmapBluetooth;
import com.amap.location.support.dispatch.ListenerWrapper;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.signal.bluetooth.AmapBluetoothListener;

import java.util.List;

public class BluetoothListenerWrapper extends ListenerWrapper<AmapBluetoothListener> {

    public BluetoothListenerWrapper(AmapBluetoothListener listener, AmapLooper looper) {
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
