/*
 * Creates one twelve-field FlatBuffers record through createRecord, which opens a table with slots
 * 0 to 11, adds four longs, three doubles, three floats, an int and one offset, and closes it with
 * endTable to return its offset. The add methods are thin per-slot writers over the library
 * builder, and any value equal to its zero default is skipped.
 */
package com.amap.location.gnss.tables;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class MeasurementTableBuilder extends Table {
    public static void addDoubleSlot4(FlatBufferBuilder builder, double value) {
        builder.addDouble(4, value, 0.0d);
    }

    public static void addDoubleSlot5(FlatBufferBuilder builder, double value) {
        builder.addDouble(5, value, 0.0d);
    }

    public static void addDoubleSlot6(FlatBufferBuilder builder, double value) {
        builder.addDouble(6, value, 0.0d);
    }

    public static void addFloatSlot7(FlatBufferBuilder builder, float value) {
        builder.addFloat(7, value, 0.0d);
    }

    public static void addFloatSlot8(FlatBufferBuilder builder, float value) {
        builder.addFloat(8, value, 0.0d);
    }

    public static void addFloatSlot9(FlatBufferBuilder builder, float value) {
        builder.addFloat(9, value, 0.0d);
    }

    public static void addIntSlot11(FlatBufferBuilder builder, int value) {
        builder.addInt(11, value, 0);
    }

    public static void addLongSlot0(FlatBufferBuilder builder, long value) {
        builder.addLong(0, value, 0L);
    }

    public static void addLongSlot1(FlatBufferBuilder builder, long value) {
        builder.addLong(1, value, 0L);
    }

    public static void addLongSlot10(FlatBufferBuilder builder, long value) {
        builder.addLong(10, value, 0L);
    }

    public static void addLongSlot2(FlatBufferBuilder builder, long value) {
        builder.addLong(2, value, 0L);
    }

    public static void addOffsetSlot3(FlatBufferBuilder builder, int value) {
        builder.addOffset(3, value, 0);
    }

    /**
     * Call only while no table is open; slot3 must already be a finished object's offset in this
     * builder, and a 0 there leaves the field out.
     */
    public static int createRecord(FlatBufferBuilder builder, long slot0, long slot1, long slot2, int slot3, double slot4, double slot5, double slot6, float slot7, float slot8, float slot9, long slot10, int slot11) {
        builder.startObject(12);
        // The eight-byte long and double fields are added first, slot 10 then 6 down to 0, and the
        // four-byte int, floats and offset after, which keeps alignment padding small.
        addLongSlot10(builder, slot10);
        addDoubleSlot6(builder, slot6);
        addDoubleSlot5(builder, slot5);
        addDoubleSlot4(builder, slot4);
        addLongSlot2(builder, slot2);
        addLongSlot1(builder, slot1);
        addLongSlot0(builder, slot0);
        addIntSlot11(builder, slot11);
        addFloatSlot9(builder, slot9);
        addFloatSlot8(builder, slot8);
        addFloatSlot7(builder, slot7);
        // The relative offset stored here is measured from this field's position, so the
        // referenced object must already be written before this call.
        addOffsetSlot3(builder, slot3);
        return endTable(builder);
    }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
