/*
 * Stand-in for the plug-in host that takes a copy of each signal the providers read (1 a GNSS fix,
 * 2 cells, 4 a Wi-Fi scan, 8 GNSS measurements, 16 satellites, 32 Bluetooth). That host belongs to
 * the maker's app, which this program cannot have: no host is there, so nothing is handed on.
 */
package com.amap.location.support.icecream;

public final class IcecreamHostUtils {

    private IcecreamHostUtils() {
    }

    /** Hands a signal of the given kind, with its data, to the host. */
    public static void sendSignal(long type, Object... data) {
    }

    /** Hands the host a parameter text (a JSON command); with no host there, nothing takes it. */
    public static void sendParam(String param) {
    }
}
