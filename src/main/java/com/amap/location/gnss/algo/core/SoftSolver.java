/*
 * The soft GNSS solver: each epoch of raw measurements (a GnssObservation) is solved by the native RTK
 * solver (INativeAbility.rtknchip) against a reference fix. The solver's arrays: solution (six figures
 * of the solve, kept in lastSolution), fix {lat, lon, alt, accuracy, speed, bearing, speed accuracy}
 * (the reference fix in, the solved fix out), state {position, speed, satellites used} (1 solved, 0 not,
 * below 0 an error) and the caller's checks; its RtkSolM is kept in lastRtkSol and its LinkInfo carries
 * the solver's state from epoch to epoch of one batch. A solved fix carries the satellites used as
 * "satunms". The algorithm type, mode and indoor flag choose nothing: the native solver has one way.
 * Where the native solver is not available, the state stays 0 and the result has no fix.
 */
package com.amap.location.gnss.algo.core;

import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.security.gnssrtk.GnssObservation;
import com.amap.location.support.security.gnssrtk.LinkInfo;
import com.amap.location.support.security.gnssrtk.RtkSolM;

import java.util.List;

public final class SoftSolver {

    public static double[] lastSolution = new double[6];
    public static RtkSolM lastRtkSol = new RtkSolM();

    private SoftSolver() {
    }

    /** Solves one epoch; the reference is the assistance fix when there is one, else the location. */
    public static SoftResult solve(int type, long time, AmapGnssMeasurementsEvent event, AmapLocation location,
                                   AmapLocation agnssLocation, boolean indoor, int mode, double[] checks) {
        return solveEpoch(time, event, agnssLocation != null ? agnssLocation : location, checks, new LinkInfo());
    }

    /**
     * Solves the epochs in order on one link (only the last one unless smooth) and answers the last
     * result, with the mean speed accuracy of the epochs solved and fixState 1 when more than one was.
     */
    public static SoftResult solveBatch(long time, List<AmapGnssMeasurementsEvent> events, AmapLocation location,
                                        AmapLocation agnssLocation, boolean indoor, boolean smooth) {
        LinkInfo link = new LinkInfo();
        SoftResult result = null;
        double speedAccuracy = 0;
        int solved = 0;
        for (int i = smooth ? 0 : events.size() - 1; i < events.size(); i++) {
            AmapGnssMeasurementsEvent event = events.get(i);
            result = solveEpoch(event.unixTimeMillis, event, agnssLocation != null ? agnssLocation : location,
                    null, link);
            if (result.location != null) {
                speedAccuracy += result.location.getSpeedAccuracyMetersPerSecond();
                solved++;
            }
        }
        if (result != null && solved > 0) {
            result.speedConfidence = speedAccuracy / solved;
            result.fixState = solved > 1 ? 1 : 0;
        }
        return result;
    }

    /** True when the solver failed with an error, whose measurements are worth reporting. */
    public static boolean shouldReport(int[] status) {
        return status[0] < 0 || status[1] < 0;
    }

    private static synchronized SoftResult solveEpoch(long time, AmapGnssMeasurementsEvent event,
                                                      AmapLocation reference, double[] checks, LinkInfo link) {
        SoftResult result = new SoftResult();
        double[] solution = new double[6];
        double[] fix = new double[7];
        int[] state = new int[3];
        RtkSolM sol = new RtkSolM();
        if (reference != null) {
            fix[0] = reference.getLatitude();
            fix[1] = reference.getLongitude();
            fix[2] = reference.getAltitude();
            fix[3] = reference.getAccuracy();
        }
        AmapContext.getNativeAbility().rtknchip(new GnssObservation(event.measurementList, event.clock), time,
                solution, fix, state, checks != null ? checks : new double[0], sol, link);
        lastSolution = solution;
        lastRtkSol = sol;
        result.status[0] = state[0];
        result.status[1] = state[1];
        result.usedSatCount = state[2];
        if (state[0] == 1) {
            AmapLocation location = new AmapLocation("gps", 0, -999);
            location.setLatitude(fix[0]);
            location.setLongitude(fix[1]);
            location.setAltitude(fix[2]);
            location.setAccuracy((float) fix[3]);
            location.setSpeed((float) fix[4]);
            location.setBearing((float) fix[5]);
            location.setSpeedAccuracyMetersPerSecond((float) fix[6]);
            location.setLocationUtcTime(time);
            location.putOptAttr("satunms", state[2]);
            result.location = location;
        }
        return result;
    }
}
