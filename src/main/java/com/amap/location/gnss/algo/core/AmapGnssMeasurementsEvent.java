/*
 * One batch of raw GNSS measurements with its clock, stamped on arrival with the elapsed realtime
 * (tickTime) and the wall clock (unixTimeMillis), both in ms.
 */
package com.amap.location.gnss.algo.core;

import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.gnss.AmapGnssClock;
import com.amap.location.support.bean.gnss.AmapGnssMeasurement;

import java.util.List;

public class AmapGnssMeasurementsEvent {

    public final List<AmapGnssMeasurement> measurementList;
    public final AmapGnssClock clock;
    public final long tickTime;
    public final long unixTimeMillis;

    public AmapGnssMeasurementsEvent(List<AmapGnssMeasurement> measurementList, AmapGnssClock clock) {
        this.measurementList = measurementList;
        this.clock = clock;
        this.tickTime = AmapContext.getPlatformStatus().getElapsedRealtime();
        this.unixTimeMillis = AmapContext.getPlatformStatus().getCurrentTimeMillis();
    }
}
