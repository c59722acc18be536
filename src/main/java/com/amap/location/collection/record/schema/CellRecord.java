/*
 * Builds a three-slot table on a FlatBufferBuilder whose slots all hold offsets, with two byte-vector
 * helpers and one offset-vector helper. createCellRecord adds slot 2, then 1, then 0, and returns
 * endObject's result.
 */
package com.amap.location.collection.record.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class CellRecord extends Table {
    public static int createCellRecord(FlatBufferBuilder builder, int value0, int value1, int value2) {
        builder.startObject(3);
        addOffset2(builder, value2);
        addOffset1(builder, value1);
        addOffset0(builder, value0);
        return endCellRecord(builder);
    }

    public static void addOffset1(FlatBufferBuilder builder, int i) {
        builder.addOffset(1, i, 0);
    }

    public static void addOffset2(FlatBufferBuilder builder, int i) {
        builder.addOffset(2, i, 0);
    }

    /**
     * Same body as createByteVector: it passes 1 where the offset vector passes 4, and adds bytes
     * from the last index down, so {1, 2, 3} goes in as 3, 2, 1; a null array throws
     * NullPointerException.
     */
    public static int createByteVector2(FlatBufferBuilder builder, byte[] bytes) {
        builder.startVector(1, bytes.length, 1);
        for (int length = bytes.length - 1; length >= 0; length--) {
            builder.addByte(bytes[length]);
        }
        return builder.endVector();
    }

    public static void addOffset0(FlatBufferBuilder builder, int i) {
        builder.addOffset(0, i, 0);
    }

    public static int createByteVector(FlatBufferBuilder builder, byte[] bytes) {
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
    public static int createOffsetVector(FlatBufferBuilder builder, int[] offsets) {
        builder.startVector(4, offsets.length, 4);
        for (int length = offsets.length - 1; length >= 0; length--) {
            builder.addOffset(offsets[length]);
        }
        return builder.endVector();
    }

    public static int endCellRecord(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
