/*
 * A neighbour cell: the kind of station (1 LacCidNeighbor, 2 CdmaNeighbor, 3 NrNeighbor) and its table.
 */
package com.amap.location.collection.flatbuffer.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Builds a two-slot table that pairs a station type with the offset of that station's table.
 */
public final class NeighborCell extends Table {
    /**
     * station must be the offset of a LacCidNeighbor, CdmaNeighbor or NrNeighbor already ended in
     * this builder. The offset carries no type of its own, so stationType is what tells readers
     * which table to read there.
     */
    public static int createNeighborCell(FlatBufferBuilder builder, byte stationType, int station) {
        builder.startObject(2);
        addStation(builder, station);
        addStationType(builder, stationType);
        return endNeighborCell(builder);
    }

    public static void addStationType(FlatBufferBuilder builder, byte stationType) {
        builder.addByte(0, stationType, 0);
    }

    public static void addStation(FlatBufferBuilder builder, int station) {
        builder.addOffset(1, station, 0);
    }

    public static int endNeighborCell(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
