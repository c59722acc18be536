/*
 * Writes a FlatBuffers table holding an int type, a byte-vector data field and a long time in
 * slots 0, 1 and 2. Build the data vector with createDataVector before createBlock opens the
 * object, because FlatBuffers does not allow nesting while a table is open.
 */
package com.amap.location.db.codec;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class BlockBuilder extends Table {

    public static int createBlock(FlatBufferBuilder builder,
                                  int _type,
                                  int __data,
                                  long _time) {
        builder.startObject(3);
        // Fields go in widest first (long, offset, int) to keep padding small; slot numbers, not
        // call order, fix the layout.
        BlockBuilder.addTime(builder, _time);
        BlockBuilder.addData(builder, __data);
        BlockBuilder.addType(builder, _type);
        return end(builder);
    }

    public static void addData(FlatBufferBuilder builder, int _data) {
        builder.addOffset(1, _data, 0);
    }

    public static void addType(FlatBufferBuilder builder, int type) {
        builder.addInt(0, type, 0);
    }

    public static int createDataVector(FlatBufferBuilder builder, byte[] data) {
        builder.startVector(1, data.length, 1);
        // Bytes are added last-first because the builder fills its buffer from the end, so the
        // vector reads in array order.
        for (int __i = data.length - 1; __i >= 0; __i--)
            builder.addByte(data[__i]);
        return builder.endVector();
    }

    public static void addTime(FlatBufferBuilder builder, long time) {
        builder.addLong(2, time, 0L);
    }

    public static int end(FlatBufferBuilder builder) {
        return builder.endObject();
    }

}
