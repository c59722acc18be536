/*
 * Builds a two-slot table on a FlatBufferBuilder, a byte in slot 0 and an offset in slot 1, with a
 * helper that copies a byte array into a vector.
 */
package com.amap.location.collection.record.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class BytesRecord extends Table {
    public static int createBytesRecord(FlatBufferBuilder builder, byte b, int i) {
        builder.startObject(2);
        addOffset1(builder, i);
        addByte0(builder, b);
        return endBytesRecord(builder);
    }

    public static void addByte0(FlatBufferBuilder builder, byte b) {
        builder.addByte(0, b, 0);
    }

    public static void addOffset1(FlatBufferBuilder builder, int i) {
        builder.addOffset(1, i, 0);
    }

    /**
     * Bytes are added from the last index down, so {7, 8} goes in as 8 then 7; an empty array
     * still produces a vector, and null throws NullPointerException.
     */
    public static int createByteVector(FlatBufferBuilder builder, byte[] bytes) {
        builder.startVector(1, bytes.length, 1);
        for (int length = bytes.length - 1; length >= 0; length--) {
            builder.addByte(bytes[length]);
        }
        return builder.endVector();
    }

    public static int endBytesRecord(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
