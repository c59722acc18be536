/*
 * Builds a four-slot table on a FlatBufferBuilder: a byte in slot 0, ints in slots 1 and 2, and a
 * short in slot 3.
 */
package com.amap.location.collection.record.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ProbeRecord extends Table {
    /**
     * Add order is int 2, int 1, short 3, byte 0, widest first; the returned int is what endObject
     * gives back.
     */
    public static int createProbeRecord(FlatBufferBuilder builder, byte value0, int value1, int value2, short value3) {
        builder.startObject(4);
        addInt2(builder, value2);
        addInt1(builder, value1);
        addShort3(builder, value3);
        addByte0(builder, value0);
        return endProbeRecord(builder);
    }

    public static void addByte0(FlatBufferBuilder builder, byte b) {
        builder.addByte(0, b, 0);
    }

    public static void addInt1(FlatBufferBuilder builder, int i) {
        builder.addInt(1, i, 0);
    }

    public static void addShort3(FlatBufferBuilder builder, short s) {
        builder.addShort(3, s, 0);
    }

    public static void addInt2(FlatBufferBuilder builder, int i) {
        builder.addInt(2, i, 0);
    }

    public static int endProbeRecord(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
