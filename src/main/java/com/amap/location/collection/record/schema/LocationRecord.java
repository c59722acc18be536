/*
 * Static helpers that build a three-slot table on a BufferBuilder whose slots all take offsets.
 * There is no one-shot create method, so callers call startLocationRecord, then the addOffset
 * helpers, then endLocationRecord, and keep its return value.
 */
package com.amap.location.collection.record.schema;

import com.amap.api.col._3sl.BufferBuilder;
import com.amap.api.col._3sl.BufferTable;

public final class LocationRecord extends BufferTable {
    public static void startLocationRecord(BufferBuilder builder) {
        builder.startObject(3);
    }

    public static void addOffset1(BufferBuilder builder, int i) {
        builder.addOffset(1, i, 0);
    }

    public static void addOffset2(BufferBuilder builder, int i) {
        builder.addOffset(2, i, 0);
    }

    public static void addOffset0(BufferBuilder builder, int i) {
        builder.addOffset(0, i, 0);
    }

    public static int endLocationRecord(BufferBuilder builder) {
        return builder.endObject();
    }
}
