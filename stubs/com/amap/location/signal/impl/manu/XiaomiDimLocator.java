/*
 * Stand-in for Xiaomi's own location service on its phones (the maker's "dimmed", i.e. fuzzy,
 * location and its switch to precise GNSS). That service is part of the maker's system, which this
 * program cannot have: here it is never present, so nothing is dimmed, no accuracy is overridden
 * and enable() changes nothing.
 */
package com.amap.location.signal.impl.manu;

public final class XiaomiDimLocator {

    private XiaomiDimLocator() {
    }

    /** Whether the maker's service is on and should be asked for precise fixes. */
    public static boolean isEnabled() {
        return false;
    }

    /** Asks the maker's service for precise fixes. */
    public static void enable() {
    }

    /** Whether the maker's service gives only dimmed (fuzzy) locations. */
    public static boolean isLocationDim() {
        return false;
    }

    /** Whether fixes carry the accuracy of the dimmed location (getAccuracy) instead of their own. */
    public static boolean hasAccuracyOverride() {
        return false;
    }

    public static float getAccuracy() {
        return 0f;
    }
}
