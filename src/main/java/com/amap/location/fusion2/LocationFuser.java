/*
 * Builds fingerprint upload packets from a location fix and the cell and Wi-Fi scans seen with it,
 * through one shared instance. fuse acts only on the first fix or one at least
 * CollectionConstants.minDistance from the last accepted fix. It then asks CellFuser and
 * WifiFilter for usable data, refills the reused gpsLocation, drops Wi-Fi above maxSpeed, and
 * encodes a packet when data remains and sampling allows it.
 */
package com.amap.location.fusion2;

import com.amap.location.collection.CollectionConfig;
import com.amap.location.buffer.FingerprintBuilder;
import com.amap.location.collection.data.CollectionConstants;
import com.amap.location.upload3.CollectionPacket;
import com.amap.location.collection.util.LocationHelper;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.cell.AmapCell;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.wifi.AmapWifi;
import com.amap.location.support.log.ALLog;

import java.util.List;

public class LocationFuser {

    private AmapLocation lastLocation;
    /**
     * One object reused for every fingerprint; fuse refills it through LocationHelper before each
     * encoding.
     */
    private AmapLocation gpsLocation = new AmapLocation("gps", 0, -999);

    private CellFuser cellFuser = new CellFuser();
    private WifiFilter wifiFilter = new WifiFilter();
    private FingerprintBuilder encoder = new FingerprintBuilder();

    private static Object lock = new Object();
    /**
     * Declared volatile so the double-checked lock in getInstance hands other threads a fully
     * built instance.
     */
    private static volatile LocationFuser instance;


    public static LocationFuser getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new LocationFuser();
                }
            }
        }
        return instance;
    }

    private LocationFuser() {
    }

    private long lastFixTime;
    private int throttleCount;

    // Reports only one out of every 1 / sampleRate fingerprints
    private boolean shouldReport() {
        try {
            CollectionConfig.HotAreaConfig hotAreaConfig = null;
            if (hotAreaConfig.getSampleRate() > 0) {
                if (((throttleCount + 1) >= 1.0 / hotAreaConfig.getSampleRate())) {
                    throttleCount = 0;
                    return true;
                }
                throttleCount++;
                return false;
            }
        } catch (Throwable e) {
            ALLog.e("fpscl", e);
        }
        return true;
    }

    public CollectionPacket fuse(LocationEncoder locationEncoder) {
        CollectionPacket packet = null;
        if (locationEncoder == null) {
            return null;
        }

        long currentTime = AmapContext.getPlatformStatus().getCurrentTimeMillis();
        long elapsedRealtime = AmapContext.getPlatformStatus().getElapsedRealtime();

        // A fix closer than minDistance returns null without reaching the cell or Wi-Fi filters,
        // so their own history advances only on accepted fixes.
        if (lastLocation == null ||
                locationEncoder.location.distanceTo(lastLocation) >= CollectionConstants.minDistance) {
            CellFuser.CellData cellData = cellFuser.fuseCells(locationEncoder.location,
                    locationEncoder.cellValid, locationEncoder.mode, locationEncoder.source, locationEncoder.cells);

            List<AmapWifi> wifis = wifiFilter.filter(locationEncoder.location,
                    locationEncoder.wifis, locationEncoder.wifiValid, locationEncoder.wifiTimestamp, currentTime);

            if (cellData != null || wifis != null) {
                LocationHelper.fillFingerprintLocation(gpsLocation, locationEncoder.location, currentTime);

                if (CollectionConstants.maxSpeed > 0 &&
                        gpsLocation.getSpeed() > CollectionConstants.maxSpeed &&
                        wifis != null && wifis.size() > 0) {
                    // This list is WifiFilter's reusable result list, so clearing it also empties
                    // the filter's own copy of the result.
                    wifis.clear();
                }

                // A non-null but empty cell or Wi-Fi result still yields no packet; at least one
                // list must be non-empty.
                if ((cellData != null && cellData.cells != null && cellData.cells.size() > 0) ||
                        (wifis != null && wifis.size() > 0)) {

                    boolean shouldReport = shouldReport();
                    if (shouldReport) {
                        // Type 0 marks a fingerprint packet; TrackCollector uses 1 for tracks.
                        packet = new CollectionPacket(0,
                                encoder.buildFingerprint(gpsLocation, cellData, locationEncoder.connectedMac, wifis));
                    }
                }
            }

            // Updated even when no packet was built, so later fixes are measured from here; with a
            // minDistance of 50, fixes 30 apart keep returning null until one lands 50 from this
            // point.
            lastLocation = locationEncoder.location;
            lastFixTime = elapsedRealtime;
        }
        return packet;
    }

    /**
     * The caller fills these fields before fuse; location must be non-null, since it is compared
     * with lastLocation and passed to both filters.
     */
    public static class LocationEncoder {
        public AmapLocation location;
        public List<AmapWifi> wifis;
        public boolean wifiValid;
        public long wifiTimestamp;
        public List<AmapCell> cells;
        public String source;
        public boolean cellValid;
        public long connectedMac;
        public byte mode;
    }
}
