/*
 * A fix in a fingerprint or a track: the GNSS and system times (ms), longitude and latitude
 * (millionths of a degree), altitude, accuracy and speed (m, m/s), direction (degrees), the satellite
 * count and, in a track, the average signal-to-noise ratio (hundredths).
 */
package com.amap.location.collection.flatbuffer.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Builds a ten-slot fix table. createLocation never writes slot 9 (aveSnr), so a fingerprint's fix
 * reads an aveSnr of 0.
 */
public final class Location extends Table {
    /**
     * The two longs (time, gpsTime) go in first, then the five ints, then the short direction and
     * the byte satellites, so wider fields come first. A fix at exactly 0,0 stores neither lon nor
     * lat, because both equal the default 0.
     */
    public static int createLocation(FlatBufferBuilder builder, long gpsTime, long time, int lon, int lat, int alt, int accuracy, int speed, short direction, byte satellites) {
        builder.startObject(10);
        addTime(builder, time);
        addGpsTime(builder, gpsTime);
        addSpeed(builder, speed);
        addAccuracy(builder, accuracy);
        addAlt(builder, alt);
        addLat(builder, lat);
        addLon(builder, lon);
        addDirection(builder, direction);
        addSatellites(builder, satellites);
        return endLocation(builder);
    }

    /**
     * The track form writes the same nine fields plus aveSnr in slot 9. aveSnr sits with the
     * shorts, ahead of the satellite byte. In hundredths an average of 35.5 is 3550, well within a
     * short's 32767.
     */
    public static int createLocationWithAveSnr(FlatBufferBuilder builder, long gpsTime, long time, int lon, int lat, int alt, int accuracy, int speed, short direction, byte satellites, short aveSnr) {
        builder.startObject(10);
        addTime(builder, time);
        addGpsTime(builder, gpsTime);
        addSpeed(builder, speed);
        addAccuracy(builder, accuracy);
        addAlt(builder, alt);
        addLat(builder, lat);
        addLon(builder, lon);
        addAveSnr(builder, aveSnr);
        addDirection(builder, direction);
        addSatellites(builder, satellites);
        return endLocation(builder);
    }

    public static void addGpsTime(FlatBufferBuilder builder, long gpsTime) {
        builder.addLong(0, gpsTime, 0L);
    }

    public static void addTime(FlatBufferBuilder builder, long time) {
        builder.addLong(1, time, 0L);
    }

    /**
     * In millionths of a degree a longitude of 180 is 180000000, below an int's 2147483647, so
     * every longitude and latitude fits.
     */
    public static void addLon(FlatBufferBuilder builder, int lon) {
        builder.addInt(2, lon, 0);
    }

    public static void addLat(FlatBufferBuilder builder, int lat) {
        builder.addInt(3, lat, 0);
    }

    public static void addAlt(FlatBufferBuilder builder, int alt) {
        builder.addInt(4, alt, 0);
    }

    public static void addAccuracy(FlatBufferBuilder builder, int accuracy) {
        builder.addInt(5, accuracy, 0);
    }

    public static void addSpeed(FlatBufferBuilder builder, int speed) {
        builder.addInt(6, speed, 0);
    }

    /**
     * Direction is a short because degrees up to 359 exceed a byte's 127.
     */
    public static void addDirection(FlatBufferBuilder builder, short direction) {
        builder.addShort(7, direction, 0);
    }

    public static void addSatellites(FlatBufferBuilder builder, byte satellites) {
        // The satellite count is one signed byte, so it runs from -128 to 127.
        builder.addByte(8, satellites, 0);
    }

    public static void addAveSnr(FlatBufferBuilder builder, short aveSnr) {
        builder.addShort(9, aveSnr, 0);
    }

    public static int endLocation(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
