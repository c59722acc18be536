/*
 * Builds a two-slot table on a BufferBuilder, a byte in slot 0 and an offset in slot 1;
 * createSensorRecord writes the offset before the byte and returns endObject's result.
 */
package com.amap.location.collection.record.schema;

import com.amap.api.col._3sl.BufferBuilder;
import com.amap.api.col._3sl.BufferTable;

public final class SensorRecord extends BufferTable {
    public static int createSensorRecord(BufferBuilder builder, byte b, int i) {
        builder.startObject(2);
        addOffset1(builder, i);
        addByte0(builder, b);
        return endSensorRecord(builder);
    }

    public static void addByte0(BufferBuilder builder, byte b) {
        builder.addByte(0, b, 0);
    }

    public static void addOffset1(BufferBuilder builder, int i) {
        builder.addOffset(1, i, 0);
    }

    public static int endSensorRecord(BufferBuilder builder) {
        return builder.endObject();
    }
}
