package com.amap.location.gnss.tables;

import com.amap.api.col._3sl.dd;
import com.amap.api.col._3sl.ed;

public final class ObservationTableBuilder extends ed {
    public static void addIntSlot0(dd builder, int value) {
        builder.addInt(0, value, 0);
    }

    public static void addIntSlot10(dd builder, int value) {
        builder.addInt(10, value, 0);
    }

    public static void addIntSlot11(dd builder, int value) {
        builder.addInt(11, value, 0);
    }

    public static void addIntSlot12(dd builder, int value) {
        builder.addInt(12, value, 0);
    }

    public static void addIntSlot2(dd builder, int value) {
        builder.addInt(2, value, 0);
    }

    public static void addIntSlot3(dd builder, int value) {
        builder.addInt(3, value, 0);
    }

    public static void addIntSlot4(dd builder, int value) {
        builder.addInt(4, value, 0);
    }

    public static void addIntSlot6(dd builder, int value) {
        builder.addInt(6, value, 0);
    }

    public static void addIntSlot8(dd builder, int value) {
        builder.addInt(8, value, 0);
    }

    public static void addIntSlot9(dd builder, int value) {
        builder.addInt(9, value, 0);
    }

    public static void addLongSlot1(dd builder, long value) {
        builder.addLong(1, value, 0L);
    }

    public static void addOffsetSlot13(dd builder, int value) {
        builder.addOffset(13, value, 0);
    }

    public static void addOffsetSlot14(dd builder, int value) {
        builder.addOffset(14, value, 0);
    }

    public static void addOffsetSlot15(dd builder, int value) {
        builder.addOffset(15, value, 0);
    }

    public static void addOffsetSlot16(dd builder, int value) {
        builder.addOffset(16, value, 0);
    }

    public static void addOffsetSlot17(dd builder, int value) {
        builder.addOffset(17, value, 0);
    }

    public static void addOffsetSlot18(dd builder, int value) {
        builder.addOffset(18, value, 0);
    }

    public static void addOffsetSlot19(dd builder, int value) {
        builder.addOffset(19, value, 0);
    }

    public static void addOffsetSlot20(dd builder, int value) {
        builder.addOffset(20, value, 0);
    }

    public static void addOffsetSlot21(dd builder, int value) {
        builder.addOffset(21, value, 0);
    }

    public static void addOffsetSlot22(dd builder, int value) {
        builder.addOffset(22, value, 0);
    }

    public static void addOffsetSlot5(dd builder, int value) {
        builder.addOffset(5, value, 0);
    }

    public static void addOffsetSlot7(dd builder, int value) {
        builder.addOffset(7, value, 0);
    }

    public static int createDoubleVector(dd builder, double[] values) {
        builder.startVector(8, values.length, 8);
        for (int length = values.length - 1; length >= 0; length--) {
            builder.addDouble(values[length]);
        }
        return builder.endVector();
    }

    public static int createDoubleVectorAlt(dd builder, double[] values) {
        builder.startVector(8, values.length, 8);
        for (int length = values.length - 1; length >= 0; length--) {
            builder.addDouble(values[length]);
        }
        return builder.endVector();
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

    public static int createOffsetVectorAlt(dd builder, int[] values) {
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
        builder.startObject(23);
    }
}
