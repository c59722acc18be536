/*
 * Reports one result of the soft AGNSS algorithm up the tunnel (block 100214), in DriftReporter's
 * fields: the time, the solver's result, whether indoors (1/0), the chip's fix, the times it came at,
 * the assistance fix when the solver used it, and the epochs of measurements when they are given.
 */
package com.amap.location.gnss.net;

import com.amap.location.gnss.algo.core.AmapGnssMeasurementsEvent;
import com.amap.location.gnss.algo.core.SoftResult;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.uptunnel.UpTunnel;

import java.util.List;

public final class SoftResultUploader {

    private SoftResultUploader() {
    }

    public static void upload(long time, SoftResult result, List<AmapGnssMeasurementsEvent> events, boolean indoor,
                              AmapLocation location, long locationTime, long elapsedTime, AmapLocation agnssLocation) {
        String line = time + "#" + DriftReporter.format(result) + "#" + (indoor ? 1 : 0) + "#"
                + DriftReporter.format(location) + "#" + locationTime + "#" + elapsedTime + "#"
                + DriftReporter.format(agnssLocation) + "#" + DriftReporter.format(events);
        UpTunnel.reportBlockData(100214, line.getBytes());
    }
}
