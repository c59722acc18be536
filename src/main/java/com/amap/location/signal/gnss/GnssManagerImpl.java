/*
 * The engine's GNSS manager (AmapContext.getSignalManager().getGnss()). Fixes, passive fixes and
 * satellites go to any number of listeners through their dispatchers, which share the one system
 * provider (SignalFacade) and keep the last satellites; the rest goes to that provider directly.
 */
package com.amap.location.signal.gnss;

import com.amap.location.signal.facade.SignalFacade;
import com.amap.location.signal.gnss.location.GnssLocationDispatcher;
import com.amap.location.signal.gnss.satellite.SatelliteDispatcher;
import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.signal.gnss.AmapGnssMeasurementListener;
import com.amap.location.support.signal.gnss.AmapGnssNavigationListener;
import com.amap.location.support.signal.gnss.AmapLocationListener;
import com.amap.location.support.signal.gnss.AmapNmeaListener;
import com.amap.location.support.signal.gnss.AmapSatelliteStatusListener;
import com.amap.location.support.signal.gnss.IGnssManager;

import java.util.List;

/**
 * Each instance owns its own three dispatchers, so listeners added through one GnssManagerImpl are
 * not seen by another's; fixes, passive fixes and satellites go through them, and every other call
 * goes straight to the shared provider.
 */
public class GnssManagerImpl implements IGnssManager {

    /**
     * Regular and passive requests use separate dispatchers, so a listener added by
     * requestGnssUpdates is removed only by removeGnssUpdates, and one added by
     * requestPassiveUpdates only by removePassiveUpdates.
     */
    private final GnssLocationDispatcher gnssDispatcher = new GnssLocationDispatcher("gps");
    private final GnssLocationDispatcher passiveDispatcher = new GnssLocationDispatcher("passive");
    /**
     * This one dispatcher both takes satellite listeners and answers getCn0Count and
     * getAmapSatellites from the satellites it keeps.
     */
    private final SatelliteDispatcher satelliteDispatcher = new SatelliteDispatcher();

    /**
     * Every direct pass-through like this one needs AmapContext.initSignalProvider to have run
     * first, because SignalFacade.getInstance returns null until then and the call would throw.
     */
    @Override
    public String[] getGGA(long time) {
        return SignalFacade.getInstance().getGGA(time);
    }

    /** How many of the satellites seen within maxAge ms are above the carrier-to-noise value. */
    @Override
    public int getCn0Count(int cn0, int maxAge) {
        // The count comes from the dispatcher's kept satellites rather than a fresh query to the
        // provider, so it only reflects what the dispatcher last received.
        return satelliteDispatcher.countSatellitesAbove(cn0, maxAge);
    }

    @Override
    public Object[] getAmapMeasurements() {
        return SignalFacade.getInstance().getAmapMeasurements();
    }

    @Override
    public List<AmapSatellite> getAmapSatellites() {
        // This is served from the dispatcher's kept list, not fetched from the provider.
        return satelliteDispatcher.getSatellites();
    }

    @Override
    public boolean isOnGnssRequest() {
        return SignalFacade.getInstance().isOnGnssRequest();
    }

    /**
     * NMEA listeners skip the dispatchers and register on the provider itself.
     */
    @Override
    public boolean addNmeaListener(AmapNmeaListener listener, AmapLooper looper) {
        return SignalFacade.getInstance().addNmeaListener(listener, looper);
    }

    @Override
    public boolean removeNmeaListener(AmapNmeaListener listener) {
        return SignalFacade.getInstance().removeNmeaListener(listener);
    }

    @Override
    public boolean requestPassiveUpdates(AmapLocationListener listener, AmapLooper looper) {
        return passiveDispatcher.addListener(listener, looper);
    }

    @Override
    public boolean removePassiveUpdates(AmapLocationListener listener) {
        return passiveDispatcher.removeListener(listener);
    }

    @Override
    public boolean requestGnssUpdates(AmapLocationListener listener, AmapLooper looper) {
        return gnssDispatcher.addListener(listener, looper);
    }

    @Override
    public boolean removeGnssUpdates(AmapLocationListener listener) {
        return gnssDispatcher.removeListener(listener);
    }

    /**
     * All three dispatchers are told, in this order; listeners held by the provider itself (NMEA,
     * measurements, navigation messages) are not part of this call.
     */
    @Override
    public void onListenChanged() {
        gnssDispatcher.onListenChanged();
        passiveDispatcher.onListenChanged();
        satelliteDispatcher.onListenChanged();
    }

    /**
     * Only the regular-fix dispatcher is reset; the passive and satellite dispatchers are left as
     * they are.
     */
    @Override
    public void resetGnssRequest() {
        gnssDispatcher.resetGnssRequest2();
    }

    /**
     * The id belongs to the provider's own system listener, not to any listener held by the
     * dispatchers.
     */
    @Override
    public String getGnssUpdatesSystemListenerId() {
        return SignalFacade.getInstance().getGnssUpdatesSystemListenerId();
    }

    @Override
    public int getGnssUpdatesSystemListenerIdentityHashCode() {
        return SignalFacade.getInstance().getGnssUpdatesSystemListenerIdentityHashCode();
    }

    @Override
    public boolean isGnssEnable() {
        return SignalFacade.getInstance().isGnssEnable();
    }

    @Override
    public boolean isNetworkLocationBySystemEnable() {
        return SignalFacade.getInstance().isNetworkLocationBySystemEnable();
    }

    /**
     * Satellite callbacks go through the dispatcher, unlike the measurement and navigation-message
     * callbacks below, which go to the provider directly.
     */
    @Override
    public boolean registerSatelliteStatusCallback(AmapSatelliteStatusListener listener, AmapLooper looper) {
        return satelliteDispatcher.addListener(listener, looper);
    }

    @Override
    public boolean unregisterSatelliteStatusCallback(AmapSatelliteStatusListener listener) {
        return satelliteDispatcher.removeListener(listener);
    }

    @Override
    public boolean registerGnssMeasurementsCallback(AmapGnssMeasurementListener listener, AmapLooper looper) {
        return SignalFacade.getInstance().registerGnssMeasurementsCallback(listener, looper);
    }

    @Override
    public boolean unregisterGnssMeasurementsCallback(AmapGnssMeasurementListener listener) {
        return SignalFacade.getInstance().unregisterGnssMeasurementsCallback(listener);
    }

    @Override
    public boolean registerGnssNavigationMessageCallback(AmapGnssNavigationListener listener, AmapLooper looper) {
        return SignalFacade.getInstance().registerGnssNavigationMessageCallback(listener, looper);
    }

    @Override
    public boolean unregisterGnssNavigationMessageCallback(AmapGnssNavigationListener listener) {
        return SignalFacade.getInstance().unregisterGnssNavigationMessageCallback(listener);
    }

    /**
     * The flag goes to the provider, which every dispatcher here shares.
     */
    @Override
    public void setFilterGps(boolean filterGps) {
        SignalFacade.getInstance().setFilterGps(filterGps);
    }
}
