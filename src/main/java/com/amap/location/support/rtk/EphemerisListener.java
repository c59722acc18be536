/*
 * Told of each new ephemeris file for the RTK solver: its path and version.
 */
package com.amap.location.support.rtk;

public interface EphemerisListener {

    void onChange(String filePath, String version);
}
