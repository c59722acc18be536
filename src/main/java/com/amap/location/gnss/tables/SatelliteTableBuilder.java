package com.amap.location.gnss.tables;

import com.amap.api.col._3sl.dd;
import com.amap.api.col._3sl.ed;

public final class SatelliteTableBuilder extends ed {
    public static void addByteSlot4(dd builder, byte value) {
        builder.addByte(4, value, 0);
    }

    public static void addByteSlot5(dd builder, byte value) {
        builder.addByte(5, value, 0);
    }

    public static void addLongSlot0(dd builder, long value) {
        builder.addLong(0, value, 0L);
    }

    public static void addOffsetSlot1(dd builder, int value) {
        builder.addOffset(1, value, 0);
    }

    public static void addOffsetSlot10(dd builder, int value) {
        builder.addOffset(10, value, 0);
    }

    public static void addOffsetSlot11(dd builder, int value) {
        builder.addOffset(11, value, 0);
    }

    public static void addOffsetSlot12(dd builder, int value) {
        builder.addOffset(12, value, 0);
    }

    public static void addOffsetSlot2(dd builder, int value) {
        builder.addOffset(2, value, 0);
    }

    public static void addOffsetSlot3(dd builder, int value) {
        builder.addOffset(3, value, 0);
    }

    public static void addOffsetSlot8(dd builder, int value) {
        builder.addOffset(8, value, 0);
    }

    public static void addOffsetSlot9(dd builder, int value) {
        builder.addOffset(9, value, 0);
    }

    public static void addShortSlot6(dd builder, short value) {
        builder.addShort(6, value, 0);
    }

    public static void addShortSlot7(dd builder, short value) {
        builder.addShort(7, value, 0);
    }

    public static int endTable(dd builder) {
        return builder.endObject();
    }

    public static int createIntVector(dd builder, int[] values) {
        builder.startVector(4, values.length, 4);
        for (int length = values.length - 1; length >= 0; length--) {
            builder.addInt(values[length]);
        }
        return builder.endVector();
    }

    public static void startTable(dd builder) {
        builder.startObject(13);
    }
}
