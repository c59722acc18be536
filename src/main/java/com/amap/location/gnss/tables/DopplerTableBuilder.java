/*
 * Serializes one seven-field FlatBuffers record in a single call: createRecord opens a table with
 * slots 0 to 6, writes a long, two doubles, two floats and two offsets into them, and closes it
 * with endTable, returning the table's offset. The add methods each write one typed value into one
 * fixed slot.
 */
package com.amap.location.gnss.tables;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class DopplerTableBuilder extends Table {
    public static void addDoubleSlot1(FlatBufferBuilder builder, double value) {
        builder.addDouble(1, value, 0.0d);
    }

    public static void addDoubleSlot2(FlatBufferBuilder builder, double value) {
        builder.addDouble(2, value, 0.0d);
    }

    public static void addFloatSlot3(FlatBufferBuilder builder, float value) {
        // The float field is compared against a double default of 0.0; a value of 0.0f is left out
        // and reads back as 0.
        builder.addFloat(3, value, 0.0d);
    }

    public static void addFloatSlot4(FlatBufferBuilder builder, float value) {
        builder.addFloat(4, value, 0.0d);
    }

    public static void addLongSlot0(FlatBufferBuilder builder, long value) {
        builder.addLong(0, value, 0L);
    }

    public static void addOffsetSlot5(FlatBufferBuilder builder, int value) {
        builder.addOffset(5, value, 0);
    }

    public static void addOffsetSlot6(FlatBufferBuilder builder, int value) {
        builder.addOffset(6, value, 0);
    }

    /**
     * No table may be open when this is called, and slot5 and slot6 must be offsets of objects
     * already finished in this builder, or 0 to leave those fields out.
     */
    public static int createRecord(FlatBufferBuilder builder, long slot0, double slot1, double slot2, float slot3, float slot4, int slot5, int slot6) {
        builder.startObject(7);
        // Fields are added by size, the 8-byte doubles and long first and the 4-byte offsets and
        // floats after, so the builder inserts less alignment padding; the slot each value lands
        // in does not depend on this order.
        addDoubleSlot2(builder, slot2);
        addDoubleSlot1(builder, slot1);
        addLongSlot0(builder, slot0);
        addOffsetSlot6(builder, slot6);
        addOffsetSlot5(builder, slot5);
        addFloatSlot4(builder, slot4);
        addFloatSlot3(builder, slot3);
        return endTable(builder);
    }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
