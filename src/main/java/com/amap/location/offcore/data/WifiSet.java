/*
 * Gathers the Wi-Fi fixes used for one lookup with a count and an optional location. toString
 * joins count, cellInfo, rawCount and wifiInfo with '@', then the coordinates (0 when location is
 * null) and the map.
 */
package com.amap.location.offcore.data;

import com.amap.location.support.bean.location.AmapLocationNetwork;

import java.util.HashMap;

public class WifiSet {

    public AmapLocationNetwork location;
    public int count = 0;
    /**
     * Keys are encoded MAC values, so putting a repeated key replaces the earlier fix.
     */
    public HashMap<Long, WifiFix> wifis = new HashMap<Long, WifiFix>();
    public int rawCount = 0;

    public StringBuilder wifiInfo = new StringBuilder();
    public StringBuilder cellInfo = new StringBuilder();

    @Override
    public String toString() {
        return "{" +
                count + '@' + cellInfo + '@' + rawCount + '@' + wifiInfo + '@' +
                (location != null ? location.getLatitude() : 0) + "@" + (location != null ? location.getLongitude() : 0) + '@' +
                wifis.toString() + '}';
    }
}
