/*
 * Builds an eight-slot table of ints on a FlatBufferBuilder, one add helper per slot from 0 to 7.
 */
package com.amap.location.collection.record.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ApRecord extends Table {
  /**
   * Writes slots 7 down to 0, each valueN into slot N, then returns endObject's result. The
   * addIntN helpers neither open nor close a table themselves; this method does both.
   */
  public static int createApRecord(FlatBufferBuilder builder, int value0, int value1, int value2, int value3, int value4, int value5, int value6, int value7) {
    builder.startObject(8);
    addInt7(builder, value7);
    addInt6(builder, value6);
    addInt5(builder, value5);
    addInt4(builder, value4);
    addInt3(builder, value3);
    addInt2(builder, value2);
    addInt1(builder, value1);
    addInt0(builder, value0);
    return endApRecord(builder);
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

  public static void addInt4(FlatBufferBuilder builder, int i) {
    builder.addInt(4, i, 0);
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

  public static int endApRecord(FlatBufferBuilder builder) {
    return builder.endObject();
  }


}
