/*
 * A mutable record of the connected Wi-Fi network: its WifiMac bssid, signal, ssid, frequency, a
 * connected flag and a status byte.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.wifi;

/**
 * 当前连接的 Wi-Fi
 */
public class MainWifi {
    /**
     * Null until set, since no constructor assigns it.
     */
    private WifiMac bssid;
    /**
     * Stored as given, with no range check.
     */
    private int rssi;
    private String ssid;
    private int frequency;
    /**
     * Independent of status; no setter keeps the two consistent.
     */
    private boolean connected;
    private byte status;

    public WifiMac getBssid() {
        return bssid;
    }

    public void setBssid(WifiMac bssid) {
        this.bssid = bssid;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }
}
