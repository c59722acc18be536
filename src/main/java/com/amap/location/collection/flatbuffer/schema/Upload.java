/*
 * The upload envelope: the device id, the gzipped header (THeader) and the collected packets
 * (CollectionWrapper).
 */
package com.amap.location.collection.flatbuffer.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Builds the root envelope from three offsets. The order is: the diu and header byte vectors,
 * every CollectionWrapper, then the collections vector, then createUpload. None of these calls
 * finishes the buffer; that is a separate FlatBufferBuilder.finish step.
 */
public final class Upload extends Table {
    /**
     * Each argument is a vector offset from the methods below. Passing 0 leaves that field absent.
     */
    public static int createUpload(FlatBufferBuilder builder, int diu, int gzipHeader, int collections) {
        builder.startObject(3);
        addCollections(builder, collections);
        addGzipHeader(builder, gzipHeader);
        addDiu(builder, diu);
        return endUpload(builder);
    }

    public static void addDiu(FlatBufferBuilder builder, int diu) {
        builder.addOffset(0, diu, 0);
    }

    public static void addGzipHeader(FlatBufferBuilder builder, int gzipHeader) {
        builder.addOffset(1, gzipHeader, 0);
    }

    public static void addCollections(FlatBufferBuilder builder, int collections) {
        builder.addOffset(2, collections, 0);
    }

    public static int createCollectionsVector(FlatBufferBuilder builder, int[] data) {
        // Builds a vector of four-byte CollectionWrapper offsets, added last to first so the array
        // order is kept.
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addOffset(data[i]);
        }
        return builder.endVector();
    }

    public static int createDiuVector(FlatBufferBuilder builder, byte[] data) {
        // Builds a byte vector of the device id, copied in array order by adding bytes last to
        // first.
        builder.startVector(1, data.length, 1);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addByte(data[i]);
        }
        return builder.endVector();
    }

    public static int createGzipHeaderVector(FlatBufferBuilder builder, byte[] data) {
        // Builds a byte vector of the already-gzipped header, stored exactly as given; this method
        // does no compression.
        builder.startVector(1, data.length, 1);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addByte(data[i]);
        }
        return builder.endVector();
    }

    public static int endUpload(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
