/*
 * Builds a three-slot table on a BufferBuilder whose slots all hold offsets, with two byte-vector
 * helpers and one offset-vector helper. createCellRecord adds slot 2, then 1, then 0, and returns
 * endObject's result.
 */
package com.amap.location.collection.record.schema;

import com.amap.api.col._3sl.BufferBuilder;
import com.amap.api.col._3sl.BufferTable;

public final class CellRecord extends BufferTable {
    public static int createCellRecord(BufferBuilder builder, int value0, int value1, int value2) {
        builder.startObject(3);
        addOffset2(builder, value2);
        addOffset1(builder, value1);
        addOffset0(builder, value0);
        return endCellRecord(builder);
    }

    public static void addOffset1(BufferBuilder builder, int i) {
        builder.addOffset(1, i, 0);
    }

    public static void addOffset2(BufferBuilder builder, int i) {
        builder.addOffset(2, i, 0);
    }

    /**
     * Same body as createByteVector: it passes 1 where the offset vector passes 4, and adds bytes
     * from the last index down, so {1, 2, 3} goes in as 3, 2, 1; a null array throws
     * NullPointerException.
     */
    public static int createByteVector2(BufferBuilder builder, byte[] bytes) {
        builder.startVector(1, bytes.length, 1);
        for (int length = bytes.length - 1; length >= 0; length--) {
            builder.addByte(bytes[length]);
        }
        return builder.endVector();
    }

    public static void addOffset0(BufferBuilder builder, int i) {
        builder.addOffset(0, i, 0);
    }

    public static int createByteVector(BufferBuilder builder, byte[] bytes) {
        builder.startVector(1, bytes.length, 1);
        for (int length = bytes.length - 1; length >= 0; length--) {
            builder.addByte(bytes[length]);
        }
        return builder.endVector();
    }

    /**
     * Offsets are handed over last-first like the byte vectors; an empty array gives a zero-length
     * vector.
     */
    public static int createOffsetVector(BufferBuilder builder, int[] offsets) {
        builder.startVector(4, offsets.length, 4);
        for (int length = offsets.length - 1; length >= 0; length--) {
            builder.addOffset(offsets[length]);
        }
        return builder.endVector();
    }

    public static int endCellRecord(BufferBuilder builder) {
        return builder.endObject();
    }
}
