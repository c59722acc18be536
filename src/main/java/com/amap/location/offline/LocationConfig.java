/*
 * Settings of the mini offline locator: whether it runs, how old a cell or Wi-Fi reading may be to
 * count, the confidence a neighbour cell's record needs as the online fix's radius grows, and how many
 * records lowLocation.db keeps and for how long.
 */
package com.amap.location.offline;

public class LocationConfig {

    public static final boolean ENABLED = true;

    public static final long CELL_MAX_AGE_MS = 60 * 1000L;

    public static final long WIFI_MAX_AGE_MS = 30 * 1000L;

    // least confidence of a neighbour cell's record, for a radius up to 1500, 2000 and 3000 m
    public static final int WINDOW_SMALL = 80;
    public static final int WINDOW_MEDIUM = 60;
    public static final int WINDOW_LARGE = 40;

    public static int maxRecordCount = 5000;

    public static long recordExpireSeconds = 30 * 24 * 3600L;
}
