/*
 * Builds a FlatBuffers table with six scalar or offset fields through static helpers. createRecord
 * opens the object, adds every field, and closes it to get the table's offset. Each add helper
 * writes one fixed slot number.
 */
package com.amap.location.collection.record.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class RecordWriter extends Table {
    /**
     * The offset argument must point to data already finished in this builder, because FlatBuffers
     * does not allow starting another object between startObject and endObject.
     */
    public static int createRecord(FlatBufferBuilder builder, boolean flag, long timestamp, short code, int offset, short extra, short tag) {
        builder.startObject(6);
        // Fields go in widest first (8-byte long, 4-byte offset, shorts, then the boolean) to
        // limit alignment padding; the slot numbers, not the call order, fix each field's
        // identity.
        addTimestamp(builder, timestamp);
        addOffset(builder, offset);
        addTag(builder, tag);
        addExtra(builder, extra);
        addCode(builder, code);
        addFlag(builder, flag);
        return endRecord(builder);
    }

    public static void addExtra(FlatBufferBuilder builder, short value) {
        // FlatBuffers skips a value equal to its default (0 here) unless the builder forces
        // defaults, so a zero reads back as the default.
        builder.addShort(4, value, 0);
    }

    public static void addTag(FlatBufferBuilder builder, short value) {
        builder.addShort(5, value, 0);
    }

    public static void addFlag(FlatBufferBuilder builder, boolean value) {
        builder.addBoolean(0, value, false);
    }

    public static void addTimestamp(FlatBufferBuilder builder, long value) {
        builder.addLong(1, value, 0);
    }

    public static void addCode(FlatBufferBuilder builder, short value) {
        builder.addShort(2, value, 0);
    }

    public static void addOffset(FlatBufferBuilder builder, int value) {
        builder.addOffset(3, value, 0);
    }

    public static int endRecord(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
