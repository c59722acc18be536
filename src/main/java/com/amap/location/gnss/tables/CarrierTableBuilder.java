package com.amap.location.gnss.tables;

import com.amap.api.col._3sl.dd;
import com.amap.api.col._3sl.ed;

public final class CarrierTableBuilder extends ed {
    public static void addLongSlot0(dd builder, long value) {
        builder.addLong(0, value, 0L);
    }

    public static void addLongSlot1(dd builder, long value) {
        builder.addLong(1, value, 0L);
    }

    public static void addOffsetSlot2(dd builder, int value) {
        builder.addOffset(2, value, 0);
    }

    public static void addOffsetSlot3(dd builder, int value) {
        builder.addOffset(3, value, 0);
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
        builder.startObject(4);
    }
}
