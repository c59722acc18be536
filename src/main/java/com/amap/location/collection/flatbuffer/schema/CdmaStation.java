/*
 * A CDMA serving cell with its base station position; the new cell API adds the ASU level.
 */
package com.amap.location.collection.flatbuffer.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Builds a CDMA serving-cell table. Both create methods open seven slots, so a reader uses one
 * layout for old-API and new-API cells alike.
 */
public final class CdmaStation extends Table {
    /**
     * In the old-API form slot 6 (asuLevel) is never written, so readers get its default 0. That
     * is the same value a new-API cell with an ASU level of 0 shows. All fields are four-byte
     * ints, so the reverse slot order here makes no difference to padding.
     */
    public static int createCdmaStation(FlatBufferBuilder builder, int sid, int nid, int bid, int latitude, int longitude, int signalStrength) {
        builder.startObject(7);
        addSignalStrength(builder, signalStrength);
        addLongitude(builder, longitude);
        addLatitude(builder, latitude);
        addBid(builder, bid);
        addNid(builder, nid);
        addSid(builder, sid);
        return endCdmaStation(builder);
    }

    /**
     * Writes the same six fields as createCdmaStation, plus asuLevel in slot 6. Every argument
     * that is 0 is left out of the buffer as a default.
     */
    public static int createCdmaStationNewApi(FlatBufferBuilder builder, int sid, int nid, int bid, int latitude, int longitude, int signalStrength, int asuLevel) {
        builder.startObject(7);
        addAsuLevel(builder, asuLevel);
        addSignalStrength(builder, signalStrength);
        addLongitude(builder, longitude);
        addLatitude(builder, latitude);
        addBid(builder, bid);
        addNid(builder, nid);
        addSid(builder, sid);
        return endCdmaStation(builder);
    }

    public static void addSid(FlatBufferBuilder builder, int sid) {
        builder.addInt(0, sid, 0);
    }

    public static void addNid(FlatBufferBuilder builder, int nid) {
        builder.addInt(1, nid, 0);
    }

    public static void addBid(FlatBufferBuilder builder, int bid) {
        builder.addInt(2, bid, 0);
    }

    /**
     * Latitude and longitude are ints; the builder adds no scaling of its own, so the caller's
     * units are what readers get.
     */
    public static void addLatitude(FlatBufferBuilder builder, int latitude) {
        builder.addInt(3, latitude, 0);
    }

    public static void addLongitude(FlatBufferBuilder builder, int longitude) {
        builder.addInt(4, longitude, 0);
    }

    public static void addSignalStrength(FlatBufferBuilder builder, int signalStrength) {
        builder.addInt(5, signalStrength, 0);
    }

    public static void addAsuLevel(FlatBufferBuilder builder, int asuLevel) {
        builder.addInt(6, asuLevel, 0);
    }

    /**
     * Closes the table opened by startObject(7) and returns its offset. A MainCell with station
     * type 2 takes this offset.
     */
    public static int endCdmaStation(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
