/*
 * The GNSS receiver's clock of one measurement batch, as android.location.GnssClock gives it. Which
 * optional values are present is kept in flags with GnssClock's bits (1 leap second, 2 time
 * uncertainty, 4 full bias, 8 bias, 16 bias uncertainty, 32 drift, 64 drift uncertainty, 128 elapsed
 * realtime, 256 elapsed realtime uncertainty).
 */
package com.amap.location.support.bean.gnss;

public class AmapGnssClock {

    public int describeContents;
    public int leapSecond;
    public long timeNanos;
    public double timeUncertaintyNanos;
    public long fullBiasNanos;
    public double biasNanos;
    public double biasUncertaintyNanos;
    public double driftNanosPerSecond;
    public double driftUncertaintyNanosPerSecond;
    public int hardwareClockDiscontinuityCount;
    public long elapsedRealtimeNanos;
    public double elapsedRealtimeUncertaintyNanos;

    private int flags;

    public void setFlag(int flag) {
        flags |= flag;
    }

    public boolean hasFullBiasNanos() {
        return (flags & 4) != 0;
    }

    public boolean hasBiasNanos() {
        return (flags & 8) != 0;
    }

    public boolean hasElapsedRealtimeNanos() {
        return (flags & 128) != 0;
    }

    public boolean hasElapsedRealtimeUncertaintyNanos() {
        return (flags & 256) != 0;
    }
}
