/*
 * Hands the satellites of each GNSS status to the native engine (INativeAbility.sendGnssStatus), on
 * the looper's thread, from its making until release.
 */
package com.amap.location.gnss;

import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.signal.gnss.AmapSatelliteStatusListener;

import java.util.List;

public class GnssDispatcher {

    /**
     * Only satellite changes are acted on; start, stop and first-fix events are ignored.
     */
    private final AmapSatelliteStatusListener satelliteListener = new AmapSatelliteStatusListener() {
        @Override
        public void onStarted() {
        }

        @Override
        public void onStopped() {
        }

        @Override
        public void onFirstFix(int ttffMillis) {
        }

        @Override
        public void onSatelliteChanged(int count, float cn0, List<AmapSatellite> satellites) {
            // The list is stamped with the platform's current time at delivery, not with a time
            // taken from the status itself. The count and cn0 arguments are not passed on.
            AmapContext.getNativeAbility().sendGnssStatus(satellites,
                    AmapContext.getPlatformStatus().getCurrentTimeMillis());
        }
    };

    public GnssDispatcher(AmapLooper looper) {
        // Registering in the constructor starts deliveries on the looper's thread at once.
        AmapContext.getSignalManager().getGnss().registerSatelliteStatusCallback(satelliteListener, looper);
    }

    public void release() {
        // Unregisters the same listener instance, after which no further statuses reach the native
        // engine.
        AmapContext.getSignalManager().getGnss().unregisterSatelliteStatusCallback(satelliteListener);
    }
}
