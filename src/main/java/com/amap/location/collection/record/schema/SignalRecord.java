/*
 * Builds a three-slot table on a FlatBufferBuilder with offsets in slots 0 and 1 and a byte in slot 2,
 * plus a helper that packs an int array of offsets into a vector.
 */
package com.amap.location.collection.record.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class SignalRecord extends Table {
    public static int createSignalRecord(FlatBufferBuilder builder, int value0, int value1, byte value2) {
        builder.startObject(3);
        addOffset1(builder, value1);
        addOffset0(builder, value0);
        addByte2(builder, value2);
        return endSignalRecord(builder);
    }

    public static void addOffset1(FlatBufferBuilder builder, int i) {
        builder.addOffset(1, i, 0);
    }

    public static void addOffset0(FlatBufferBuilder builder, int i) {
        builder.addOffset(0, i, 0);
    }

    /**
     * Elements go to the builder from the last index down, so {a, b, c} is added as c, b, a; an
     * empty array still yields a started and ended vector, and a null array throws
     * NullPointerException.
     */
    public static int createOffsetVector(FlatBufferBuilder builder, int[] offsets) {
        builder.startVector(4, offsets.length, 4);
        for (int length = offsets.length - 1; length >= 0; length--) {
            builder.addOffset(offsets[length]);
        }
        return builder.endVector();
    }

    public static void addByte2(FlatBufferBuilder builder, byte b) {
        builder.addByte(2, b, 0);
    }

    public static int endSignalRecord(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
