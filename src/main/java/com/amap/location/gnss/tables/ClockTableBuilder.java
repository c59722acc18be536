/*
 * Builds a nine-slot FlatBuffers table through the library builder: startTable reserves slots 0 to
 * 8, each add method writes one typed field into a fixed slot, and endTable closes the table and
 * returns its offset. The int and offset vector helpers produce arrays whose returned offsets are
 * then stored with the addOffset slot methods. They must run before startTable, because the
 * builder cannot start a vector while a table is open.
 */
package com.amap.location.gnss.tables;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ClockTableBuilder extends Table {
    public static void addByteSlot1(FlatBufferBuilder builder, byte value) {
        // A field equal to its default of 0 is not written at all; readers then get 0 back from
        // the missing entry, so writing 0 and skipping the call read the same.
        builder.addByte(1, value, 0);
    }

    public static void addDoubleSlot7(FlatBufferBuilder builder, double value) {
        builder.addDouble(7, value, 0.0d);
    }

    public static void addLongSlot0(FlatBufferBuilder builder, long value) {
        builder.addLong(0, value, 0L);
    }

    public static void addOffsetSlot2(FlatBufferBuilder builder, int value) {
        builder.addOffset(2, value, 0);
    }

    public static void addOffsetSlot3(FlatBufferBuilder builder, int value) {
        builder.addOffset(3, value, 0);
    }

    public static void addOffsetSlot4(FlatBufferBuilder builder, int value) {
        builder.addOffset(4, value, 0);
    }

    public static void addOffsetSlot5(FlatBufferBuilder builder, int value) {
        builder.addOffset(5, value, 0);
    }

    public static void addOffsetSlot6(FlatBufferBuilder builder, int value) {
        builder.addOffset(6, value, 0);
    }

    public static void addOffsetSlot8(FlatBufferBuilder builder, int value) {
        builder.addOffset(8, value, 0);
    }

    public static int createIntVector(FlatBufferBuilder builder, int[] values) {
        builder.startVector(4, values.length, 4);
        // Elements go in last to first because the builder fills its buffer from the end toward
        // the start; for {4, 5, 6} it adds 6, 5, 4, leaving 4 at index 0 so the vector keeps array
        // order. A null array throws at values.length, and an empty one yields an empty vector.
        for (int length = values.length - 1; length >= 0; length--) {
            builder.addInt(values[length]);
        }
        return builder.endVector();
    }

    public static int createOffsetVector(FlatBufferBuilder builder, int[] values) {
        builder.startVector(4, values.length, 4);
        // Each entry is turned into a distance relative to its own position, so every value must
        // be the offset of an object already finished in this same builder.
        for (int length = values.length - 1; length >= 0; length--) {
            builder.addOffset(values[length]);
        }
        return builder.endVector();
    }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.endObject();
    }

    public static void startTable(FlatBufferBuilder builder) {
        // Reserves nine vtable entries, slots 0 to 8, matching the highest slot, 8, that the add
        // methods use.
        builder.startObject(9);
    }
}
