/*
 * Builds a three-field FlatBuffers record: createFloatVector turns a float array into a vector,
 * then createRecord opens a table, stores an int in slot 0, a long in slot 1 and an offset such as
 * that vector's in slot 2, and returns the offset from endTable. The vector must exist before
 * createRecord, since a vector cannot start inside an open table.
 */
package com.amap.location.gnss.tables;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class StatusTableBuilder extends Table {
    public static void addIntSlot0(FlatBufferBuilder builder, int value) {
        builder.addInt(0, value, 0);
    }

    public static void addLongSlot1(FlatBufferBuilder builder, long value) {
        builder.addLong(1, value, 0L);
    }

    public static void addOffsetSlot2(FlatBufferBuilder builder, int value) {
        builder.addOffset(2, value, 0);
    }

    public static int createFloatVector(FlatBufferBuilder builder, float[] values) {
        builder.startVector(4, values.length, 4);
        for (int length = values.length - 1; length >= 0; length--) {
            builder.addFloat(values[length]);
        }
        return builder.endVector();
    }

    public static int createRecord(FlatBufferBuilder builder, int slot0, long slot1, int slot2) {
        builder.startObject(3);
        // The 8-byte long goes in first and the 4-byte offset and int after, keeping padding
        // small.
        addLongSlot1(builder, slot1);
        addOffsetSlot2(builder, slot2);
        addIntSlot0(builder, slot0);
        return endTable(builder);
    }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
