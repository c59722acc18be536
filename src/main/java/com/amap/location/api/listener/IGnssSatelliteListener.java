/*
 * The host's listener of the satellites: their count, mean carrier-to-noise ratio and the list.
 */
package com.amap.location.api.listener;

import com.amap.location.support.bean.gnss.AmapSatellite;

import java.util.List;

public interface IGnssSatelliteListener {

    void onSatelliteChanged(int count, float cn0, List<AmapSatellite> satellites);
}
