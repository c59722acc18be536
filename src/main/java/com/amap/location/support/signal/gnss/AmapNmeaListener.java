/*
 * Told of each NMEA sentence of the GNSS engine.
 */
package com.amap.location.support.signal.gnss;

public interface AmapNmeaListener {

    void onNmeaReceived(long timestamp, String nmea);
}
