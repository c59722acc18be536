/*
 * One epoch of GNSS observations handed to the native RTK and 3DMA solvers: the raw measurements and
 * their clock. The engine only hands it on; what the solvers make of it is the native library's business.
 */
package com.amap.location.support.security.gnssrtk;

import com.amap.location.support.bean.gnss.AmapGnssClock;
import com.amap.location.support.bean.gnss.AmapGnssMeasurement;

import java.util.List;

public class GnssObservation {

    public final List<AmapGnssMeasurement> measurements;
    public final AmapGnssClock clock;

    public GnssObservation(List<AmapGnssMeasurement> measurements, AmapGnssClock clock) {
        this.measurements = measurements;
        this.clock = clock;
    }
}
