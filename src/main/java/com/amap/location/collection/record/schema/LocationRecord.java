/*
 * Static helpers that build a three-slot table on a FlatBufferBuilder whose slots all take offsets.
 * There is no one-shot create method, so callers call startLocationRecord, then the addOffset
 * helpers, then endLocationRecord, and keep its return value.
 */
package com.amap.location.collection.record.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class LocationRecord extends Table {
    public static void startLocationRecord(FlatBufferBuilder builder) {
        builder.startObject(3);
    }

    public static void addOffset1(FlatBufferBuilder builder, int i) {
        builder.addOffset(1, i, 0);
    }

    public static void addOffset2(FlatBufferBuilder builder, int i) {
        builder.addOffset(2, i, 0);
    }

    public static void addOffset0(FlatBufferBuilder builder, int i) {
        builder.addOffset(0, i, 0);
    }

    public static int endLocationRecord(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
