/*
 * An NR neighbour cell: its kind, tracking area and cell, and its age (s).
 */
package com.amap.location.collection.flatbuffer.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Builds a four-slot NR neighbour table.
 */
public final class NrNeighbor extends Table {
    /**
     * The eight-byte nci goes in first, then the int tac, then the short age, then the byte type:
     * widest first, for less padding.
     */
    public static int createNrNeighbor(FlatBufferBuilder builder, byte type, int tac, long nci, short age) {
        builder.startObject(4);
        addNci(builder, nci);
        addTac(builder, tac);
        addAge(builder, age);
        addType(builder, type);
        return endNrNeighbor(builder);
    }

    public static void addType(FlatBufferBuilder builder, byte type) {
        builder.addByte(0, type, 0);
    }

    public static void addTac(FlatBufferBuilder builder, int tac) {
        builder.addInt(1, tac, 0);
    }

    public static void addNci(FlatBufferBuilder builder, long nci) {
        // nci is a long with default 0L, since the 36-bit NR cell identity does not fit in an int.
        builder.addLong(2, nci, 0L);
    }

    public static void addAge(FlatBufferBuilder builder, short age) {
        builder.addShort(3, age, 0);
    }

    public static int endNrNeighbor(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
