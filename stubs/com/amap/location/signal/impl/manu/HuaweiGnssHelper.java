/*
 * Stand-in for Huawei's own location service on its phones (the maker's "dimmed", i.e. fuzzy,
 * location and its switch to precise GNSS). That service is part of the maker's system, which this
 * program cannot have: here it is never present, so nothing is dimmed and enable() changes nothing.
 */
package com.amap.location.signal.impl.manu;

public final class HuaweiGnssHelper {

    private HuaweiGnssHelper() {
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
}
