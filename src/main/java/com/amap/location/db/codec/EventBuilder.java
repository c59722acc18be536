/*
 * Writes a FlatBuffers event table with a name offset in slot 0, a byte flag in slot 1, a tags
 * offset in slot 2 and a payload offset in slot 3. Create strings and vectors first, then call
 * startEvent, the add methods and end, and pass end's offset to finish to make the event the
 * buffer root.
 */
package com.amap.location.db.codec;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class EventBuilder extends Table {

    public static void startEvent(FlatBufferBuilder builder) {
        builder.startObject(4);
    }

    public static void addName(FlatBufferBuilder builder, int _nameOffset) {
        builder.addOffset(0, _nameOffset, 0);
    }

    public static int createNamesVector(FlatBufferBuilder builder, int[] data) {
        // Elements are 4-byte offsets aligned to 4 and are added last-first, since the builder
        // writes from the end of its buffer.
        builder.startVector(4, data.length, 4);
        for (int __i = data.length - 1; __i >= 0; __i--) builder.addOffset(data[__i]);
        return builder.endVector();
    }

    public static void addFlag(FlatBufferBuilder builder, byte flag) {
        builder.addByte(1, flag, 0);
    }

    public static void addTags(FlatBufferBuilder builder, int _tagsOffset) {
        builder.addOffset(2, _tagsOffset, 0);
    }

    public static int createTagsVector(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int __i = data.length - 1; __i >= 0; __i--) builder.addOffset(data[__i]);
        return builder.endVector();
    }

    public static void addPayload(FlatBufferBuilder builder, int _payloadOffset) {
        builder.addOffset(3, _payloadOffset, 0);
    }

    public static int end(FlatBufferBuilder builder) {
        return builder.endObject();
    }

    public static void finish(FlatBufferBuilder builder, int _rootOffset) {
        builder.finish(_rootOffset);
    }
}
