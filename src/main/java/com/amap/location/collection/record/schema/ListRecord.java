/*
 * Builds a one-slot table on a BufferBuilder whose slot 0 holds an offset, plus a helper that
 * packs an int array of offsets into a vector.
 */
package com.amap.location.collection.record.schema;

import com.amap.api.col._3sl.BufferBuilder;
import com.amap.api.col._3sl.BufferTable;

public final class ListRecord extends BufferTable {
    public static int createListRecord(BufferBuilder builder, int i) {
        builder.startObject(1);
        addOffset0(builder, i);
        return endListRecord(builder);
    }

    public static void addOffset0(BufferBuilder builder, int i) {
        builder.addOffset(0, i, 0);
    }

    /**
     * Adds offsets from the last index down, so {p, q, r} goes in as r, q, p; an empty array gives
     * an empty vector.
     */
    public static int createOffsetVector(BufferBuilder builder, int[] offsets) {
        builder.startVector(4, offsets.length, 4);
        for (int length = offsets.length - 1; length >= 0; length--) {
            builder.addOffset(offsets[length]);
        }
        return builder.endVector();
    }

    public static int endListRecord(BufferBuilder builder) {
        return builder.endObject();
    }
}
