/*
 * What the GNSS fusion last made of a GNSS fix: the state (1: the fix was dropped, with the reason as
 * the sub state; 2 and 3: the fix was used) and the sub state (0 when not told). The fusion also says
 * whether its soft GNSS engine ran; nothing reads that back.
 */
package com.amap.location.support.gnssblockstate;

public final class GnssBlockState {

    private static volatile int state;
    private static volatile int subState;

    private GnssBlockState() {
    }

    public static int getGnssBlockState() {
        return state;
    }

    public static int getSubBlockState() {
        return subState;
    }

    public static void setGnssBlockState(int blockState, boolean softEnabled) {
        setGnssBlockState(blockState, 0, softEnabled);
    }

    public static void setGnssBlockState(int blockState, int subBlockState, boolean softEnabled) {
        state = blockState;
        subState = subBlockState;
    }
}
