/*
 * MAC address helpers of the engine.
 */
package com.amap.location.support.util;

public final class MacUtils {

    private MacUtils() {
    }

    /** "AA:BB:CC:DD:EE:FF" (any separator, any case) as a 48-bit number; 0 when it is not a MAC. */
    public static long macToLong(String mac) {
        if (mac == null) {
            return 0;
        }
        String hex = mac.replaceAll("[^0-9a-fA-F]", "");
        if (hex.length() != 12) {
            return 0;
        }
        return Long.parseLong(hex, 16);
    }
}
