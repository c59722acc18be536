/*
 * Produces throttled track packets of type 1 from location fixes, optionally with the latest
 * satellite snapshot. updateSatellites stores the filtered satellites, accuracy and count with a
 * timestamp. buildReport reads that state and attaches satellites only when the track flag is on
 * and the snapshot is at most 3000 ms old. It then encodes the fix through the reused gpsLocation.
 */
package com.amap.location.fusion2;

import com.amap.location.collection.CollectionConfig;
import com.amap.location.buffer.TrackBufferBuilder;
import com.amap.location.upload3.CollectionPacket;
import com.amap.location.collection.util.LocationHelper;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.bean.location.AmapLocation;

import java.util.ArrayList;
import java.util.List;

public class TrackCollector {
    private AmapLocation lastLocation;
    private AmapLocation gpsLocation = new AmapLocation("gps", 0, -999);
    private long lastCheckTime;
    private TrackBufferBuilder encoder;

    /**
     * Static and public, so changing either limit affects every instance.
     */
    public static long minIntervalMs = 2000;
    public static int minDistanceMeters = 5;
    private List<AmapSatellite> satellites = new ArrayList<>();
    private long lastSatelliteTime;
    private short precision = Short.MAX_VALUE;
    private byte satelliteCount = 0;
    private CollectionConfig.TrackConfig listener;

    public TrackCollector(CollectionConfig.TrackConfig listener) {
        this.listener = listener;
        encoder = new TrackBufferBuilder();
    }

    public CollectionPacket buildReport(AmapLocation location) {
        long elapsedRealtime = AmapContext.getPlatformStatus().getElapsedRealtime();
        // && binds tighter than ||, so the first fix always passes; later fixes need both 2000 ms
        // and 5 m, so a fix 1500 ms after the last is dropped however far it moved.
        if (lastLocation == null ||
                elapsedRealtime - this.lastCheckTime >= minIntervalMs &&
                location.distanceTo(lastLocation) >= minDistanceMeters) {
            // Recorded before encoding, so a fix whose buffer comes back null still resets both
            // limits.
            this.lastCheckTime = elapsedRealtime;
            this.lastLocation = location;

            // With a snapshot taken at elapsed 10000, a report at 12500 keeps its satellites,
            // while one at 13500 sends an empty list.
            boolean withSatellites = listener.isTrackFlag() &&
                    lastSatelliteTime != 0 &&
                    elapsedRealtime - lastSatelliteTime <= 3000;
            if (!withSatellites) {
                satellites.clear();
            }

            LocationHelper.fillTrackLocation(gpsLocation, precision, satelliteCount, location,
                    AmapContext.getPlatformStatus().getCurrentTimeMillis());
            byte[] trackBuffer = encoder.buildTrack(gpsLocation, satellites, listener.getTrackLevel());
            if (trackBuffer != null) {
                return new CollectionPacket(1, trackBuffer);
            }
        }
        return null;
    }

    public void updateSatellites(int satCount, float accuracy, List<AmapSatellite> list) {
        lastSatelliteTime = AmapContext.getPlatformStatus().getElapsedRealtime();
        satellites.clear();
        for (AmapSatellite satellite : list) {
            // Only svids 1 to 32 are kept.
            if (satellite.getSvid() < 1 || satellite.getSvid() > 32) {
                continue;
            }
            satellites.add(satellite);
        }
        // Accuracy is stored in hundredths, so 3.456 becomes 346; the count is capped at 127 to
        // fit a byte.
        this.precision = (short) Math.round(accuracy * 100F);
        this.satelliteCount = satCount <= Byte.MAX_VALUE ? (byte) satCount : Byte.MAX_VALUE;
    }
}
