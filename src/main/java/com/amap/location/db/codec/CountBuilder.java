/*
 * Writes a FlatBuffers table of three scalars: an int type in slot 0, an int value in slot 1 and a
 * long time in slot 2, each defaulting to 0.
 */
package com.amap.location.db.codec;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class CountBuilder extends Table {

    public static int createCount(FlatBufferBuilder builder,
                                  int _type,
                                  int _value,
                                  long _time) {
        builder.startObject(3);
        // The long goes in first, then the two ints, to minimise padding; a field equal to its
        // default of 0 is normally left out and reads back as 0.
        CountBuilder.addTime(builder, _time);
        CountBuilder.addValue(builder, _value);
        CountBuilder.addType(builder, _type);
        return end(builder);
    }

    public static void addValue(FlatBufferBuilder builder, int value) {
        builder.addInt(1, value, 0);
    }

    public static void addType(FlatBufferBuilder builder, int type) {
        builder.addInt(0, type, 0);
    }

    public static void addTime(FlatBufferBuilder builder, long time) {
        builder.addLong(2, time, 0L);
    }

    public static int end(FlatBufferBuilder builder) {
        return builder.endObject();
    }

}
