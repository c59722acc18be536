/*
 * Serializes an eleven-field FlatBuffers record in one createRecord call: it opens a table with
 * slots 0 to 10, writes six doubles, three longs and two ints, and returns the offset produced by
 * endTable. With no offset fields the record depends on no other objects, though no table or
 * vector may be open when it starts. Each add method writes one slot and skips a value equal to
 * its zero default.
 */
package com.amap.location.gnss.tables;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class PositionTableBuilder extends Table {
    public static void addDoubleSlot0(FlatBufferBuilder builder, double value) {
        builder.addDouble(0, value, 0.0d);
    }

    public static void addDoubleSlot1(FlatBufferBuilder builder, double value) {
        builder.addDouble(1, value, 0.0d);
    }

    public static void addDoubleSlot10(FlatBufferBuilder builder, double value) {
        builder.addDouble(10, value, 0.0d);
    }

    public static void addDoubleSlot2(FlatBufferBuilder builder, double value) {
        builder.addDouble(2, value, 0.0d);
    }

    public static void addDoubleSlot3(FlatBufferBuilder builder, double value) {
        builder.addDouble(3, value, 0.0d);
    }

    public static void addDoubleSlot8(FlatBufferBuilder builder, double value) {
        builder.addDouble(8, value, 0.0d);
    }

    public static void addIntSlot5(FlatBufferBuilder builder, int value) {
        builder.addInt(5, value, 0);
    }

    public static void addIntSlot6(FlatBufferBuilder builder, int value) {
        builder.addInt(6, value, 0);
    }

    public static void addLongSlot4(FlatBufferBuilder builder, long value) {
        builder.addLong(4, value, 0L);
    }

    public static void addLongSlot7(FlatBufferBuilder builder, long value) {
        builder.addLong(7, value, 0L);
    }

    public static void addLongSlot9(FlatBufferBuilder builder, long value) {
        builder.addLong(9, value, 0L);
    }

    /**
     * The parameter slotN fills slot N for every argument, so passing values in parameter order
     * places them by slot number.
     */
    public static int createRecord(FlatBufferBuilder builder, double slot0, double slot1, double slot2, double slot3, long slot4, int slot5, int slot6, long slot7, double slot8, long slot9, double slot10) {
        builder.startObject(11);
        // The eight-byte doubles and longs are added first, slot 10 down to 0, and the two
        // four-byte ints last, so the eight-byte fields stay packed together.
        addDoubleSlot10(builder, slot10);
        addLongSlot9(builder, slot9);
        addDoubleSlot8(builder, slot8);
        addLongSlot7(builder, slot7);
        addLongSlot4(builder, slot4);
        addDoubleSlot3(builder, slot3);
        addDoubleSlot2(builder, slot2);
        addDoubleSlot1(builder, slot1);
        // A slot0 of 0.0 equals the default and is left out; a reader then returns 0.0 from the
        // missing slot.
        addDoubleSlot0(builder, slot0);
        addIntSlot6(builder, slot6);
        addIntSlot5(builder, slot5);
        return endTable(builder);
    }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
