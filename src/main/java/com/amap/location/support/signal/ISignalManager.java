/*
 * The engine's signal sources: GNSS, Wi-Fi, cells, phone status, sensors and Bluetooth, each behind its
 * own manager (AmapContext.getSignalManager()).
 */
package com.amap.location.support.signal;

import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.signal.bluetooth.IBluetoothManager;
import com.amap.location.support.signal.cell.ITelephonyManager;
import com.amap.location.support.signal.gnss.IGnssManager;
import com.amap.location.support.signal.sensor.ISensorManager;
import com.amap.location.support.signal.status.IPhoneStatManager;
import com.amap.location.support.signal.wifi.IWifiManager;

public interface ISignalManager {

    IBluetoothManager getBluetooth();

    IGnssManager getGnss();

    IPhoneStatManager getPhoneStat();

    ISensorManager getSensor();

    ITelephonyManager getTelephony();

    IWifiManager getWifi();

    /** Lets every source start again what its listeners ask for. */
    void retryStart();

    void setWorkLooper(AmapLooper workLooper);
}
