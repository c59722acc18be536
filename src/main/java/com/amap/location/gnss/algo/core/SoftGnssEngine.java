/*
 * The soft AGNSS engine (the algorithm of type 1): it solves the latest epoch with SoftSolver against
 * the assistance (network) fix, else the chip's fix, keeps what it made of it for other processes
 * (mergeRgmResult) and counts the result codes it is told, indoors and out. A code below 0 (the solver
 * failed) asks for the measurements to be reported with the result.
 */
package com.amap.location.gnss.algo.core;

import com.amap.location.support.bean.gnss.AmapMergeSoftRgm;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.util.CloudSdkUtils;

import java.util.List;

public final class SoftGnssEngine {

    public static final AmapMergeSoftRgm mergeRgmResult = new AmapMergeSoftRgm();

    private SoftGnssEngine() {
    }

    public static SoftResult compute(int type, long time, List<AmapGnssMeasurementsEvent> events,
                                     AmapLocation uartLocation, AmapLocation agnssLocation, boolean indoor) {
        SoftResult result = SoftSolver.solve(type, time, events.get(events.size() - 1), uartLocation,
                agnssLocation, indoor, 0, null);
        result.modelResult = result.status[0];
        result.fixResult = result.location != null ? 1 : 0;
        result.locationSource = agnssLocation != null ? 1 : 0;
        mergeRgmResult.valid = result.status[0] == 1;
        mergeRgmResult.satNum = result.usedSatCount;
        return result;
    }

    public static void record(int result, boolean indoor) {
        CloudSdkUtils.addCount("agnss_soft_result_" + result + (indoor ? "_in" : "_out"));
    }

    public static boolean shouldReportDetail(int modelResult) {
        return modelResult < 0;
    }
}
