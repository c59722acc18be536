/*
 * Builds a four-slot table on a FlatBufferBuilder with a byte in slot 0, an int in slot 1, a long in
 * slot 2 and a short in slot 3.
 */
package com.amap.location.collection.record.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class TimestampRecord extends Table {
  /**
   * Adds the long first, then the int, short and byte, going from widest to narrowest regardless
   * of slot number.
   */
  public static int createTimestampRecord(FlatBufferBuilder builder, byte value0, int value1, long value2, short value3) {
    builder.startObject(4);
    addLong2(builder, value2);
    addInt1(builder, value1);
    addShort3(builder, value3);
    addByte0(builder, value0);
    return endTimestampRecord(builder);
  }

  public static void addByte0(FlatBufferBuilder builder, byte b) {
    builder.addByte(0, b, 0);
  }

  public static void addInt1(FlatBufferBuilder builder, int i) {
    builder.addInt(1, i, 0);
  }

  public static void addLong2(FlatBufferBuilder builder, long l) {
    builder.addLong(2, l, 0L);
  }

  public static void addShort3(FlatBufferBuilder builder, short s) {
    builder.addShort(3, s, 0);
  }

  public static int endTimestampRecord(FlatBufferBuilder builder) {
    return builder.endObject();
  }
}
