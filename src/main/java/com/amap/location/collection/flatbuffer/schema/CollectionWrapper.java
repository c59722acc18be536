/*
 * One collected packet in an upload: its type (0 fingerprint, 1 track) and its bytes.
 */
package com.amap.location.collection.flatbuffer.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Builds a two-slot table that pairs the packet's type byte with the offset of its byte vector.
 */
public final class CollectionWrapper extends Table {
    /**
     * The data offset must come from createDataVector on the same builder, finished before this
     * call opens the table.
     */
    public static int createCollectionWrapper(FlatBufferBuilder builder, byte type, int data) {
        builder.startObject(2);
        addData(builder, data);
        addType(builder, type);
        return endCollectionWrapper(builder);
    }

    public static void addType(FlatBufferBuilder builder, byte type) {
        builder.addByte(0, type, 0);
    }

    public static void addData(FlatBufferBuilder builder, int data) {
        builder.addOffset(1, data, 0);
    }

    public static int createDataVector(FlatBufferBuilder builder, byte[] data) {
        // Builds a byte vector with element size and alignment 1. Bytes are added last to first so
        // the stored order matches the array: {x, y, z} is added as z, y, x. An empty array still
        // gives a stored vector of length zero.
        builder.startVector(1, data.length, 1);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addByte(data[i]);
        }
        return builder.endVector();
    }

    public static int endCollectionWrapper(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
