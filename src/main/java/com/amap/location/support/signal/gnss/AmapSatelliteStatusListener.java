/*
 * Told of the GNSS engine's start and stop, the first fix and each satellite status.
 */
package com.amap.location.support.signal.gnss;

import com.amap.location.support.bean.gnss.AmapSatellite;

import java.util.List;

public interface AmapSatelliteStatusListener {

    void onStarted();

    void onStopped();

    void onFirstFix(int ttffMillis);

    /** count: satellites seen; cn0: their mean carrier-to-noise ratio. */
    void onSatelliteChanged(int count, float cn0, List<AmapSatellite> satellites);
}
