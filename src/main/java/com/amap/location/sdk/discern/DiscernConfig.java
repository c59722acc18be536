package com.amap.location.sdk.discern;

/**
 * Settings of the location discern, from the "VALoc" storage entry.
 */
public final class DiscernConfig {

    /** The apps whose fixes are discerned. */
    public static String[] apps = new String[0];

    /** Seconds the stages watch before a discern that waited is run again. */
    public static int time = 10;

    /** Test mode: every stage runs and each answer is logged. */
    public static boolean test = false;

    private DiscernConfig() {
    }
}
