/*
 * A GSM, WCDMA or LTE neighbour cell: its kind, area and cell, and its age (s).
 */
package com.amap.location.collection.flatbuffer.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Builds a four-slot neighbour table shared by the GSM, WCDMA and LTE kinds. The type byte tells
 * these kinds apart.
 */
public final class LacCidNeighbor extends Table {
    /**
     * The ints cid and lac go in first, then the short age, then the byte type: wider fields
     * first, for less padding.
     */
    public static int createLacCidNeighbor(FlatBufferBuilder builder, byte type, int lac, int cid, short age) {
        builder.startObject(4);
        addCid(builder, cid);
        addLac(builder, lac);
        addAge(builder, age);
        addType(builder, type);
        return endLacCidNeighbor(builder);
    }

    public static void addType(FlatBufferBuilder builder, byte type) {
        builder.addByte(0, type, 0);
    }

    public static void addLac(FlatBufferBuilder builder, int lac) {
        builder.addInt(1, lac, 0);
    }

    public static void addCid(FlatBufferBuilder builder, int cid) {
        builder.addInt(2, cid, 0);
    }

    public static void addAge(FlatBufferBuilder builder, short age) {
        // A short age holds at most 32767 seconds, about nine hours. A 0 age is the default and is
        // not stored.
        builder.addShort(3, age, 0);
    }

    public static int endLacCidNeighbor(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
