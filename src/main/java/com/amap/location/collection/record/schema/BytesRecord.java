/*
 * Builds a two-slot table on a BufferBuilder, a byte in slot 0 and an offset in slot 1, with a
 * helper that copies a byte array into a vector.
 */
package com.amap.location.collection.record.schema;

import com.amap.api.col._3sl.BufferBuilder;
import com.amap.api.col._3sl.BufferTable;

public final class BytesRecord extends BufferTable {
    public static int createBytesRecord(BufferBuilder builder, byte b, int i) {
        builder.startObject(2);
        addOffset1(builder, i);
        addByte0(builder, b);
        return endBytesRecord(builder);
    }

    public static void addByte0(BufferBuilder builder, byte b) {
        builder.addByte(0, b, 0);
    }

    public static void addOffset1(BufferBuilder builder, int i) {
        builder.addOffset(1, i, 0);
    }

    /**
     * Bytes are added from the last index down, so {7, 8} goes in as 8 then 7; an empty array
     * still produces a vector, and null throws NullPointerException.
     */
    public static int createByteVector(BufferBuilder builder, byte[] bytes) {
        builder.startVector(1, bytes.length, 1);
        for (int length = bytes.length - 1; length >= 0; length--) {
            builder.addByte(bytes[length]);
        }
        return builder.endVector();
    }

    public static int endBytesRecord(BufferBuilder builder) {
        return builder.endObject();
    }
}
