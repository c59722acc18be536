/*
 * Packs a long into two ints and back, so a long travels in a message's arg1 and arg2.
 */
package com.amap.location.support.util;

public final class DataTypeUtils {

    private DataTypeUtils() {
    }

    /** {high 32 bits, low 32 bits} of value. */
    public static int[] parseInt(long value) {
        return new int[]{(int) (value >>> 32), (int) value};
    }

    /** The long whose high and low 32 bits are high and low; the inverse of parseInt. */
    public static long getLong(int high, int low) {
        return ((long) high << 32) | (low & 0xffffffffL);
    }
}
