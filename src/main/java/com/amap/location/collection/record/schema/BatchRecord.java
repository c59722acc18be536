/*
 * Builds an eight-slot table on a FlatBufferBuilder: ints in slots 0 to 3 and 5 to 7, and a long in
 * slot 4.
 */
package com.amap.location.collection.record.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class BatchRecord extends Table {
  /**
   * The long in slot 4 is added before any int, then ints 7 down to 0 skipping 4. value4 is the
   * only long parameter, so an int passed there is silently widened to long and still compiles.
   */
  public static int createBatchRecord(FlatBufferBuilder builder, int value0, int value1, int value2, int value3, long value4, int value5, int value6, int value7) {
    builder.startObject(8);
    addLong4(builder, value4);
    addInt7(builder, value7);
    addInt6(builder, value6);
    addInt5(builder, value5);
    addInt3(builder, value3);
    addInt2(builder, value2);
    addInt1(builder, value1);
    addInt0(builder, value0);
    return endBatchRecord(builder);
  }

  public static void addInt1(FlatBufferBuilder builder, int i) {
    builder.addInt(1, i, 0);
  }

  public static void addInt2(FlatBufferBuilder builder, int i) {
    builder.addInt(2, i, 0);
  }

  public static void addInt3(FlatBufferBuilder builder, int i) {
    builder.addInt(3, i, 0);
  }

  public static void addInt5(FlatBufferBuilder builder, int i) {
    builder.addInt(5, i, 0);
  }

  public static void addInt6(FlatBufferBuilder builder, int i) {
    builder.addInt(6, i, 0);
  }

  public static void addInt7(FlatBufferBuilder builder, int i) {
    builder.addInt(7, i, 0);
  }

  public static void addInt0(FlatBufferBuilder builder, int i) {
    builder.addInt(0, i, 0);
  }

  public static void addLong4(FlatBufferBuilder builder, long l) {
    builder.addLong(4, l, 0L);
  }

  public static int endBatchRecord(FlatBufferBuilder builder) {
    return builder.endObject();
  }

}
