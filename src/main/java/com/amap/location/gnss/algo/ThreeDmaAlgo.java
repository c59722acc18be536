/*
 * The 3DMA (3D mapping aided) GNSS algorithm: while GnssAlgoManager is inside a 3DMA fence with its
 * model loaded, each epoch goes with the satellites and the last fix to the native 3DMA solver
 * (INativeAbility.get3DMA1). Its result {lat, lon, alt, accuracy} becomes a fix for the listener, marked
 * with the model's id ("3dmaModel"). Where the native solver is not available, there is no fix.
 */
package com.amap.location.gnss.algo;

import com.amap.location.gnss.algo.core.AmapGnssMeasurementsEvent;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.security.gnssrtk.GnssObservation;

import java.util.List;

public class ThreeDmaAlgo {

    public void process(GnssAlgoState state) {
        List<AmapGnssMeasurementsEvent> events = state.getMeasurementEvents();
        if (events == null || events.isEmpty() || state.getListener() == null) {
            return;
        }
        AmapGnssMeasurementsEvent event = events.get(events.size() - 1);
        int[] out = new int[2];
        double[] result = new double[4];
        int solved = AmapContext.getNativeAbility().get3DMA1(new GnssObservation(event.measurementList, event.clock),
                event.unixTimeMillis, state.getSatellites(), state.getSatelliteTime(), state.getLastLocation(),
                state.getLastTimestamp(), out, result);
        if (solved != 1) {
            return;
        }
        AmapLocation location = new AmapLocation("gps", 0, -999);
        location.setLatitude(result[0]);
        location.setLongitude(result[1]);
        location.setAltitude(result[2]);
        location.setAccuracy((float) result[3]);
        location.setLocationUtcTime(event.unixTimeMillis);
        location.putOptAttr("3dmaModel", state.getSource());
        state.getListener().report(-1, location);
    }
}
