/*
 * Fills a thirteen-slot FlatBuffers table step by step: startTable opens it, the add methods write
 * a long to slot 0, bytes to slots 4 and 5, shorts to 6 and 7 and offsets to 1, 2, 3 and 8 to 12,
 * and endTable closes it and returns its offset. createIntVector makes int arrays whose offsets
 * can go into those offset slots. It must run before startTable, since the builder rejects a
 * vector inside an open table.
 */
package com.amap.location.gnss.tables;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class SatelliteTableBuilder extends Table {
    public static void addByteSlot4(FlatBufferBuilder builder, byte value) {
        builder.addByte(4, value, 0);
    }

    public static void addByteSlot5(FlatBufferBuilder builder, byte value) {
        builder.addByte(5, value, 0);
    }

    public static void addLongSlot0(FlatBufferBuilder builder, long value) {
        // Being eight bytes, slot 0 is best added first after startTable, with shorts and bytes
        // last, so padding stays small.
        builder.addLong(0, value, 0L);
    }

    public static void addOffsetSlot1(FlatBufferBuilder builder, int value) {
        // The value must be an offset this builder already returned; 0 equals the default and
        // leaves the slot empty.
        builder.addOffset(1, value, 0);
    }

    public static void addOffsetSlot10(FlatBufferBuilder builder, int value) {
        builder.addOffset(10, value, 0);
    }

    public static void addOffsetSlot11(FlatBufferBuilder builder, int value) {
        builder.addOffset(11, value, 0);
    }

    public static void addOffsetSlot12(FlatBufferBuilder builder, int value) {
        builder.addOffset(12, value, 0);
    }

    public static void addOffsetSlot2(FlatBufferBuilder builder, int value) {
        builder.addOffset(2, value, 0);
    }

    public static void addOffsetSlot3(FlatBufferBuilder builder, int value) {
        builder.addOffset(3, value, 0);
    }

    public static void addOffsetSlot8(FlatBufferBuilder builder, int value) {
        builder.addOffset(8, value, 0);
    }

    public static void addOffsetSlot9(FlatBufferBuilder builder, int value) {
        builder.addOffset(9, value, 0);
    }

    public static void addShortSlot6(FlatBufferBuilder builder, short value) {
        builder.addShort(6, value, 0);
    }

    public static void addShortSlot7(FlatBufferBuilder builder, short value) {
        builder.addShort(7, value, 0);
    }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.endObject();
    }

    public static int createIntVector(FlatBufferBuilder builder, int[] values) {
        builder.startVector(4, values.length, 4);
        // Writes from the last element to the first because the buffer grows toward its start; {3,
        // 4} is added as 4 then 3, so 3 is index 0.
        for (int length = values.length - 1; length >= 0; length--) {
            builder.addInt(values[length]);
        }
        return builder.endVector();
    }

    public static void startTable(FlatBufferBuilder builder) {
        // Thirteen entries match slots 0 to 12.
        builder.startObject(13);
    }
}
