/*
 * Builds a four-slot table on a FlatBufferBuilder with offsets in slots 0, 2 and 3 and a byte in slot
 * 1, plus two offset-vector helpers.
 */
package com.amap.location.collection.record.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class GpsRecord extends Table {
  /**
   * The offset slots are added first (3, 2, 0) and the byte in slot 1 last, so add order differs
   * from argument order; value1 is the byte.
   */
  public static int createGpsRecord(FlatBufferBuilder builder, int value0, byte value1, int value2, int value3) {
    builder.startObject(4);
    addOffset3(builder, value3);
    addOffset2(builder, value2);
    addOffset0(builder, value0);
    addByte1(builder, value1);
    return endGpsRecord(builder);
  }

  public static int createOffsetVector(FlatBufferBuilder builder, int[] offsets) {
    builder.startVector(4, offsets.length, 4);
    for (int length = offsets.length - 1; length >= 0; length--) {
      builder.addOffset(offsets[length]);
    }
    return builder.endVector();
  }

  public static void addByte1(FlatBufferBuilder builder, byte b) {
    builder.addByte(1, b, 0);
  }

  public static void addOffset0(FlatBufferBuilder builder, int i) {
    builder.addOffset(0, i, 0);
  }

  public static void addOffset2(FlatBufferBuilder builder, int i) {
    builder.addOffset(2, i, 0);
  }

  /**
   * Identical to createOffsetVector: offsets go in from the last index down, so {x, y} is added as
   * y, x; which helper feeds which slot is left to the caller.
   */
  public static int createOffsetVector2(FlatBufferBuilder builder, int[] offsets) {
    builder.startVector(4, offsets.length, 4);
    for (int length = offsets.length - 1; length >= 0; length--) {
      builder.addOffset(offsets[length]);
    }
    return builder.endVector();
  }

  public static void addOffset3(FlatBufferBuilder builder, int i) {
    builder.addOffset(3, i, 0);
  }

  public static int endGpsRecord(FlatBufferBuilder builder) {
    return builder.endObject();
  }

}
