/*
 * A list of scanned Bluetooth devices, each a record of its WifiMac address, name, numeric
 * identifiers, signal and timing values. Bluetooth declares only getters, with no setter or
 * constructor argument, so every field holds its default unless assigned by other means: null for
 * mac, name and description, and 0 for the ints.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.bluetooth;

import com.autonavi.aps.protocol.aps.request.model.fields.wifi.WifiMac;

import java.util.ArrayList;

/**
 * 扫描到的蓝牙设备列表
 */
public class Bluetooths extends ArrayList<Bluetooths.Bluetooth> {

    public static class Bluetooth {
        /**
         * The device address reuses the Wi-Fi MAC type.
         */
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

        public int getType() {
            return type;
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

        public int getRssi() {
            return rssi;
        }

        public int getLastSeen() {
            return lastSeen;
        }

        public int getDistance() {
            return distance;
        }

        public int getReserved() {
            return reserved;
        }
    }
}
