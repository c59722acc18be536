/*
 * A satellite of a track: id, carrier-to-noise density (dB-Hz), elevation and azimuth (degrees),
 * and 1 when it was used in the fix.
 */
package com.amap.location.collection.flatbuffer.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Builds one satellite entry for a Track's satellites vector.
 */
public final class GnssSatellite extends Table {
    /**
     * The two-byte azimuth is added first and the four single bytes after it. Azimuth needs a
     * short because degrees up to 359 exceed a byte's 127; elevation, at most 90, fits in a byte.
     * svid and cn0 are signed bytes, so they range from -128 to 127.
     */
    public static int createGnssSatellite(FlatBufferBuilder builder, byte svid, byte cn0, byte elevation, short azimuth, byte usedInFix) {
        builder.startObject(5);
        addAzimuth(builder, azimuth);
        addUsedInFix(builder, usedInFix);
        addElevation(builder, elevation);
        addCn0(builder, cn0);
        addSvid(builder, svid);
        return endGnssSatellite(builder);
    }

    public static void addSvid(FlatBufferBuilder builder, byte svid) {
        builder.addByte(0, svid, 0);
    }

    public static void addCn0(FlatBufferBuilder builder, byte cn0) {
        builder.addByte(1, cn0, 0);
    }

    public static void addElevation(FlatBufferBuilder builder, byte elevation) {
        builder.addByte(2, elevation, 0);
    }

    public static void addAzimuth(FlatBufferBuilder builder, short azimuth) {
        builder.addShort(3, azimuth, 0);
    }

    public static void addUsedInFix(FlatBufferBuilder builder, byte usedInFix) {
        // A satellite not used in the fix passes 0, which is the default, so this field is not
        // stored.
        builder.addByte(4, usedInFix, 0);
    }

    public static int endGnssSatellite(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
