package com.amap.location.gnss.tables;

import com.amap.api.col._3sl.dd;
import com.amap.api.col._3sl.ed;

public final class OffsetVectorBuilder extends ed {

    public static int createOffsetVector(dd builder, int[] values) {
        builder.startVector(4, values.length, 4);
        for (int length = values.length - 1; length >= 0; length--) {
            builder.addOffset(values[length]);
        }
        return builder.endVector();
    }

}
