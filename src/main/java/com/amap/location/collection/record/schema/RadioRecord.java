/*
 * Builds a five-slot table on a FlatBufferBuilder with a byte in slot 0, ints in slots 1 to 3 and a
 * short in slot 4.
 */
package com.amap.location.collection.record.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class RadioRecord extends Table {
    /**
     * Ints go in first (3, 2, 1), then the short, then the byte; parameters map by number, so
     * value4 is the short for slot 4 and value0 the byte for slot 0.
     */
    public static int createRadioRecord(FlatBufferBuilder builder, byte value0, int value1, int value2, int value3, short value4) {
        builder.startObject(5);
        addInt3(builder, value3);
        addInt2(builder, value2);
        addInt1(builder, value1);
        addShort4(builder, value4);
        addByte0(builder, value0);
        return endRadioRecord(builder);
    }

    public static void addInt2(FlatBufferBuilder builder, int i) {
        builder.addInt(2, i, 0);
    }

    public static void addInt3(FlatBufferBuilder builder, int i) {
        builder.addInt(3, i, 0);
    }

    public static void addByte0(FlatBufferBuilder builder, byte b) {
        builder.addByte(0, b, 0);
    }

    public static void addInt1(FlatBufferBuilder builder, int i) {
        builder.addInt(1, i, 0);
    }

    public static void addShort4(FlatBufferBuilder builder, short s) {
        builder.addShort(4, s, 0);
    }

    public static int endRadioRecord(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
