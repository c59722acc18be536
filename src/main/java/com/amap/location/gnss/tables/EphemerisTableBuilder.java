/*
 * Builds a twenty-field FlatBuffers record in one createRecord call: it opens a table with slots 0
 * to 19, writes doubles, longs, ints, one float and one offset to their fixed slots, and closes it
 * with endTable to return the table's offset. Each add method is a one-slot wrapper over the
 * library builder, and a field whose value equals its zero default is not stored. The parameter
 * named slotN always goes to slot N, so argument order follows slot numbers even though the writes
 * do not.
 */
package com.amap.location.gnss.tables;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class EphemerisTableBuilder extends Table {
    public static void addDoubleSlot1(FlatBufferBuilder builder, double value) {
        builder.addDouble(1, value, 0.0d);
    }

    public static void addDoubleSlot12(FlatBufferBuilder builder, double value) {
        builder.addDouble(12, value, 0.0d);
    }

    public static void addDoubleSlot13(FlatBufferBuilder builder, double value) {
        builder.addDouble(13, value, 0.0d);
    }

    public static void addDoubleSlot16(FlatBufferBuilder builder, double value) {
        builder.addDouble(16, value, 0.0d);
    }

    public static void addDoubleSlot19(FlatBufferBuilder builder, double value) {
        builder.addDouble(19, value, 0.0d);
    }

    public static void addDoubleSlot2(FlatBufferBuilder builder, double value) {
        builder.addDouble(2, value, 0.0d);
    }

    public static void addDoubleSlot3(FlatBufferBuilder builder, double value) {
        builder.addDouble(3, value, 0.0d);
    }

    public static void addDoubleSlot6(FlatBufferBuilder builder, double value) {
        builder.addDouble(6, value, 0.0d);
    }

    public static void addDoubleSlot7(FlatBufferBuilder builder, double value) {
        builder.addDouble(7, value, 0.0d);
    }

    public static void addDoubleSlot8(FlatBufferBuilder builder, double value) {
        builder.addDouble(8, value, 0.0d);
    }

    public static void addFloatSlot4(FlatBufferBuilder builder, float value) {
        builder.addFloat(4, value, 0.0d);
    }

    public static void addIntSlot0(FlatBufferBuilder builder, int value) {
        // With zero as the default, addIntSlot0(builder, 0) writes nothing while
        // addIntSlot0(builder, 5) stores 5; a reader sees 0 in the first case because the slot is
        // missing.
        builder.addInt(0, value, 0);
    }

    public static void addIntSlot10(FlatBufferBuilder builder, int value) {
        builder.addInt(10, value, 0);
    }

    public static void addIntSlot11(FlatBufferBuilder builder, int value) {
        builder.addInt(11, value, 0);
    }

    public static void addIntSlot17(FlatBufferBuilder builder, int value) {
        builder.addInt(17, value, 0);
    }

    public static void addIntSlot18(FlatBufferBuilder builder, int value) {
        builder.addInt(18, value, 0);
    }

    public static void addLongSlot14(FlatBufferBuilder builder, long value) {
        builder.addLong(14, value, 0L);
    }

    public static void addLongSlot15(FlatBufferBuilder builder, long value) {
        builder.addLong(15, value, 0L);
    }

    public static void addLongSlot5(FlatBufferBuilder builder, long value) {
        builder.addLong(5, value, 0L);
    }

    public static void addOffsetSlot9(FlatBufferBuilder builder, int value) {
        builder.addOffset(9, value, 0);
    }

    /**
     * Must run with no table open; slot9 has to be the offset of an object already completed in
     * this builder, or 0, which leaves that field absent.
     */
    public static int createRecord(FlatBufferBuilder builder, int slot0, double slot1, double slot2, double slot3, float slot4, long slot5, double slot6, double slot7, double slot8, int slot9, int slot10, int slot11, double slot12, double slot13, long slot14, long slot15, double slot16, int slot17, int slot18, double slot19) {
        builder.startObject(20);
        // All eight-byte fields, doubles and longs from slot 19 down to slot 1, are written first,
        // then the four-byte ints, offset and float from slot 18 down to slot 0, so the
        // back-to-front builder pads as little as possible between fields.
        addDoubleSlot19(builder, slot19);
        addDoubleSlot16(builder, slot16);
        addLongSlot15(builder, slot15);
        addLongSlot14(builder, slot14);
        addDoubleSlot13(builder, slot13);
        addDoubleSlot12(builder, slot12);
        addDoubleSlot8(builder, slot8);
        addDoubleSlot7(builder, slot7);
        addDoubleSlot6(builder, slot6);
        addLongSlot5(builder, slot5);
        addDoubleSlot3(builder, slot3);
        addDoubleSlot2(builder, slot2);
        addDoubleSlot1(builder, slot1);
        addIntSlot18(builder, slot18);
        addIntSlot17(builder, slot17);
        addIntSlot11(builder, slot11);
        addIntSlot10(builder, slot10);
        // Slot 9 is stored as an offset, so the builder rewrites the given absolute position into
        // a distance from this field.
        addOffsetSlot9(builder, slot9);
        addFloatSlot4(builder, slot4);
        addIntSlot0(builder, slot0);
        return endTable(builder);
    }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
