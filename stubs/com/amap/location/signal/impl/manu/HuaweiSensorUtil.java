/*
 * Stand-in for Huawei's list of its phones whose pressure sensor is precise enough for floor
 * changes. That list is part of the maker's system, which this program cannot have: no sensor is
 * taken as one.
 */
package com.amap.location.signal.impl.manu;

public final class HuaweiSensorUtil {

    private HuaweiSensorUtil() {
    }

    public static boolean isPressureHighQuality() {
        return false;
    }
}
