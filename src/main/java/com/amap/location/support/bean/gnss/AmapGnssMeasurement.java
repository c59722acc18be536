/*
 * One satellite's raw GNSS measurement, as android.location.GnssMeasurement gives it. Which optional
 * values are present is kept in flags (1 SNR, 512 carrier frequency, 1024 carrier cycles, 2048 carrier
 * phase, 4096 its uncertainty, 8192 automatic gain control, 16384 code type).
 */
package com.amap.location.support.bean.gnss;

public class AmapGnssMeasurement {

    public int describeContents;
    public int svid;
    public int constellationType;
    public double timeOffsetNanos;
    public int state;
    public long receivedSvTimeNanos;
    public long receivedSvTimeUncertaintyNanos;
    public double cn0DbHz;
    public double pseudorangeRateMetersPerSecond;
    public double pseudorangeRateUncertaintyMetersPerSecond;
    public int accumulatedDeltaRangeState;
    public double accumulatedDeltaRangeMeters;
    public double accumulatedDeltaRangeUncertaintyMeters;
    public float carrierFrequencyHz;
    public long carrierCycles;
    public double carrierPhase;
    public double carrierPhaseUncertainty;
    public int multipathIndicator;
    public double snrInDb;
    public double automaticGainControlLevelDb;
    public String codeType;

    private int flags;

    public void setFlag(int flag) {
        flags |= flag;
    }
}
