/*
 * Builds a two-slot table on a FlatBufferBuilder, a byte in slot 0 and an offset in slot 1;
 * createSensorRecord writes the offset before the byte and returns endObject's result.
 */
package com.amap.location.collection.record.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class SensorRecord extends Table {
    public static int createSensorRecord(FlatBufferBuilder builder, byte b, int i) {
        builder.startObject(2);
        addOffset1(builder, i);
        addByte0(builder, b);
        return endSensorRecord(builder);
    }

    public static void addByte0(FlatBufferBuilder builder, byte b) {
        builder.addByte(0, b, 0);
    }

    public static void addOffset1(FlatBufferBuilder builder, int i) {
        builder.addOffset(1, i, 0);
    }

    public static int endSensorRecord(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
