/*
 * One cell or Wi-Fi reading of the signal history: its key (packed area and cell ids, or the BSSID),
 * signal strength (dBm) and when it was seen (UTC ms).
 */
package com.amap.location.signalcache;

public interface SignalSample {

    long getKey();

    int getStrength();

    long getTimestamp();
}
