/*
 * Turns the latest GNSS measurement event into a debounced quality code for the listener and an
 * uploaded diagnostic frame. Each call first passes gates for platform version, fix age and
 * reporting interval. It then derives a quality class from a model fed by a 32-slot feature
 * vector, from a model fed by the solver's solution, or from a direct classifier, as
 * AlgoConfig.modelMode and the state's mode select. Classes 0 and 1 drive a stable flag, and other
 * classes count as failures. Inputs and intermediate buffers are then encoded into one compressed
 * FlatBuffer frame, with time, counters and buffers kept in fields between calls.
 */
package com.amap.location.gnss.algo;

import com.google.flatbuffers.FlatBufferBuilder;
import com.amap.location.gnss.algo.core.AmapGnssMeasurementsEvent;
import com.amap.location.gnss.algo.core.SoftResult;
import com.amap.location.gnss.algo.core.SoftSolver;
import com.amap.location.gnss.algo.model.HeadingEstimator;
import com.amap.location.gnss.algo.model.MeasurementClassifier;
import com.amap.location.gnss.algo.model.MeasurementStatistics;
import com.amap.location.gnss.algo.model.ModelRegistry;
import com.amap.location.gnss.algo.model.SensorSample;
import com.amap.location.gnss.tables.DopplerTableBuilder;
import com.amap.location.gnss.tables.EphemerisTableBuilder;
import com.amap.location.gnss.tables.MeasurementTableBuilder;
import com.amap.location.gnss.tables.ObservationTableBuilder;
import com.amap.location.gnss.tables.PositionTableBuilder;
import com.amap.location.gnss.tables.StatusTableBuilder;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.gnss.AmapGnssClock;
import com.amap.location.support.bean.gnss.AmapGnssMeasurement;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.security.Base64;
import com.amap.location.support.security.gnssrtk.RtkSolM;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.GZipUtils;
import com.amap.location.support.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds and sends FlatBuffer report frames for the algorithm pipeline.
 */
public class GnssReportProcessor {
  /**
   * Incremented on every tunnel report attempt, including those past the cap, and also fed to
   * MeasurementStatistics.computeStats.
   */
  private int reportCount = 0;
  /**
   * Debounced flag that changes only when stableCount reaches the confirm count; it is also
   * written into each frame.
   */
  private boolean stable = false;
  /**
   * Set before the measurement checks, so a call that finds no usable event still uses up the
   * reporting interval.
   */
  private long lastReportTime;
  private double[] positionBuffer = new double[2];
  /**
   * Replaced with fresh zeroed arrays on each processed call, then pointed at the solver's own
   * arrays when a solve runs; whatever these hold is written into the frame.
   */
  private double[] solutionBuffer = new double[6];
  /**
   * Rebuilt only in model mode 1, so frames in other modes carry the last vector built, or none if
   * no vector was ever built.
   */
  private double[] featureVector;
  private int[] statusBuffer = new int[2];
  private int lastResult;
  private int stableCount;
  /**
   * Counts consecutive calls whose class is neither 0 nor 1, and is reset only when a 0 or 1
   * arrives.
   */
  private int failCount;
  /**
   * A single instance kept across calls; it receives the RTK solution, report time and sensor
   * samples that fill the last two feature slots.
   */
  private HeadingEstimator featureExtractor = new HeadingEstimator();

  public void process(GnssAlgoState aParams) {
    // Below platform version 26 the listener gets code 0 and nothing else runs.
    if (HeaderConfig.getSystemVersionInt() < 26) {
      aParams.getListener().onResult(0, null);
      return;
    }

    long now = AmapContext.getPlatformStatus().getCurrentTimeMillis();
    int result = 0;
    int status = -1;
    AmapLocation cachedLocation = aParams.getLastLocation();
    // A missing fix, or one whose UTC time is more than 10 000 ms old, yields code 4.
    if (cachedLocation == null
        || now - cachedLocation.getLocationUtcTime() > 10_000) {
      aParams.getListener().onResult(4, null);
      return;
    }
    // Throttles at 90% of the configured interval, e.g. an interval of 1000 gives 900 ms, so a
    // call arriving up to 10% early still proceeds.
    if (now - lastReportTime < AlgoConfig.reportInterval * 0.9) {
      aParams.getListener().onResult(result, null);
      return;
    }
    lastReportTime = now;
    try {
      List<AmapGnssMeasurementsEvent> meas = aParams.getMeasurementEvents();
      if (meas == null || meas.size() <= 0) {
        aParams.getListener().onResult(result, null);
        return;
      }
      AmapGnssMeasurementsEvent event = meas.get(meas.size() - 1);
      if (event == null) {
        aParams.getListener().onResult(result, null);
        return;
      }
      List<AmapGnssMeasurement> measurements = event.measurementList;
      AmapGnssClock clock = event.clock;
      // Fresh buffers keep a previous call's solution out of this frame when the solver does not
      // run.
      solutionBuffer = new double[6];
      statusBuffer = new int[2];

      double[] gloExclCheck = {30.0};
      int positionQuality = 0;
      RtkSolM rtkAlgoResult = new RtkSolM();
      // Counts every entry, nulls included, while the frame's measurement vector drops null
      // entries.
      int numSv = event.measurementList.size();
      if (AlgoConfig.modelMode == 1) {
        // With all four groups on, the layout is slot 0 for the fix flag, 1 for the used-satellite
        // ratio, 2–5 for the first four solution values, 6–12 for classifier features, 13–29 for
        // statistics and 30–31 for motion. A disabled group shifts later groups down and leaves
        // the tail zero.
        featureVector = new double[32];
        // A model with more than 31 classes sets the static modelMode to 2, so later calls leave
        // the vector path; this call sends code 0 and a block report with the count.
        if (ModelRegistry.maxClass > 31) {
          AlgoConfig.modelMode = 2;
          UpTunnel.reportBlockData(100225, ("modle size error:" + ModelRegistry.maxClass).getBytes());
          aParams.getListener().onResult(0, null);
          return;
        }
        int pos = 0;
        if (AlgoConfig.featureSwitches[0] == 1) {
          SoftResult softResult = SoftSolver.solve(0, now, event,
              null, null, false, 0, gloExclCheck);
          status = softResult.status[0];
          solutionBuffer = SoftSolver.lastSolution;
          statusBuffer = softResult.status;
          rtkAlgoResult = SoftSolver.lastRtkSol;
          // Here and in the mode-0 branch, status -2 or -3 ends the call with code 0 and status -9
          // with code 3, and neither sends a frame.
          if (status == -2 || status == -3) {
            aParams.getListener().onResult(0, null);
            return;
          }
          if (status == -9) {
            aParams.getListener().onResult(3, null);
            return;
          }
          if (status == 1) {
            featureVector[pos] = 1;
          } else {
            featureVector[pos] = 0;
          }
          pos += 1;
          // Share of measurements the solver used, e.g. 8 of 20 gives 0.4.
          featureVector[pos] = softResult.usedSatCount * 1.0 / measurements.size();
          pos += 1;
          System.arraycopy(solutionBuffer, 0, featureVector, pos, 4);
          pos += 4;
        }

        if (AlgoConfig.featureSwitches[1] == 1) {
          System.arraycopy(MeasurementClassifier.extractFeatures(measurements, aParams.getThresholds()), 0,
              featureVector, pos, 7);
          pos += 7;
        }
        if (AlgoConfig.featureSwitches[2] == 1) {
          System.arraycopy(MeasurementStatistics.computeStats(measurements, clock, reportCount,
              cachedLocation, positionBuffer), 0, featureVector, pos, 17);
          pos += 17;

        }
        // Slot 0 equals 1 only when group 0 ran and returned status 1; pos is not advanced because
        // this is the last group.
        if (AlgoConfig.featureSwitches[3] == 1 && featureVector[0] == 1.0D) {
          System.arraycopy(featureExtractor.estimateMotion(rtkAlgoResult,
              lastReportTime, aParams.getExtraFeatures()), 0, featureVector, pos, 2);
        }
        positionQuality = ModelRegistry.predict(featureVector);
      } else {
        // Mode 0 predicts from the raw solver solution only for status 1; other statuses give
        // quality -1, which counts as a failure below.
        if (aParams.getMode() == 0) {
          SoftResult softResult = SoftSolver.solve(0, now, event,
              null, null, false, 0, gloExclCheck);
          status = softResult.status[0];
          solutionBuffer = SoftSolver.lastSolution;
          statusBuffer = softResult.status;
          if (status == -2 || status == -3) {
            aParams.getListener().onResult(0, null);
            return;
          }
          if (status == -9) {
            aParams.getListener().onResult(3, null);
            return;
          }
          positionQuality = status == 1 ? ModelRegistry.predict(solutionBuffer) : -1;
        } else {
          // This path skips the solver, so the frame carries zeroed solution and status buffers
          // and status -1.
          positionQuality = MeasurementClassifier.classify(measurements);
        }
      }

      // A class change restarts the count, and the flag flips only when the count equals the
      // threshold for the current state. E.g. with threshold 3 and not stable, classes 1,1,1 give
      // code 2 on the third call and code 0 on the fourth.
      if (positionQuality == 0 || positionQuality == 1) {
        if (positionQuality != lastResult) {
          stableCount = 0;
        }
        if (++stableCount == (stable ? AlgoConfig.confirmCountWhenActive : AlgoConfig.confirmCountWhenInactive)) {
          stable = positionQuality != 0;
          result = stable ? 2 : 1;
        }
        lastResult = positionQuality;
        failCount = 0;
      } else {
        // Failures leave stableCount and lastResult untouched, so 1, -1, 1 still counts as one
        // run. Once maxFailCount is reached, each further failure returns code 3 with no frame
        // until a 0 or 1 arrives.
        if (++failCount >= AlgoConfig.maxFailCount) {
          aParams.getListener().onResult(3, null);
          return;
        }
      }

      // The listener receives the code before the frame is built, and frame errors are caught
      // inside reportToTunnel.
      aParams.getListener().onResult(result, null);

      reportToTunnel(positionQuality, numSv, status, measurements, clock, cachedLocation,
          aParams.getLastTimestamp(), aParams.getElapsedTime(), aParams.getSecondaryLocation(),
          aParams.getMode(), aParams.getSource(), aParams.getExtraFeatures());
    } catch (Exception e) {
      ALLog.e("gnssalgo", e);
    }
  }

  /**
   * Returns the offset of the measurement record vector, or -1 below platform version 26, for a
   * null list, or when every entry is null.
   */
  private int buildMeasurements(FlatBufferBuilder fbb, List<AmapGnssMeasurement> measurements) {
    if (HeaderConfig.getSystemVersionInt() < 26) {
      return -1;
    }

    if (measurements == null) {
      return -1;
    }

    ArrayList<AmapGnssMeasurement> validMeasurements = new ArrayList<AmapGnssMeasurement>();
    for (AmapGnssMeasurement measure : measurements) {
      if (measure != null) {
        validMeasurements.add(measure);
      }
    }

    int recordCount = validMeasurements.size();
    if (recordCount == 0) {
      return -1;
    }
    int[] records = new int[recordCount];

    for (int i = 0; i < recordCount; i++) {
      AmapGnssMeasurement measure = validMeasurements.get(i);

      // Code type is read only from platform version 29 on, and older or empty values are written
      // as the text "null".
      int codeTypeStr =
          fbb.createString(HeaderConfig.getSystemVersionInt() >= 29 && !TextUtils.isEmpty(measure.codeType)
              ? measure.codeType
              : "null");
      int accumulatedDeltaRangeState = measure.accumulatedDeltaRangeState;
      double accumulatedDeltaRangeMeters = measure.accumulatedDeltaRangeMeters;
      double accumulatedDeltaRangeUncertaintyMeters = measure.accumulatedDeltaRangeUncertaintyMeters;
      double automaticGainControlLevelDb = measure.automaticGainControlLevelDb;
      // Double.MAX_VALUE, Long.MAX_VALUE and a -1 carrier frequency are rewritten to -9999, giving
      // the frame one placeholder value; cn0, pseudorange rate and time fields pass through
      // unchanged.
      automaticGainControlLevelDb =
          automaticGainControlLevelDb == Double.MAX_VALUE ? -9999.0 : automaticGainControlLevelDb;
      float carrierFrequencyHz = measure.carrierFrequencyHz;
      carrierFrequencyHz = carrierFrequencyHz == -1f ? -9999.0F : carrierFrequencyHz;
      long carrierCycles = measure.carrierCycles;
      carrierCycles = carrierCycles == Long.MAX_VALUE ? -9999L : carrierCycles;
      double carrierPhase = measure.carrierPhase;
      carrierPhase = carrierPhase == Double.MAX_VALUE ? -9999.0 : carrierPhase;
      double carrierPhaseUncertainty = measure.carrierPhaseUncertainty;
      carrierPhaseUncertainty =
          carrierPhaseUncertainty == Double.MAX_VALUE ? -9999.0 : carrierPhaseUncertainty;
      double cn0DbHz = measure.cn0DbHz;
      int constellationType = measure.constellationType;
      int multipathIndicator = measure.multipathIndicator;
      double pseudorangeRateMetersPerSecond = measure.pseudorangeRateMetersPerSecond;
      double pseudorangeRateUncertaintyMetersPerSecond = measure.pseudorangeRateUncertaintyMetersPerSecond;
      long receivedSvTimeNanos = measure.receivedSvTimeNanos;
      long receivedSvTimeUncertaintyNanos = measure.receivedSvTimeUncertaintyNanos;
      double snrInDb = measure.snrInDb;
      snrInDb = snrInDb == Double.MAX_VALUE ? -9999.0 : snrInDb;
      // Each record is finished before the vector that references it, since FlatBuffers needs
      // nested objects built first.
      records[i] = EphemerisTableBuilder.createRecord(fbb,
          accumulatedDeltaRangeState,
          accumulatedDeltaRangeMeters,
          accumulatedDeltaRangeUncertaintyMeters,
          automaticGainControlLevelDb,
          carrierFrequencyHz,
          carrierCycles,
          carrierPhase,
          carrierPhaseUncertainty,
          cn0DbHz,
          codeTypeStr,
          constellationType,
          multipathIndicator,
          pseudorangeRateMetersPerSecond,
          pseudorangeRateUncertaintyMetersPerSecond,
          receivedSvTimeNanos,
          receivedSvTimeUncertaintyNanos,
          snrInDb,
          measure.state,
          measure.svid,
          measure.timeOffsetNanos);
    }
    return ObservationTableBuilder.createOffsetVectorAlt(fbb, records);
  }

  private void reportToTunnel(int aResult, int aNumSv, int aStatus,
      List<AmapGnssMeasurement> aRawData, AmapGnssClock aClock,
      AmapLocation aLocation, long aTimestamp, long aElapsedTime,
      AmapLocation aGps, int aMode, String aSource, List<SensorSample> aSensors) {
    // Because of the pre-increment, at most maxReportCount - 1 frames are sent per instance; e.g.
    // a cap of 5 sends frames 1–4.
    if (++reportCount >= AlgoConfig.maxReportCount) {
      return;
    }

    try {
      // All strings, vectors and nested tables are created before startTable, because FlatBuffers
      // forbids building them while a table is open.
      FlatBufferBuilder fbb = new FlatBufferBuilder();
      int appVersion = fbb.createString(HeaderConfig.getProductVersion());
      int locationInfo = buildLocationInfo(fbb, aLocation, aTimestamp, aElapsedTime);
      int measureInfo = buildMeasurements(fbb, aRawData);
      int clock = buildClock(fbb, aClock);
      int gpsLocation = buildLocation(fbb, aGps);
      int versionInfo = fbb.createString(TextUtils.isEmpty(AlgoConfig.configVersion) ? "null" : AlgoConfig.configVersion);
      // A child offset of -1 means absent, and the slot code below adds a field only when its
      // offset is positive.
      int solutionStatus = statusBuffer != null ?
          ObservationTableBuilder.createIntVector(fbb, statusBuffer) : -1;
      int solutionPose = solutionBuffer != null ?
          ObservationTableBuilder.createDoubleVectorAlt(fbb, solutionBuffer) : -1;
      int featuresField = featureVector != null ?
          ObservationTableBuilder.createDoubleVector(fbb, featureVector) : -1;
      int modelName = fbb.createString(TextUtils.isEmpty(ModelRegistry.modelName)
          ? "null"
          : (ModelRegistry.modelName + "_" + AlgoConfig.modelVersion));
      int sourceName = fbb.createString(TextUtils.isEmpty(aSource) ? "null" : aSource);
      int featureList = buildFeatures(fbb, aSensors);
      ObservationTableBuilder.startTable(fbb);
      ObservationTableBuilder.addIntSlot0(fbb, reportCount);
      ObservationTableBuilder.addLongSlot1(fbb, lastReportTime);
      ObservationTableBuilder.addIntSlot2(fbb, aResult);
      ObservationTableBuilder.addIntSlot3(fbb, stable ? 1 : 0);
      ObservationTableBuilder.addIntSlot4(fbb, AlgoConfig.modelMode);
      ObservationTableBuilder.addOffsetSlot5(fbb, modelName);
      ObservationTableBuilder.addIntSlot6(fbb, aMode);
      ObservationTableBuilder.addOffsetSlot7(fbb, sourceName);
      ObservationTableBuilder.addIntSlot8(fbb, AlgoConfig.confirmCountWhenInactive);
      ObservationTableBuilder.addIntSlot9(fbb, AlgoConfig.confirmCountWhenActive);
      ObservationTableBuilder.addIntSlot10(fbb, aRawData != null ? aRawData.size() : -1);
      ObservationTableBuilder.addIntSlot11(fbb, aNumSv);
      ObservationTableBuilder.addIntSlot12(fbb, aStatus);
      if (solutionStatus > 0) {
        ObservationTableBuilder.addOffsetSlot13(fbb, solutionStatus);
      }
      if (solutionPose > 0) {
        ObservationTableBuilder.addOffsetSlot14(fbb, solutionPose);
      }
      if (featuresField > 0) {
        ObservationTableBuilder.addOffsetSlot15(fbb, featuresField);
      }
      if (locationInfo > 0) {
        ObservationTableBuilder.addOffsetSlot16(fbb, locationInfo);
      }
      if (gpsLocation > 0) {
        ObservationTableBuilder.addOffsetSlot17(fbb, gpsLocation);
      }
      if (measureInfo > 0) {
        ObservationTableBuilder.addOffsetSlot18(fbb, measureInfo);
      }
      if (clock > 0) {
        ObservationTableBuilder.addOffsetSlot19(fbb, clock);
      }
      // Version and app-version strings are always created, so these two slots need no check.
      ObservationTableBuilder.addOffsetSlot20(fbb, versionInfo);
      if (featureList > 0) {
        ObservationTableBuilder.addOffsetSlot21(fbb, featureList);
      }
      ObservationTableBuilder.addOffsetSlot22(fbb, appVersion);
      int offset = ObservationTableBuilder.endTable(fbb);
      fbb.finish(offset);

      // The finished buffer is gzipped and Base64-encoded with flag 2, and an empty result sends
      // nothing.
      byte[] data = fbb.sizedByteArray();
      data = GZipUtils.compress(data);
      String report = Base64.encodeToString(data, 2);
      if (!TextUtils.isEmpty(report)) {
        UpTunnel.reportBlockData(100212, report.getBytes());
      }
    } catch (Exception e) {
      ALLog.e("gnssalgo", e);
    }
  }

  /**
   * Encodes a location's time, position, accuracy and speed with an empty provider string, and
   * returns -1 for null.
   */
  private int buildLocation(FlatBufferBuilder fbb, AmapLocation aLocation) {
    if (aLocation == null) {
      return -1;
    }

    int provider = fbb.createString("");
    // Joins cache type and retype with a semicolon; each part is empty unless a network location
    // carries it, so a plain location gives ";".
    int ce_type = fbb.createString(resolveCacheType(aLocation)
        + ";" + resolveRetype(aLocation));
    return DopplerTableBuilder.createRecord(fbb,
        aLocation.getLocationUtcTime(),
        aLocation.getLongitude(),
        aLocation.getLatitude(),
        aLocation.getAccuracy(),
        aLocation.getSpeed(),
        provider,
        ce_type);
  }

  private String resolveCacheType(AmapLocation aLocation) {
    if (aLocation instanceof AmapLocationNetwork) {
      AmapLocationNetwork network = (AmapLocationNetwork) aLocation;
      if (!TextUtils.isEmpty(network.getCacheType())) {
        return network.getCacheType();
      }
    }
    return "";
  }

  private String resolveRetype(AmapLocation aLocation) {
    if (aLocation instanceof AmapLocationNetwork) {
      AmapLocationNetwork network = (AmapLocationNetwork) aLocation;
      if (!TextUtils.isEmpty(network.getRetype())) {
        return network.getRetype();
      }
    }
    return "";
  }

  /**
   * Encodes the primary fix with the caller's timestamp and elapsed time; a null or empty provider
   * becomes "", and a null fix gives -1.
   */
  private int buildLocationInfo(FlatBufferBuilder fbb, AmapLocation nlp, long aTimestamp, long aElapsedTime) {
    if (nlp == null) {
      return -1;
    }

    int provider = fbb.createString(TextUtils.isEmpty(nlp.getProvider()) ? "" : nlp.getProvider());
    return MeasurementTableBuilder.createRecord(fbb,
        aTimestamp, aElapsedTime, nlp.getLocationUtcTime(),
        provider, nlp.getLongitude(), nlp.getLatitude(),
        nlp.getAltitude(), nlp.getAccuracy(), nlp.getSpeed(),
        nlp.getBearing(), nlp.getLocationTickTime(), nlp.getSubType());
  }

  /**
   * Builds one record per sensor sample from its type and float values. The list must be non-null,
   * and an empty list gives -1 so the frame omits the field.
   */
  private int buildFeatures(FlatBufferBuilder fbb, List<SensorSample> aSensors) {
    int size = aSensors.size();
    if (size == 0) {
      return -1;
    }

    int[] records = new int[size];
    for (int i = 0; i < size; i++) {
      int info = StatusTableBuilder.createFloatVector(fbb, aSensors.get(i).values);
      records[i] = StatusTableBuilder.createRecord(fbb, 0, aSensors.get(i).type, info);
    }
    return ObservationTableBuilder.createOffsetVector(fbb, records);
  }

  /**
   * Encodes the receiver clock and maps Double.MAX_VALUE, Long.MAX_VALUE and -1 markers to -9999;
   * returns -1 below platform version 26 or for a null clock.
   */
  private int buildClock(FlatBufferBuilder fbb, AmapGnssClock clock) {
    if (HeaderConfig.getSystemVersionInt() < 26 || clock == null) {
      return -1;
    }

    double biasNanos = clock.biasNanos;
    biasNanos = biasNanos == Double.MAX_VALUE ? -9999.0 : biasNanos;
    double biasUncertaintyNanos = clock.biasUncertaintyNanos;
    biasUncertaintyNanos = biasUncertaintyNanos == -1 ? -9999.0 : biasUncertaintyNanos;
    double driftNanosPerSecond = clock.driftNanosPerSecond;
    driftNanosPerSecond = driftNanosPerSecond == Double.MAX_VALUE ? -9999.0 : driftNanosPerSecond;
    double driftUncertaintyNanosPerSecond = clock.driftUncertaintyNanosPerSecond;
    driftUncertaintyNanosPerSecond =
        driftUncertaintyNanosPerSecond == -1 ? -9999.0 : driftUncertaintyNanosPerSecond;
    long fullBiasNanos = clock.fullBiasNanos;
    fullBiasNanos = fullBiasNanos == Long.MAX_VALUE ? -9999L : fullBiasNanos;
    int hardwareClockDiscontinuityCount = clock.hardwareClockDiscontinuityCount;
    int leapSecond = clock.leapSecond;
    leapSecond = leapSecond == -1 ? -9999 : leapSecond;
    long timeNanos = clock.timeNanos;
    double timeUncertaintyNanos = clock.timeUncertaintyNanos;
    timeUncertaintyNanos = timeUncertaintyNanos == -1 ? -9999.0 : timeUncertaintyNanos;
    // Elapsed-realtime values are written only from platform version 29 on and when the clock
    // reports them, otherwise as -9999.
    return PositionTableBuilder.createRecord(fbb,
        biasNanos,
        biasUncertaintyNanos,
        driftNanosPerSecond,
        driftUncertaintyNanosPerSecond,
        fullBiasNanos,
        hardwareClockDiscontinuityCount,
        leapSecond,
        timeNanos,
        timeUncertaintyNanos,
        HeaderConfig.getSystemVersionInt() >= 29 && clock.hasElapsedRealtimeNanos()
            ? clock.elapsedRealtimeNanos : -9999L,
        HeaderConfig.getSystemVersionInt() >= 29 && clock.hasElapsedRealtimeUncertaintyNanos()
            ? clock.elapsedRealtimeUncertaintyNanos : -9999.0);
  }
}
