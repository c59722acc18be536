/*
 * A list of scanned nearby Wi-Fi networks, each with a WifiMac bssid, signal, ssid, frequency and
 * a security value.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.wifi;

import java.util.ArrayList;

/**
 * 扫描到的周边 Wi-Fi 列表
 */
public class NbWifis extends ArrayList<NbWifis.NbWifi> {

    /**
     * Mutable except for secure, which has only a getter and so reads 0 unless assigned by code
     * other than these setters.
     */
    public static class NbWifi {
        private WifiMac bssid;
        private int rssi;
        private String ssid;
        private int frequency;
        private int secure;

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

        public int getSecure() {
            return secure;
        }
    }
}
