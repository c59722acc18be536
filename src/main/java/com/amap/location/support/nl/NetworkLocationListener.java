/*
 * Told of the network locator's fixes and the fingerprint each was made from. It carries its request:
 * who asks (a bit of the caller's kind, given at creation), the interval between fixes (ms), whether
 * one fix is enough, whether only the online locator may answer, how often Wi-Fi is scanned (ms)
 * when not connected and when connected, whether the phone is in a Wi-Fi fence and whether Bluetooth
 * may be used.
 */
package com.amap.location.support.nl;

import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.location.AmapLocationNetwork;

public abstract class NetworkLocationListener {

    private final int requester;
    private int interval;
    private boolean onlyOnce;
    private boolean onlyOnline;
    private int wifiScanInterval;
    private int wifiConnectScanInterval;
    private boolean inWifiFence;
    private boolean useBluetooth;

    public NetworkLocationListener(int requester) {
        this.requester = requester;
    }

    public abstract void onLocationChanged(AmapLocationNetwork location, AmapFps fps);

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public boolean isOnlyOnce() {
        return onlyOnce;
    }

    public void setOnlyOnce(boolean onlyOnce) {
        this.onlyOnce = onlyOnce;
    }

    public void setOnlayOnline(boolean onlyOnline) {
        this.onlyOnline = onlyOnline;
    }

    public void setWifiScanInterval(int wifiScanInterval) {
        this.wifiScanInterval = wifiScanInterval;
    }

    public void setWifiConnectScanInterval(int wifiConnectScanInterval) {
        this.wifiConnectScanInterval = wifiConnectScanInterval;
    }

    public void setInWifiFence(boolean inWifiFence) {
        this.inWifiFence = inWifiFence;
    }

    public void setUseBluetooth(boolean useBluetooth) {
        this.useBluetooth = useBluetooth;
    }
}
