/*
 * Writes one FlatBuffers table with four field slots: a caller opens it with startTable, adds
 * 64-bit values to slots 0 and 1 and offsets to slots 2 and 3, then calls endTable, which returns
 * the finished table's offset. An offset vector for slot 2 or 3 has to be made with
 * createOffsetVector before startTable, since the builder refuses to start a vector inside an open
 * table.
 */
package com.amap.location.gnss.tables;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class CarrierTableBuilder extends Table {
    public static void addLongSlot0(FlatBufferBuilder builder, long value) {
        builder.addLong(0, value, 0L);
    }

    public static void addLongSlot1(FlatBufferBuilder builder, long value) {
        builder.addLong(1, value, 0L);
    }

    public static void addOffsetSlot2(FlatBufferBuilder builder, int value) {
        builder.addOffset(2, value, 0);
    }

    public static void addOffsetSlot3(FlatBufferBuilder builder, int value) {
        builder.addOffset(3, value, 0);
    }

    public static int createOffsetVector(FlatBufferBuilder builder, int[] values) {
        builder.startVector(4, values.length, 4);
        // Going from the last element to the first keeps array order, because the builder writes
        // from the buffer's end toward its start.
        for (int length = values.length - 1; length >= 0; length--) {
            builder.addOffset(values[length]);
        }
        return builder.endVector();
    }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.endObject();
    }

    public static void startTable(FlatBufferBuilder builder) {
        builder.startObject(4);
    }
}
