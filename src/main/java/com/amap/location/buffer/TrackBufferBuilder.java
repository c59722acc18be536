/*
 * Serializes one location fix and its GNSS satellite list into a FlatBuffers Track table.
 * buildTrack resets the shared 500-byte builder and writes the location and the satellite vector.
 * It then creates the Track with the caller's batch marks and returns the finished bytes, or null
 * after logging any failure. Location fields use the same millionth-of-degree scaling as the
 * fingerprint, plus an average SNR attribute.
 */
package com.amap.location.buffer;

import com.amap.location.collection.flatbuffer.schema.GnssSatellite;
import com.amap.location.collection.flatbuffer.schema.Location;
import com.amap.location.collection.flatbuffer.schema.Track;
import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.log.ALLog;
import com.amap.location.type.gnss.Satellite;

import java.util.List;

public class TrackBufferBuilder extends BufferBuilder {

    public TrackBufferBuilder() {
        super(500);
    }

    /**
     * satellites must be non-null: a null list throws inside the try, and the method then returns
     * null.
     */
    public byte[] buildTrack(AmapLocation location, List<AmapSatellite> satellites, byte batchMarks) {
        reset();
        try {
            int loc = writeLocation(location);
            int sats = writeSatellites(satellites);
            int trk = Track.createTrack(builder, loc, sats, batchMarks);
            builder.finish(trk);
            return builder.sizedByteArray();
        } catch (Throwable e) {
            ALLog.e("trackbld", e);
            // ignore
        }
        return null;
    }

    private int writeLocation(AmapLocation location) {
        long time = location.getLocationUtcTime();
        long gpsTime = location.getLocationUtcTime();
        int lon = (int) (location.getLongitude() * 1e6);
        int lat = (int) (location.getLatitude() * 1e6);
        int alt = (int) (location.getAltitude());
        int acc = (int) location.getAccuracy();
        int spd = (int) location.getSpeed();
        short dir = (short) location.getBearing();
        byte satellite = (byte) location.getOptAttrInt("satelliteCount", 0);
        // Average SNR comes from an optional attribute with a default of 0, narrowed to short.
        short aveSnr = (short) location.getOptAttrInt("aveSnr", 0);
        return Location.createLocationWithAveSnr(builder, gpsTime, time, lon, lat, alt, acc, spd, dir,
                satellite, aveSnr);
    }

    /**
     * Each satellite becomes a GnssSatellite table, and all of them are created before the vector
     * that lists them. Values are rounded to the nearest whole unit, so a cn0 of 34.6 becomes 35
     * and an azimuth of 271.5 becomes 272. The used-in-fix flag is stored as 1 or 0.
     */
    private int writeSatellites(List<AmapSatellite> satellites) {
        int size = satellites.size();
        int[] satelliteOffset = new int[size];
        for (int i = 0; i < size; i++) {
            Satellite satellite = satellites.get(i);
            byte svid = (byte) satellite.getSvid();
            byte cn0 = (byte) Math.round(satellite.getCn0());
            byte el = (byte) Math.round(satellite.getElevation());
            short azim = (short) Math.round(satellite.getAzimuth());
            byte used = (byte) (satellite.isUsedInFix() ? 1 : 0);
            satelliteOffset[i] = GnssSatellite.createGnssSatellite(builder, svid, cn0, el, azim, used);
        }
        // The vector keeps the satellites in list order.
        return Track.createSatellitesVector(builder, satelliteOffset);
    }

}
