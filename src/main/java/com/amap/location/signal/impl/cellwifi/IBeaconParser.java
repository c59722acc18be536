/*
 * Reads an iBeacon advertisement: the manufacturer data of company 0x004C that starts with 0x02 0x15,
 * followed by the 16-byte proximity UUID, the major and the minor (2 bytes each, big-endian) and the
 * signed measured power at 1 m (1 byte).
 */
package com.amap.location.signal.impl.cellwifi;

import android.bluetooth.le.ScanRecord;

public final class IBeaconParser {

    private static final int COMPANY_ID = 0x004C;
    private static final int LENGTH = 23;

    private IBeaconParser() {
    }

    /** The 23 bytes of the iBeacon data in the record, or null when it holds none. */
    public static byte[] extractIBeaconData(ScanRecord scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        byte[] data = scanRecord.getManufacturerSpecificData(COMPANY_ID);
        if (data == null || data.length < LENGTH || data[0] != 0x02 || data[1] != 0x15) {
            return null;
        }
        return data;
    }

    /** The proximity UUID in its usual text form (8-4-4-4-12 hex digits). */
    public static String getUuid(byte[] data) {
        StringBuilder sb = new StringBuilder(36);
        for (int i = 2; i < 18; i++) {
            if (i == 6 || i == 8 || i == 10 || i == 12) {
                sb.append('-');
            }
            sb.append(String.format("%02x", data[i] & 0xff));
        }
        return sb.toString();
    }

    public static int getMajor(byte[] data) {
        return ((data[18] & 0xff) << 8) | (data[19] & 0xff);
    }

    public static int getMinor(byte[] data) {
        return ((data[20] & 0xff) << 8) | (data[21] & 0xff);
    }

    /** The measured power at 1 m, in dBm. */
    public static int getTxPower(byte[] data) {
        return data[22];
    }

    /** The distance in metres by the log-distance path loss model (free space, exponent 2). */
    public static double calculateDistance(int txPower, int rssi) {
        return Math.pow(10d, (txPower - rssi) / 20d);
    }
}
