/*
 * Builds tables of int slots on a FlatBufferBuilder with one add helper per slot, 0 to 9. The two
 * create overloads reserve different slot counts and fill different subsets, always adding from
 * the highest slot down and returning endObject's result.
 */
package com.amap.location.collection.record.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ScanRecord extends Table {

  /**
   * Full form reserves ten slots and writes every one, value9 down to value0, each valueN landing
   * in slot N.
   */
  public static int createScanRecord(FlatBufferBuilder builder, int value0, int value1, int value2, int value3, int value4, int value5, int value6, int value7, int value8, int value9) {
    builder.startObject(10);
    addInt9(builder, value9);
    addInt8(builder, value8);
    addInt7(builder, value7);
    addInt6(builder, value6);
    addInt5(builder, value5);
    addInt4(builder, value4);
    addInt3(builder, value3);
    addInt2(builder, value2);
    addInt1(builder, value1);
    addInt0(builder, value0);
    return endScanRecord(builder);
  }

  /**
   * Parameter names keep their slot numbers: this form reserves nine slots, adds slots 4, 3, 2 and
   * then 8, and leaves 0, 1, 5, 6 and 7 unset, so calling it with (b, 10, 20, 30, 40) puts 10 in
   * slot 2 and 40 in slot 8.
   */
  public static int createScanRecord(FlatBufferBuilder builder, int value2, int value3, int value4, int value8) {
    builder.startObject(9);
    addInt4(builder, value4);
    addInt3(builder, value3);
    addInt2(builder, value2);
    addInt8(builder, value8);
    return endScanRecord(builder);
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

  public static void addInt8(FlatBufferBuilder builder, int i) {
    builder.addInt(8, i, 0);
  }

  public static void addInt9(FlatBufferBuilder builder, int i) {
    builder.addInt(9, i, 0);
  }

  public static void addInt0(FlatBufferBuilder builder, int i) {
    builder.addInt(0, i, 0);
  }

  public static int endScanRecord(FlatBufferBuilder builder) {
    return builder.endObject();
  }


}
