/*
 * Builds a seven-slot table of ints on a FlatBufferBuilder. Both create overloads add slots from the
 * highest index down to 0 and return endObject's result; they differ only in whether slot 6 is
 * written.
 */
package com.amap.location.collection.record.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class WifiRecord extends Table {
    /**
     * Full form: value0 to value6 land in slots with matching numbers, so value3 goes to slot 3
     * through addInt3.
     */
    public static int createWifiRecord(FlatBufferBuilder builder, int value0, int value1, int value2, int value3, int value4, int value5, int value6) {
        builder.startObject(7);
        addInt6(builder, value6);
        addInt5(builder, value5);
        addInt4(builder, value4);
        addInt3(builder, value3);
        addInt2(builder, value2);
        addInt1(builder, value1);
        addInt0(builder, value0);
        return endWifiRecord(builder);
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

    /**
     * The six-value form still reserves seven slots with startObject(7) but never calls addInt6,
     * so slot 6 is left unset in the table.
     */
    public static int createWifiRecord(FlatBufferBuilder builder, int value0, int value1, int value2, int value3, int value4, int value5) {
        builder.startObject(7);
        addInt5(builder, value5);
        addInt4(builder, value4);
        addInt3(builder, value3);
        addInt2(builder, value2);
        addInt1(builder, value1);
        addInt0(builder, value0);
        return endWifiRecord(builder);
    }

    public static void addInt0(FlatBufferBuilder builder, int i) {
        builder.addInt(0, i, 0);
    }

    public static int endWifiRecord(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
