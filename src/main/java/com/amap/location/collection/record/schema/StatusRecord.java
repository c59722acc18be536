/*
 * Builds a table on a FlatBufferBuilder, reserving six slots, with bytes in slots 0, 1, 2 and 4 and a
 * short in slot 3.
 */
package com.amap.location.collection.record.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class StatusRecord extends Table {
  /**
   * The short goes in first and the bytes after it in the order 4, 2, 1, 0; each valueN maps to
   * slot N, so value3 is the short.
   */
  public static int createStatusRecord(FlatBufferBuilder builder, byte value0, byte value1, byte value2, short value3, byte value4) {
    builder.startObject(6);
    addShort3(builder, value3);
    addByte4(builder, value4);
    addByte2(builder, value2);
    addByte1(builder, value1);
    addByte0(builder, value0);
    return endStatusRecord(builder);
  }

  public static void addByte1(FlatBufferBuilder builder, byte b) {
    builder.addByte(1, b, 0);
  }

  public static void addByte2(FlatBufferBuilder builder, byte b) {
    builder.addByte(2, b, 0);
  }

  public static void addByte4(FlatBufferBuilder builder, byte b) {
    builder.addByte(4, b, 0);
  }

  public static void addByte0(FlatBufferBuilder builder, byte b) {
    builder.addByte(0, b, 0);
  }

  public static void addShort3(FlatBufferBuilder builder, short s) {
    builder.addShort(3, s, 0);
  }

  public static int endStatusRecord(FlatBufferBuilder builder) {
    return builder.endObject();
  }

}
