/*
 * Builds a ten-slot table on a FlatBufferBuilder with longs in slots 0 and 1, ints in slots 2 to 6,
 * shorts in slots 7 and 9 and a byte in slot 8. Both create overloads reserve ten slots and add
 * fields widest first, longs, then ints, then shorts, then the byte, and return endObject's
 * result.
 */
package com.amap.location.collection.record.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ExtendedRecord extends Table {
    /**
     * Full form: each valueN goes to slot N, so value9 is a short stored through addShort9 just
     * before short slot 7, even though it comes last in the argument list.
     */
    public static int createExtendedRecord(FlatBufferBuilder builder, long value0, long value1, int value2, int value3, int value4, int value5, int value6, short value7, byte value8, short value9) {
        builder.startObject(10);
        addLong1(builder, value1);
        addLong0(builder, value0);
        addInt6(builder, value6);
        addInt5(builder, value5);
        addInt4(builder, value4);
        addInt3(builder, value3);
        addInt2(builder, value2);
        addShort9(builder, value9);
        addShort7(builder, value7);
        addByte8(builder, value8);
        return endExtendedRecord(builder);
    }

    public static void addLong1(FlatBufferBuilder builder, long l) {
        builder.addLong(1, l, 0L);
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

    public static void addInt3(FlatBufferBuilder builder, int i) {
        builder.addInt(3, i, 0);
    }

    public static void addShort9(FlatBufferBuilder builder, short s) {
        builder.addShort(9, s, 0);
    }

    /**
     * The nine-value form runs the same sequence minus addShort9, so slot 9 is left unset while
     * the table still reserves ten slots.
     */
    public static int createExtendedRecord(FlatBufferBuilder builder, long value0, long value1, int value2, int value3, int value4, int value5, int value6, short value7, byte value8) {
        builder.startObject(10);
        addLong1(builder, value1);
        addLong0(builder, value0);
        addInt6(builder, value6);
        addInt5(builder, value5);
        addInt4(builder, value4);
        addInt3(builder, value3);
        addInt2(builder, value2);
        addShort7(builder, value7);
        addByte8(builder, value8);
        return endExtendedRecord(builder);
    }

    public static void addLong0(FlatBufferBuilder builder, long l) {
        builder.addLong(0, l, 0L);
    }

    public static void addInt2(FlatBufferBuilder builder, int i) {
        builder.addInt(2, i, 0);
    }

    public static void addShort7(FlatBufferBuilder builder, short s) {
        builder.addShort(7, s, 0);
    }

    public static void addByte8(FlatBufferBuilder builder, byte b) {
        builder.addByte(8, b, 0);
    }

    public static int endExtendedRecord(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
