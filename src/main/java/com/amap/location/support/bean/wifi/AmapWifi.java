/*
 * One Wi-Fi access point: its BSSID as a 48-bit number, SSID, signal (dBm) and frequency (MHz), when
 * it was seen (timestamp on the device's clock since boot, ms; lastUpdateUtcMills on the engine's
 * clock when the bean was made), its freshness (s) and whether the phone is connected to it.
 */
package com.amap.location.support.bean.wifi;

import com.amap.location.support.AmapContext;
import com.amap.location.support.util.MacUtils;

public class AmapWifi implements Cloneable {

    public final boolean connected;
    public long mac;
    public String ssid;
    public int rssi;
    public int frequency;
    public long timestamp;
    public short freshness;
    public long lastUpdateUtcMills = AmapContext.getPlatformStatus().getCurrentTimeMillis();

    public AmapWifi(boolean connected) {
        this.connected = connected;
    }

    /** "AA:BB:CC:DD:EE:FF" (any separator, any case) as a number; 0 when it is not a MAC. */
    public static long macToLong(String mac) {
        return MacUtils.macToLong(mac);
    }

    /** The number as "aa:bb:cc:dd:ee:ff". */
    public static String longToMac(long mac) {
        StringBuilder text = new StringBuilder(17);
        for (int shift = 40; shift >= 0; shift -= 8) {
            int b = (int) (mac >>> shift) & 0xff;
            text.append(Character.forDigit(b >>> 4, 16)).append(Character.forDigit(b & 0xf, 16));
            if (shift > 0) {
                text.append(':');
            }
        }
        return text.toString();
    }

    @Override
    public AmapWifi clone() {
        try {
            return (AmapWifi) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
