/*
 * Which maker built the device, from Build.MANUFACTURER.
 */
package com.amap.location.support.util;

import android.os.Build;

/**
 * Checks Build.MANUFACTURER against a fixed maker name, ignoring case, so "HONOR" and "honor" both
 * satisfy isHonor but not isHuawei. A null MANUFACTURER makes every check false.
 */
public final class ManuUtil {

    private ManuUtil() {
    }

    private static boolean is(String maker) {
        return maker.equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isHuawei() {
        return is("HUAWEI");
    }

    public static boolean isHonor() {
        return is("HONOR");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    public static boolean isXiamo() {
        return is("Xiaomi");
    }
}
