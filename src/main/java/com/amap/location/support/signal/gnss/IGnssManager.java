/*
 * GNSS of the device: fixes (GPS and passive), satellites, NMEA, raw measurements and navigation
 * messages, each told to a listener on its looper.
 */
package com.amap.location.support.signal.gnss;

import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.handler.AmapLooper;

import java.util.List;

public interface IGnssManager {

    /** The last NMEA sentences not older than the given time. */
    String[] getGGA(long time);

    /** How many of the satellites seen within maxAge ms are above the carrier-to-noise value. */
    int getCn0Count(int cn0, int maxAge);

    /** The last raw measurements: {List of AmapGnssMeasurement, AmapGnssClock}, or null. */
    Object[] getAmapMeasurements();

    List<AmapSatellite> getAmapSatellites();

    boolean isOnGnssRequest();

    boolean addNmeaListener(AmapNmeaListener listener, AmapLooper looper);

    boolean removeNmeaListener(AmapNmeaListener listener);

    boolean requestPassiveUpdates(AmapLocationListener listener, AmapLooper looper);

    boolean removePassiveUpdates(AmapLocationListener listener);

    boolean requestGnssUpdates(AmapLocationListener listener, AmapLooper looper);

    boolean removeGnssUpdates(AmapLocationListener listener);

    /** Starts or stops the sources after the listeners changed. */
    void onListenChanged();

    void resetGnssRequest();

    String getGnssUpdatesSystemListenerId();

    int getGnssUpdatesSystemListenerIdentityHashCode();

    boolean isGnssEnable();

    boolean isNetworkLocationBySystemEnable();

    boolean registerSatelliteStatusCallback(AmapSatelliteStatusListener listener, AmapLooper looper);

    boolean unregisterSatelliteStatusCallback(AmapSatelliteStatusListener listener);

    boolean registerGnssMeasurementsCallback(AmapGnssMeasurementListener listener, AmapLooper looper);

    boolean unregisterGnssMeasurementsCallback(AmapGnssMeasurementListener listener);

    boolean registerGnssNavigationMessageCallback(AmapGnssNavigationListener listener, AmapLooper looper);

    boolean unregisterGnssNavigationMessageCallback(AmapGnssNavigationListener listener);

    void setFilterGps(boolean filterGps);
}
