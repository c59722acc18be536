/*
 * Holds the mutable inputs shared by the drift checker and the report processor: buffered
 * measurement events, the latest fix and a secondary fix, sensor samples, a satellite snapshot,
 * timing values, mode, source, thresholds and the result listener. It only stores and returns
 * references. Callers fill it through setters before calling GnssDriftChecker.check or
 * GnssReportProcessor.process, and neither of those calls any setter.
 */
package com.amap.location.gnss.algo;

import com.amap.location.gnss.algo.core.AmapGnssMeasurementsEvent;
import com.amap.location.gnss.algo.model.SensorSample;
import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.bean.location.AmapLocation;

import java.util.ArrayList;
import java.util.List;

public class GnssAlgoState {
  private List<AmapGnssMeasurementsEvent> measurementEvents;
  private List<SensorSample> extraFeatures;
  /**
   * Drift checks stop when this is null, and the report processor also rejects it when its UTC
   * time is more than 10 000 ms behind the current time.
   */
  private AmapLocation lastLocation;
  private AmapLocation secondaryLocation;
  private List<AmapSatellite> satellites;
  /**
   * GnssReportProcessor.process calls onResult on this without a null check, so it must be set
   * before that call; the drift checker skips delivery when it is null.
   */
  private AgnssReporter listener;
  /**
   * This default pair is passed unchanged to MeasurementClassifier.extractFeatures when that
   * feature group is enabled, and setThresholds replaces the whole array reference.
   */
  private double[] thresholds = new double[]{-0.75, 30};
  private long lastTimestamp;
  private int mode;
  private long elapsedTime;
  private long satelliteTime;
  private long satelliteFix;
  private String source;
  private boolean ready;

  /**
   * Starts empty so report building, which calls size() on it, works before any samples are set;
   * an empty list adds no sensor field to the frame.
   */
  public GnssAlgoState() {
    extraFeatures = new ArrayList<>();
  }

  public long getElapsedTime() {
    return elapsedTime;
  }

  public List<AmapSatellite> getSatellites() {
    return satellites;
  }

  public long getSatelliteTime() {
    return satelliteTime;
  }

  public long getSatelliteFix() {
    return satelliteFix;
  }

  public AgnssReporter getListener() {
    return listener;
  }

  public double[] getThresholds() {
    return thresholds;
  }

  public int getMode() {
    return mode;
  }

  public String getSource() {
    return source;
  }

  public List<SensorSample> getExtraFeatures() {
    return extraFeatures;
  }

  public List<AmapGnssMeasurementsEvent> getMeasurementEvents() {
    return measurementEvents;
  }

  public boolean isReady() {
    return ready;
  }

  public AmapLocation getLastLocation() {
    return lastLocation;
  }

  public AmapLocation getSecondaryLocation() {
    return secondaryLocation;
  }

  public long getLastTimestamp() {
    return lastTimestamp;
  }

  public void setElapsedTime(long elapsedTime) {
    this.elapsedTime = elapsedTime;
  }

  public void setMeasurementEvents(List<AmapGnssMeasurementsEvent> measurementEvents) {
    this.measurementEvents = measurementEvents;
  }

  /**
   * Sets the satellite list and its two time values together, so the getters always return one
   * snapshot's values as a set.
   */
  public void setSatelliteSnapshot(List<AmapSatellite> satellites, long satelliteTime, long satelliteFix) {
    this.satellites = satellites;
    this.satelliteTime = satelliteTime;
    this.satelliteFix = satelliteFix;
  }

  public void setSecondaryLocation(AmapLocation secondaryLocation) {
    this.secondaryLocation = secondaryLocation;
  }

  public void setLastTimestamp(long lastTimestamp) {
    this.lastTimestamp = lastTimestamp;
  }

  public void setListener(AgnssReporter listener) {
    this.listener = listener;
  }

  public void setThresholds(double[] thresholds) {
    this.thresholds = thresholds;
  }

  public void setMode(int mode) {
    this.mode = mode;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public void setExtraFeatures(List<SensorSample> extraFeatures) {
    this.extraFeatures = extraFeatures;
  }

  public void setReady(boolean ready) {
    this.ready = ready;
  }

  public void setLastLocation(AmapLocation lastLocation) {
    this.lastLocation = lastLocation;
  }
}
