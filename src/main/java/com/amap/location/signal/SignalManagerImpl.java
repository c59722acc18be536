/*
 * Lazily creates one manager of each kind (bluetooth, GNSS, phone status, sensor, telephony, wifi)
 * on first request, then hands back that same instance on every later call. Each getter uses
 * double-checked locking, with `this` as the lock, on its own volatile field. retryStart makes the
 * wifi, telephony, GNSS, phone-status and bluetooth managers re-evaluate their listeners. Because
 * it goes through the getters, it also creates any of those managers that do not exist yet. The
 * sensor manager is not included in retryStart.
 */
package com.amap.location.signal;

import com.amap.location.signal.bluetooth.BluetoothManager;
import com.amap.location.signal.impl.gnss.CellTelephonyManager;
import com.amap.location.signal.gnss.GnssManagerImpl;
import com.amap.location.signal.impl.gnss.SensorManagerImpl;
import com.amap.location.signal.impl.gnss.WifiManagerImpl;
import com.amap.location.signal.status.PhoneStatDispatcher;
import com.amap.location.support.dispatch.Dispatcher;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.ISignalManager;
import com.amap.location.support.signal.bluetooth.IBluetoothManager;
import com.amap.location.support.signal.cell.ITelephonyManager;
import com.amap.location.support.signal.gnss.IGnssManager;
import com.amap.location.support.signal.sensor.ISensorManager;
import com.amap.location.support.signal.status.IPhoneStatManager;
import com.amap.location.support.signal.wifi.IWifiManager;

public class SignalManagerImpl implements ISignalManager {
    /**
     * These fields are volatile so that a thread passing the unlocked null check sees a fully
     * constructed manager.
     */
    private volatile ITelephonyManager telephony;
    private volatile IWifiManager wifi;
    private volatile IGnssManager gnss;
    private volatile IPhoneStatManager phoneStat;
    private volatile ISensorManager sensor;
    private volatile IBluetoothManager bluetooth;

    @Override
    public IBluetoothManager getBluetooth() {
        if (this.bluetooth == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (this) {
                if (this.bluetooth == null) {
                    this.bluetooth = new BluetoothManager();
                }
            }
        }
        return this.bluetooth;
    }

    @Override
    public IGnssManager getGnss() {
        if (this.gnss == null) {
            synchronized (this) {
                if (this.gnss == null) {
                    this.gnss = new GnssManagerImpl();
                }
            }
        }
        return this.gnss;
    }

    @Override
    public void setWorkLooper(AmapLooper workLooper) {

    }

    @Override
    public IPhoneStatManager getPhoneStat() {
        if (this.phoneStat == null) {
            synchronized (this) {
                if (this.phoneStat == null) {
                    this.phoneStat = new PhoneStatDispatcher();
                }
            }
        }
        return this.phoneStat;
    }

    @Override
    public ISensorManager getSensor() {
        if (this.sensor == null) {
            synchronized (this) {
                if (this.sensor == null) {
                    this.sensor = new SensorManagerImpl();
                }
            }
        }
        return this.sensor;
    }

    @Override
    public ITelephonyManager getTelephony() {
        if (this.telephony == null) {
            synchronized (this) {
                if (this.telephony == null) {
                    this.telephony = new CellTelephonyManager();
                }
            }
        }
        return this.telephony;
    }

    @Override
    public IWifiManager getWifi() {
        if (this.wifi == null) {
            synchronized (this) {
                if (this.wifi == null) {
                    this.wifi = new WifiManagerImpl();
                }
            }
        }
        return this.wifi;
    }

    @Override
    public void retryStart() {
        // The casts require the wifi, telephony, phone-status and bluetooth implementations to
        // extend Dispatcher, or a ClassCastException is thrown. BluetoothManager in this document
        // does extend it.
        ALLog.i("sigmgr", "retry start");
        ((Dispatcher) getWifi()).onListenChanged();
        ((Dispatcher) getTelephony()).onListenChanged();
        // This call needs no cast because onListenChanged is reachable through the IGnssManager
        // type itself.
        getGnss().onListenChanged();
        ((Dispatcher) getPhoneStat()).onListenChanged();
        ((Dispatcher) getBluetooth()).onListenChanged();
    }
}
