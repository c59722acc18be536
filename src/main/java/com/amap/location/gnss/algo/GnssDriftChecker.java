/*
 * Checks the newest raw GNSS measurements against the last location and, when the solver yields a
 * usable velocity, hands the solved location to the state's listener. "spp" mode runs two
 * single-epoch solves on the newest event, and any other mode runs one batch solve over all
 * buffered events. Outcome counters are bumped, then a DriftReporter upload follows when the
 * report mode or solver status asks for one.
 */
package com.amap.location.gnss.algo;

import com.amap.location.gnss.algo.core.AmapGnssMeasurementsEvent;
import com.amap.location.gnss.algo.core.SoftResult;
import com.amap.location.gnss.algo.core.SoftSolver;
import com.amap.location.gnss.net.DriftReporter;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.CloudSdkUtils;
import com.amap.location.type.location.Location;

import java.util.List;

/**
 * Performs raw GNSS drift checks and optional diagnostic reporting.
 */
public class GnssDriftChecker {
  public void check(GnssAlgoState aParams) {
    if (HeaderConfig.getSystemVersionInt() < 26) {
      return;
    }

    try {
      List<AmapGnssMeasurementsEvent> meas = aParams.getMeasurementEvents();

      if (meas == null
          || meas.size() <= 0) {
        return;
      }

      // Only the newest event is validated here; the batch path below still receives the whole
      // list.
      AmapGnssMeasurementsEvent event = meas.get(meas.size() - 1);
      if (event == null
          || event.measurementList == null
          || event.clock == null) {
        return;
      }

      AmapLocation nlp = aParams.getLastLocation();
      if (nlp == null) {
        ALLog.i("gnssdrift", "gnss drift no gps");
        return;
      }

      CloudSdkUtils.addCount("request_agnss_drift_count");

      long now = AmapContext.getPlatformStatus().getCurrentTimeMillis();
      SoftResult result;
      // Starting at -10 keeps successSpeed false unless a solve supplies a positive speed
      // accuracy.
      double nlpSpeedAcc = -10;
      if ("spp".equals(AlgoConfig.driftAlgoType)) {
        result = SoftSolver.solve(0, now, event, nlp, null, false, 1, null);
        if (result == null) {
          return;
        }
        // This second solve, with mode argument 2, only supplies the speed accuracy attached later
        // as chip speed confidence. If it returns null, the check ends with nothing counted or
        // reported.
        SoftResult sppSoft = SoftSolver.solve(0, now, event, nlp, null, false, 2, null);
        if (sppSoft == null) {
          return;
        }
        Location sppLoc = sppSoft.location;
        if (sppLoc != null) {
          nlpSpeedAcc = sppLoc.getSpeedAccuracyMetersPerSecond();
        }
      } else {
        result = SoftSolver.solveBatch(now, meas, nlp, null, false, true);
        if (result == null) {
          return;
        }
        if (result.location != null) {
          nlpSpeedAcc = result.speedConfidence;
        }
      }

      AgnssReporter reporter = aParams.getListener();
      // Delivery needs a listener, a location, both status flags equal to 1, and positive speed
      // accuracies from the result and from the confidence value; any miss counts as a failed
      // check.
      boolean successSpeed = reporter != null && result.location != null && result.status[0] == 1
          && result.status[1] == 1
          && result.location.getSpeedAccuracyMetersPerSecond() > 0 && nlpSpeedAcc > 0;
      if (successSpeed) {
        // In "tkf" mode a fixState-0 result is withheld if its speed accuracy exceeds 1, it used
        // fewer than 10 satellites, or speed times 3.6 exceeds 120; e.g. speed 34 gives 122.4 and
        // is withheld.
        if ("tkf".equals(AlgoConfig.driftAlgoType)
            && 0 == result.fixState
            && (result.location.getSpeedAccuracyMetersPerSecond() > 1
            || result.usedSatCount < 10
            || result.location.getSpeed() * 3.6 > 120)) {
          UpTunnel.addCount(100740);
        } else {
          result.location.putOptAttr("chipSpeedConfidence", nlpSpeedAcc);
          result.location.putOptAttr("softGnssType", 2);
          CloudSdkUtils.addCount("agnss_drift_count");
          reporter.onResult(-1, result.location);
          UpTunnel.addCount(100738);
        }
      } else {
        UpTunnel.addCount(100739);
      }

      // Runs for every solved result, delivered or not. Raw measurements are attached only in
      // report mode 2 or when the status demands a report, so mode 1 without a demand sends the
      // result alone.
      boolean needReport = SoftSolver.shouldReport(result.status);
      if ((AlgoConfig.driftReportMode != 0 || needReport)) {
        DriftReporter.report(now,
            result,
            AlgoConfig.driftReportMode == 2 || needReport ? meas : null,
            nlp,
            aParams.getLastTimestamp(),
            aParams.getElapsedTime(),
            nlpSpeedAcc);
      }
    } catch (Exception e) {
      ALLog.e("gnssdrift", e);
    }
  }
}
