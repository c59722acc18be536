/*
 * A CDMA neighbour cell: its kind, system, network and base station, and its age (s).
 */
package com.amap.location.collection.flatbuffer.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Builds a five-slot CDMA neighbour table in the caller's FlatBufferBuilder and returns its
 * offset. That offset is what a NeighborCell stores as its station, with station type 2. No other
 * table or vector may be open in the builder during the call, because the builder throws on nested
 * serialization.
 */
public final class CdmaNeighbor extends Table {
    /**
     * The three ints go in first, then the short age, then the byte type, so the wider fields come
     * before the narrower ones and the builder pads less. Where readers find each field is set by
     * the slot numbers 0 to 4, not by this order.
     */
    public static int createCdmaNeighbor(FlatBufferBuilder builder, byte type, int sid, int nid, int bid, short age) {
        builder.startObject(5);
        addBid(builder, bid);
        addNid(builder, nid);
        addSid(builder, sid);
        addAge(builder, age);
        addType(builder, type);
        return endCdmaNeighbor(builder);
    }

    public static void addType(FlatBufferBuilder builder, byte type) {
        // A value equal to the default 0 is skipped by the builder unless it forces defaults. A
        // type of 0 therefore takes no bytes, and readers still get 0 back.
        builder.addByte(0, type, 0);
    }

    public static void addSid(FlatBufferBuilder builder, int sid) {
        builder.addInt(1, sid, 0);
    }

    public static void addNid(FlatBufferBuilder builder, int nid) {
        builder.addInt(2, nid, 0);
    }

    public static void addBid(FlatBufferBuilder builder, int bid) {
        builder.addInt(3, bid, 0);
    }

    public static void addAge(FlatBufferBuilder builder, short age) {
        builder.addShort(4, age, 0);
    }

    public static int endCdmaNeighbor(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
