package com.amap.location.networklocator;

/**
 * The network locator's limits: the history of fixes sent with each request, and whether the light and
 * pressure sensors go into the fingerprint
 */
public class LocatorConstants {

    /** whether the fingerprint carries the light and pressure sensors' readings */
    public static boolean fpsSensorEnabled = true;

    /** a GNSS fix closer than this (m) to the last kept one, within gpsIntervalSeconds, is not kept */
    public static int minGpsDistance = 50;

    public static int gpsIntervalSeconds = 60;

    /** how many GNSS fixes the history keeps */
    public static int maxGpsCount = 3;

    /** how many fixes the history keeps */
    public static int maxHistorySize = 10;

    /** a fingerprint with this many cells, or Wi-Fi access points, is sent without history */
    public static int maxCellCount = 10;

    public static int maxWifiCount = 15;

    /** how long a fix of the history is sent (s) */
    public static int historyExpireSeconds = 600;

    /** the flag that the request info tells */
    public static boolean requestFlag = false;
}
