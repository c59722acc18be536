package com.amap.location.gnss.tables;

import com.amap.api.col._3sl.dd;
import com.amap.api.col._3sl.ed;

public final class ClockTableBuilder extends ed {
    public static void addByteSlot1(dd builder, byte value) {
        builder.addByte(1, value, 0);
    }

    public static void addDoubleSlot7(dd builder, double value) {
        builder.addDouble(7, value, 0.0d);
    }

    public static void addLongSlot0(dd builder, long value) {
        builder.addLong(0, value, 0L);
    }

    public static void addOffsetSlot2(dd builder, int value) {
        builder.addOffset(2, value, 0);
    }

    public static void addOffsetSlot3(dd builder, int value) {
        builder.addOffset(3, value, 0);
    }

    public static void addOffsetSlot4(dd builder, int value) {
        builder.addOffset(4, value, 0);
    }

    public static void addOffsetSlot5(dd builder, int value) {
        builder.addOffset(5, value, 0);
    }

    public static void addOffsetSlot6(dd builder, int value) {
        builder.addOffset(6, value, 0);
    }

    public static void addOffsetSlot8(dd builder, int value) {
        builder.addOffset(8, value, 0);
    }

    public static int createIntVector(dd builder, int[] values) {
        builder.startVector(4, values.length, 4);
        for (int length = values.length - 1; length >= 0; length--) {
            builder.addInt(values[length]);
        }
        return builder.endVector();
    }

    public static int createOffsetVector(dd builder, int[] values) {
        builder.startVector(4, values.length, 4);
        for (int length = values.length - 1; length >= 0; length--) {
            builder.addOffset(values[length]);
        }
        return builder.endVector();
    }

    public static int endTable(dd builder) {
        return builder.endObject();
    }

    public static void startTable(dd builder) {
        builder.startObject(9);
    }
}
