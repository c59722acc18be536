/*
 * Builds a one-slot table on a FlatBufferBuilder whose slot 0 holds an offset, plus a helper that
 * packs an int array of offsets into a vector.
 */
package com.amap.location.collection.record.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ListRecord extends Table {
    public static int createListRecord(FlatBufferBuilder builder, int i) {
        builder.startObject(1);
        addOffset0(builder, i);
        return endListRecord(builder);
    }

    public static void addOffset0(FlatBufferBuilder builder, int i) {
        builder.addOffset(0, i, 0);
    }

    /**
     * Adds offsets from the last index down, so {p, q, r} goes in as r, q, p; an empty array gives
     * an empty vector.
     */
    public static int createOffsetVector(FlatBufferBuilder builder, int[] offsets) {
        builder.startVector(4, offsets.length, 4);
        for (int length = offsets.length - 1; length >= 0; length--) {
            builder.addOffset(offsets[length]);
        }
        return builder.endVector();
    }

    public static int endListRecord(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
