package com.autonavi.aps.protocol.aps.request.model.fields.bluetooth;

import com.autonavi.aps.protocol.aps.request.model.fields.wifi.WifiMac;

import java.util.ArrayList;

/**
 * 扫描到的蓝牙设备列表
 */
public class Bluetooths extends ArrayList<Bluetooths.Bluetooth> {

    public static class Bluetooth {
        private WifiMac mac;
        private String name;
        private int type;
        private int major;
        private int minor;
        private int flags;
        private int txPower;
        private String description;
        private int rssi;
        private int lastSeen;
        private int distance;
        private int reserved;

        public WifiMac getMac() {
            return mac;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getMajor() {
            return major;
        }

        public int getMinor() {
            return minor;
        }

        public int getFlags() {
            return flags;
        }

        public int getTxPower() {
            return txPower;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getRssi() {
            return rssi;
        }

        public void setRssi(int rssi) {
            this.rssi = rssi;
        }

        public int getLastSeen() {
            return lastSeen;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public int getReserved() {
            return reserved;
        }
    }
}
