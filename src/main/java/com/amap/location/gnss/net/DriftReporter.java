/*
 * Reports one drift check up the tunnel (block 100213) as a line of '#'-separated fields: the time,
 * the solver's result (status, fix state, satellites used, speed confidence, fix), the chip's fix, the
 * times it came at (wall clock and elapsed realtime), the chip's speed accuracy, and the epochs of
 * measurements when they are given (per epoch its tick time and per satellite
 * constellation:svid:C/N0:state).
 */
package com.amap.location.gnss.net;

import com.amap.location.gnss.algo.core.AmapGnssMeasurementsEvent;
import com.amap.location.gnss.algo.core.SoftResult;
import com.amap.location.support.bean.gnss.AmapGnssMeasurement;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.uptunnel.UpTunnel;

import java.util.List;

public final class DriftReporter {

    private DriftReporter() {
    }

    public static void report(long time, SoftResult result, List<AmapGnssMeasurementsEvent> events,
                              AmapLocation location, long locationTime, long elapsedTime, double speedAccuracy) {
        String line = time + "#" + format(result) + "#" + format(location) + "#" + locationTime + "#"
                + elapsedTime + "#" + speedAccuracy + "#" + format(events);
        UpTunnel.reportBlockData(100213, line.getBytes());
    }

    static String format(SoftResult result) {
        return result.status[0] + "," + result.status[1] + "#" + result.fixState + "#" + result.usedSatCount
                + "#" + result.speedConfidence + "#" + format(result.location);
    }

    /** lat,lon,alt,accuracy,speed,speed accuracy,utc time; empty without a fix. */
    static String format(AmapLocation location) {
        if (location == null) {
            return "";
        }
        return location.getLatitude() + "," + location.getLongitude() + "," + location.getAltitude() + ","
                + location.getAccuracy() + "," + location.getSpeed() + ","
                + location.getSpeedAccuracyMetersPerSecond() + "," + location.getLocationUtcTime();
    }

    static String format(List<AmapGnssMeasurementsEvent> events) {
        StringBuilder sb = new StringBuilder();
        if (events == null) {
            return "";
        }
        for (AmapGnssMeasurementsEvent event : events) {
            sb.append(sb.length() > 0 ? ";" : "").append(event.tickTime);
            for (AmapGnssMeasurement m : event.measurementList) {
                sb.append('|').append(m.constellationType).append(':').append(m.svid).append(':')
                        .append(m.cn0DbHz).append(':').append(m.state);
            }
        }
        return sb.toString();
    }
}
