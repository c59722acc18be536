/*
 * A track point: the fix, the satellites seen with it and the batch marks (the track level).
 */
package com.amap.location.collection.flatbuffer.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Builds a three-slot track point table.
 */
public final class Track extends Table {
    /**
     * location and satellites are offsets that must already be finished in this builder: a
     * Location, and the vector from createSatellitesVector. A 0 offset leaves that field absent,
     * and a batchMarks of 0 is not stored.
     */
    public static int createTrack(FlatBufferBuilder builder, int location, int satellites, byte batchMarks) {
        builder.startObject(3);
        addSatellites(builder, satellites);
        addLocation(builder, location);
        addBatchMarks(builder, batchMarks);
        return endTrack(builder);
    }

    public static void addLocation(FlatBufferBuilder builder, int location) {
        builder.addOffset(0, location, 0);
    }

    public static void addSatellites(FlatBufferBuilder builder, int satellites) {
        builder.addOffset(1, satellites, 0);
    }

    public static void addBatchMarks(FlatBufferBuilder builder, byte batchMarks) {
        builder.addByte(2, batchMarks, 0);
    }

    public static int createSatellitesVector(FlatBufferBuilder builder, int[] data) {
        // Builds a vector of GnssSatellite offsets, added last to first so readers see them in
        // array order. An empty array gives a stored vector of length zero, which is not the same
        // as an absent one.
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addOffset(data[i]);
        }
        return builder.endVector();
    }

    public static int endTrack(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
