/*
 * Builds a table on a BufferBuilder, reserving six slots, with bytes in slots 0, 1, 2 and 4 and a
 * short in slot 3.
 */
package com.amap.location.collection.record.schema;

import com.amap.api.col._3sl.BufferBuilder;
import com.amap.api.col._3sl.BufferTable;

public final class StatusRecord extends BufferTable {
  /**
   * The short goes in first and the bytes after it in the order 4, 2, 1, 0; each valueN maps to
   * slot N, so value3 is the short.
   */
  public static int createStatusRecord(BufferBuilder builder, byte value0, byte value1, byte value2, short value3, byte value4) {
    builder.startObject(6);
    addShort3(builder, value3);
    addByte4(builder, value4);
    addByte2(builder, value2);
    addByte1(builder, value1);
    addByte0(builder, value0);
    return endStatusRecord(builder);
  }

  public static void addByte1(BufferBuilder builder, byte b) {
    builder.addByte(1, b, 0);
  }

  public static void addByte2(BufferBuilder builder, byte b) {
    builder.addByte(2, b, 0);
  }

  public static void addByte4(BufferBuilder builder, byte b) {
    builder.addByte(4, b, 0);
  }

  public static void addByte0(BufferBuilder builder, byte b) {
    builder.addByte(0, b, 0);
  }

  public static void addShort3(BufferBuilder builder, short s) {
    builder.addShort(3, s, 0);
  }

  public static int endStatusRecord(BufferBuilder builder) {
    return builder.endObject();
  }

}
